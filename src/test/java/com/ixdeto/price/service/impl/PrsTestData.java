/*
 * Static builders create the campaign, pack, member, spv and product value objects that the price
 * tests feed to the calculator, taking amounts as strings so tests can state exact decimals. A
 * builder creates a new object, sets only the fields the tests depend on and returns it, so the
 * objects share no state and the helpers can be called in any order. Two helpers work on the other
 * side of a test: one compares amounts by numeric value, and one finds a price step in a
 * calculation result.
 */
package com.ixdeto.price.service.impl;

import static org.junit.Assert.assertEquals;

import com.ixdeto.price.enums.PrsCampaignOptionFlagEnum;
import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsFactorTypeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.enums.PrsProductScopeEnum;
import com.ixdeto.price.vo.PrsCalPackDto;
import com.ixdeto.price.vo.PrsCampaignVO;
import com.ixdeto.price.vo.PrsMemberVO;
import com.ixdeto.price.vo.PrsPacksPriceCalResultVO;
import com.ixdeto.price.vo.PrsPriceStepVO;
import com.ixdeto.price.vo.PrsProductPackVO;
import com.ixdeto.price.vo.PrsProductVO;
import com.ixdeto.price.vo.PrsSpvVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builders for the requests of the price tests.
 */
final class PrsTestData {

	/**
	 * Private so the holder of static helpers is never instantiated.
	 */
	private PrsTestData() {
	}

	static BigDecimal amount(String value) {
		return new BigDecimal(value);
	}

	static void assertAmount(String expected, BigDecimal actual) {
		// Uses compareTo rather than equals so scale is ignored, e.g. expected "10" matches an
		// actual 10.00, which BigDecimal.equals would reject; the message shows both values on
		// failure.
		assertEquals(expected + " <> " + actual, 0, amount(expected).compareTo(actual));
	}

	static PrsCampaignVO campaign(long id, PrsDiscountTypeEnum discountType, PrsFactorTypeEnum factorType, String factor) {
		PrsCampaignVO campaign = new PrsCampaignVO();
		campaign.setId(id);
		campaign.setTitle("campaign " + id);
		campaign.setDiscountType(discountType.getId());
		campaign.setFactorType(factorType.getId());
		// A malformed factor string fails here with NumberFormatException, while the test is still
		// building its input.
		campaign.setFactor(amount(factor));
		return campaign;
	}

	static PrsCampaignVO fullCut(long id, String condition, String factor, PrsCampaignOptionFlagEnum option,
			PrsProductScopeEnum scope) {
		PrsCampaignVO campaign = new PrsCampaignVO();
		campaign.setId(id);
		campaign.setTitle("full cut " + id);
		campaign.setDiscountType(PrsDiscountTypeEnum.FULL_CUT.getId());
		// A null condition or factor is kept as null instead of parsed, so tests can build a full
		// cut without a threshold or without a cut amount; option and scope must not be null
		// because getId is called on them.
		campaign.setConditionAmount(condition == null ? null : amount(condition));
		campaign.setFactor(factor == null ? null : amount(factor));
		campaign.setOptionFlag(option.getId());
		campaign.setProductScope(scope.getId());
		return campaign;
	}

	static PrsProductPackVO pack(long spvId, String price, int count, PrsCampaignVO... campaigns) {
		PrsProductPackVO pack = new PrsProductPackVO();
		pack.setSpvId(spvId);
		// The product id is set equal to the spv id, and the pack spv id is its string form, so
		// every pack built here is a product of its own.
		pack.setProductId(spvId);
		pack.setPackSpvId(String.valueOf(spvId));
		pack.setSalesPrice(amount(price));
		pack.setCount(count);
		// Copying the varargs into an ArrayList gives a list that can grow; with no campaigns
		// passed, the list is empty rather than null.
		pack.setCampaignList(new ArrayList<>(Arrays.asList(campaigns)));
		return pack;
	}

	static PrsCalPackDto packs(PrsProductPackVO... packs) {
		PrsCalPackDto dto = new PrsCalPackDto();
		dto.setPackList(new ArrayList<>(Arrays.asList(packs)));
		return dto;
	}

	static PrsMemberVO member(Integer level, String type, boolean birthday) {
		PrsMemberVO member = new PrsMemberVO();
		member.setMemberLevel(level);
		member.setMemberType(type);
		member.setBirthday(birthday);
		return member;
	}

	static PrsSpvVO spv(long spvId, String price, PrsCampaignVO... campaigns) {
		PrsSpvVO spv = new PrsSpvVO();
		spv.setSpvId(spvId);
		spv.setPackSpvId(String.valueOf(spvId));
		spv.setSalesPrice(amount(price));
		spv.setCampaignList(new ArrayList<>(Arrays.asList(campaigns)));
		return spv;
	}

	static PrsProductVO product(long productId, PrsSpvVO... spvs) {
		PrsProductVO product = new PrsProductVO();
		product.setProductId(productId);
		// Products built here always have the VIP discount flag set to true.
		product.setAllowVipDiscount(true);
		product.setSpvVOList(new ArrayList<>(Arrays.asList(spvs)));
		return product;
	}

	/** The order step or summed item step of that type and extId, or null. */
	static PrsPriceStepVO step(PrsPacksPriceCalResultVO result, PrsPriceTypeEnum type, Long extId) {
		for (PrsPriceStepVO step : result.getPriceStepVOs()) {
			// Matches the enum by identity, and the extId null-safely: a null extId matches only
			// steps whose extId is also null. The first match in list order is returned.
			if (step.getPriceType() == type && (extId == null ? step.getExtId() == null : extId.equals(step.getExtId()))) {
				return step;
			}
		}
		// Also reached when the result has no steps at all.
		return null;
	}
}
