/*
 * Covers the pricing rules that the service calls share: how each factor type is evaluated,
 * calculation modes and the reasons member discounts are refused, birthday limits, full-cut
 * options and scopes, coupon types, postage rules, campaign quantity limits, ladder packs,
 * gift-card payment and the error codes for malformed input. Every test builds its input with the
 * shared builders in PrsTestData and PrsPriceServiceImplTest, runs one service call and checks
 * price steps, totals or labels. Expected amounts come from the inputs, and the assertion comments
 * trace the arithmetic.
 */
package com.ixdeto.price.service.impl;

import static com.ixdeto.price.service.impl.PrsPriceServiceImplTest.coupon;
import static com.ixdeto.price.service.impl.PrsPriceServiceImplTest.giftCard;
import static com.ixdeto.price.service.impl.PrsPriceServiceImplTest.postage;
import static com.ixdeto.price.service.impl.PrsPriceServiceImplTest.products;
import static com.ixdeto.price.service.impl.PrsTestData.amount;
import static com.ixdeto.price.service.impl.PrsTestData.assertAmount;
import static com.ixdeto.price.service.impl.PrsTestData.campaign;
import static com.ixdeto.price.service.impl.PrsTestData.fullCut;
import static com.ixdeto.price.service.impl.PrsTestData.member;
import static com.ixdeto.price.service.impl.PrsTestData.pack;
import static com.ixdeto.price.service.impl.PrsTestData.packs;
import static com.ixdeto.price.service.impl.PrsTestData.product;
import static com.ixdeto.price.service.impl.PrsTestData.spv;
import static com.ixdeto.price.service.impl.PrsTestData.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixdeto.price.enums.ForbidMemberVipDiscountReasonEnum;
import com.ixdeto.price.enums.PrsCampaignOptionFlagEnum;
import com.ixdeto.price.enums.PrsCouponTypeEnum;
import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsErrorCodeEnum;
import com.ixdeto.price.enums.PrsFactorTypeEnum;
import com.ixdeto.price.enums.PrsPriceCalModelTypeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.enums.PrsProductScopeEnum;
import com.ixdeto.price.exception.PrsException;
import com.ixdeto.price.vo.PrsCalPackDto;
import com.ixdeto.price.vo.PrsCalcProductDTO;
import com.ixdeto.price.vo.PrsCampaignLimitVO;
import com.ixdeto.price.vo.PrsCampaignVO;
import com.ixdeto.price.vo.PrsCartSettleLabelVO;
import com.ixdeto.price.vo.PrsGiftCardVO;
import com.ixdeto.price.vo.PrsPacksPriceCalResultVO;
import com.ixdeto.price.vo.PrsPriceStepVO;
import com.ixdeto.price.vo.PrsProductPackVO;
import com.ixdeto.price.vo.PrsProductPriceResultVO;
import com.ixdeto.price.vo.PrsProductVO;
import com.ixdeto.price.vo.PrsSpvPriceResultVO;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The rules, branches and error paths that the calls rest on, run through PrsPriceServiceImpl.
 */
public class PrsCalculationRulesTest {

	/**
	 * JUnit 4 creates a new test instance for each test method, so every test gets its own
	 * service.
	 */
	private final PrsPriceServiceImpl service = new PrsPriceServiceImpl();

	/**
	 * Fails if the call returns normally, and compares error codes when a PrsException is thrown;
	 * any other exception propagates and fails the test.
	 */
	private static void assertError(PrsErrorCodeEnum code, Runnable call) {
		try {
			call.run();
			fail("expected " + code);
		} catch (PrsException e) {
			assertEquals(code.getErrorCode(), e.getErrorCode());
		}
	}

	private static PrsCampaignVO special(long id, PrsFactorTypeEnum factorType, String factor) {
		return campaign(id, PrsDiscountTypeEnum.SPECIAL_PRICE, factorType, factor);
	}

	/**
	 * Prices the packs through the cart-view call with no member, coupon or postage set.
	 */
	private PrsPacksPriceCalResultVO cart(PrsProductPackVO... packs) {
		return service.calculatePrs4CartView(packs(packs));
	}

	@Test
	public void eachFactorTypeGivesItsPriceAndTheLowestWins() {
		PrsPacksPriceCalResultVO result = cart(
				pack(1, "100", 1, special(1, PrsFactorTypeEnum.FIXED_DISCOUNT, "0.7")),
				pack(2, "100", 1, special(2, PrsFactorTypeEnum.FIXED_AMOUNT, "65")),
				pack(3, "100", 1, special(3, PrsFactorTypeEnum.DIFFERENT_DISCOUNT, "0.5"),
						special(4, PrsFactorTypeEnum.DIFFERENT_AMOUNT, "60")),
				pack(4, "100", 1, special(5, PrsFactorTypeEnum.FIXED_AMOUNT, "120"),
						special(6, PrsFactorTypeEnum.DIFFERENT_AMOUNT, "60")));

		// Each pack starts at 100: a 0.7 discount gives 70, a step of -30, and a fixed amount of
		// 65 gives -35.
		assertAmount("-30", step(result, PrsPriceTypeEnum.CAMPAIGN, 1L).getPriceChange());
		assertAmount("-35", step(result, PrsPriceTypeEnum.CAMPAIGN, 2L).getPriceChange());
		// On pack 3 the 0.5 discount (price 50) beats the other campaign's price of 60, so only
		// campaign 3 records a step.
		assertAmount("-50", step(result, PrsPriceTypeEnum.CAMPAIGN, 3L).getPriceChange());
		assertNull(step(result, PrsPriceTypeEnum.CAMPAIGN, 4L));
		// A fixed amount of 120 is above the original 100 and gives no step, so campaign 6 prices
		// pack 4 at 60, a step of -40.
		assertNull(step(result, PrsPriceTypeEnum.CAMPAIGN, 5L));
		assertAmount("-40", step(result, PrsPriceTypeEnum.CAMPAIGN, 6L).getPriceChange());
		// The four winning prices add up: 70 + 65 + 50 + 60 = 245.
		assertAmount("245", result.getFinalTotalPrice());
	}

	@Test
	public void unknownFactorAndDiscountTypesAreRejected() {
		PrsCampaignVO unknownFactor = special(1, PrsFactorTypeEnum.FIXED_AMOUNT, "10");
		// 9 is not a factor type the service recognises, so the calculation must stop with
		// FACTOR_TYPE_ERROR.
		unknownFactor.setFactorType(9);
		assertError(PrsErrorCodeEnum.FACTOR_TYPE_ERROR, () -> cart(pack(1, "100", 1, unknownFactor), pack(2, "50", 1)));
		PrsCampaignVO unknownDiscount = special(2, PrsFactorTypeEnum.FIXED_AMOUNT, "10");
		unknownDiscount.setDiscountType(99);
		assertError(PrsErrorCodeEnum.DISCOUNT_TYPE_ERROR, () -> cart(pack(1, "100", 1, unknownDiscount), pack(2, "50", 1)));
	}

	@Test
	public void modesForbidReasonsAndMemberLevels() {
		PrsProductPackVO both = pack(1, "100", 1, special(1, PrsFactorTypeEnum.FIXED_DISCOUNT, "0.8"));
		both.setSupportMemberOverlay(true);
		both.setAllowVipDiscount(true);
		PrsCalPackDto dto = packs(both, pack(2, "50", 1));
		// Level 2 turns 100 into 90 in the member-only run below; the 50 pack is not marked for
		// VIP discount and stays at 50.
		dto.setMember(member(2, "02", false));
		dto.setPriceCalModelType(PrsPriceCalModelTypeEnum.TYPE_CAMPAIGN.getId());
		PrsPacksPriceCalResultVO campaignOnly = service.calculatePrs4CartView(dto);
		// Campaign mode applies only the 0.8 campaign: 80 + 50 = 130.
		assertAmount("130", campaignOnly.getFinalTotalPrice());
		// The result reports the chosen mode by its id, 2.
		assertEquals(Integer.valueOf(2), campaignOnly.getPriceCalModelType());
		dto.setPriceCalModelType(PrsPriceCalModelTypeEnum.TYPE_MEMBER.getId());
		// Member mode applies only the level discount: 90 + 50 = 140.
		assertAmount("140", service.calculatePrs4CartView(dto).getFinalTotalPrice());
		dto.setPriceCalModelType(null);
		// With no mode set and member overlay allowed, both apply in turn: 100 × 0.8 = 80, then ×
		// 0.9 = 72, plus 50 gives 122.
		assertAmount("122", service.calculatePrs4CartView(dto).getFinalTotalPrice());

		PrsProductVO notAllowed = product(1, spv(1, "100"));
		notAllowed.setAllowVipDiscount(false);
		PrsProductVO whiteListed = product(2, spv(2, "100"));
		whiteListed.setAllowVipDiscount(false);
		// The white-list flag lets this product take the level discount even though
		// allowVipDiscount is false.
		whiteListed.setVipDiscountWhiteProd(1);
		PrsProductVO mutex = product(3, spv(3, "100", special(3, PrsFactorTypeEnum.FIXED_AMOUNT, "95")));
		Map<Long, PrsProductPriceResultVO> results = service.calculatePrs4ProductList(
				products(2, notAllowed, whiteListed, mutex));
		PrsSpvPriceResultVO notAllowedSpv = results.get(1L).getSpvPriceResultVOs().get(0);
		assertEquals(ForbidMemberVipDiscountReasonEnum.PRODUCT_NOT_ALLOW, notAllowedSpv.getForbidMemberVipDiscountReason());
		// A product that refuses the VIP discount keeps its 100 price and reports
		// PRODUCT_NOT_ALLOW.
		assertAmount("100", notAllowedSpv.getDiscountPrice());
		// The white-listed product gets the level-2 price of 90.
		assertAmount("90", results.get(2L).getSpvPriceResultVOs().get(0).getDiscountPrice());
		// A campaign price on a product without member overlay blocks the level discount, reported
		// as CAMPAIGN_MUTEX.
		assertEquals(ForbidMemberVipDiscountReasonEnum.CAMPAIGN_MUTEX,
				results.get(3L).getSpvPriceResultVOs().get(0).getForbidMemberVipDiscountReason());

		// A member level of 99 is outside the known levels and raises MEMBER_LEVEL_ERROR.
		assertError(PrsErrorCodeEnum.MEMBER_LEVEL_ERROR, () -> service.calculatePrs4ProductList(products(99, notAllowed)));
	}

	@Test
	public void birthdaySkipsItemsPastTheLevelsCountOrAmountLimit() {
		PrsProductPackVO[] packs = {pack(1, "2000", 1), pack(2, "500", 1), pack(3, "300", 1), pack(4, "100", 1)};
		for (PrsProductPackVO pack : packs) {
			pack.setUseBirthdayDiscount(true);
		}
		PrsCalPackDto dto = packs(packs);
		dto.setMember(member(1, "02", true));

		PrsPacksPriceCalResultVO result = service.calculatePrs4CartPreview(dto);

		// For this level the caps are 2 items and 150 saved, both asserted below; a 10% cut on
		// 2000 would save 200, over the 150 cap, so that pack stays at 2000.
		assertAmount("2000", result.getPrsProductPricePackResultVO().get("1").getSpvPrice());
		// 500 and 300 take the 0.9 birthday price, saving 50 + 30 = 80 and filling the two-item
		// cap.
		assertAmount("450", result.getPrsProductPricePackResultVO().get("2").getSpvPrice());
		assertAmount("270", result.getPrsProductPricePackResultVO().get("3").getSpvPrice());
		// The count cap is already reached, so the 100 pack keeps its price.
		assertAmount("100", result.getPrsProductPricePackResultVO().get("4").getSpvPrice());
		// One birthday step sums the savings on both discounted packs: -50 - 30 = -80.
		assertAmount("-80", step(result, PrsPriceTypeEnum.BIRTHDAY, null).getPriceChange());
		assertEquals(2, result.getBirthDaySpvCountLimit());
		assertAmount("150", result.getBirthDaySpvTotalSavedAmountLimit());
	}

	@Test
	public void fullCutRepeatedOnceAndUnmet() {
		// The two packs share full-cut campaign 1 with the repeat option: 150 + 100 = 250 holds
		// two multiples of 100, so 2 × 20 = 40 is cut.
		PrsPacksPriceCalResultVO repeated = cart(
				pack(1, "150", 1, fullCut(1, "100", "20", PrsCampaignOptionFlagEnum.OPTION_MUTLI, PrsProductScopeEnum.MULTI)),
				pack(2, "100", 1, fullCut(1, "100", "20", PrsCampaignOptionFlagEnum.OPTION_MUTLI, PrsProductScopeEnum.MULTI)));
		assertAmount("-40", step(repeated, PrsPriceTypeEnum.CAMPAIGN, 1L).getPriceChange());
		// The settle-label texts carry the every-100 rule and the 40 already cut.
		assertEquals("每满100减20", repeated.getCartSettleLabelList().get(0).getLabelDesc());
		assertEquals("已减40元", repeated.getCartSettleLabelList().get(0).getHintWords());

		PrsPacksPriceCalResultVO once = cart(
				pack(1, "150", 1, fullCut(2, "100", "20", PrsCampaignOptionFlagEnum.OPTION_SINGLE, PrsProductScopeEnum.MULTI)),
				pack(2, "100", 1, fullCut(2, "100", "20", PrsCampaignOptionFlagEnum.OPTION_SINGLE, PrsProductScopeEnum.MULTI)));
		// With the single option the same 250 is cut only once, by 20.
		assertAmount("-20", step(once, PrsPriceTypeEnum.CAMPAIGN, 2L).getPriceChange());

		PrsPacksPriceCalResultVO unmet = cart(
				pack(1, "50", 1, fullCut(3, "100", "20", PrsCampaignOptionFlagEnum.OPTION_MUTLI, PrsProductScopeEnum.MULTI)),
				pack(2, "30", 1, fullCut(3, "100", "20", PrsCampaignOptionFlagEnum.OPTION_MUTLI, PrsProductScopeEnum.MULTI)));
		// 50 + 30 = 80 is below the 100 threshold, so no step is made and the label is not fit.
		assertNull(step(unmet, PrsPriceTypeEnum.CAMPAIGN, 3L));
		assertFalse(unmet.getCartSettleLabelList().get(0).isFit());
		// The hint gives the 20 still needed (100 − 80) and the 20 that would be cut.
		assertEquals("再买20元可减20元", unmet.getCartSettleLabelList().get(0).getHintWords());
	}

	@Test
	public void singleScopeFullCutCountsEachPackAlone() {
		PrsPacksPriceCalResultVO result = cart(
				pack(1, "60", 1, fullCut(4, "50", "5", PrsCampaignOptionFlagEnum.OPTION_SINGLE, PrsProductScopeEnum.SINGLE)),
				pack(2, "40", 1, fullCut(4, "50", "5", PrsCampaignOptionFlagEnum.OPTION_SINGLE, PrsProductScopeEnum.SINGLE)));

		// Single scope tests each pack against the 50 threshold on its own: only the 60 pack
		// qualifies, cutting 5, and 60 + 40 − 5 = 95.
		assertAmount("-5", step(result, PrsPriceTypeEnum.CAMPAIGN, 4L).getPriceChange());
		assertAmount("95", result.getFinalTotalPrice());
		List<PrsCartSettleLabelVO> labels = result.getCartSettleLabelList();
		// Single scope gives one label per pack, each tied to its spv id.
		assertEquals(2, labels.size());
		assertTrue(labels.get(0).isFit());
		assertEquals(Long.valueOf(1), labels.get(0).getSingleScopeSpvId());
		assertTrue(labels.get(0).getIsSingleScopeCampaign());
		assertFalse(labels.get(1).isFit());
		// The 40 pack is 10 short of 50, and the hint says so.
		assertEquals("再买10元可减5元", labels.get(1).getHintWords());
		assertEquals(Long.valueOf(2), labels.get(1).getSingleScopeSpvId());
	}

	@Test
	public void fullCutWithoutAValidSectionIsRejected() {
		// A threshold of zero is not a valid section.
		assertError(PrsErrorCodeEnum.CAMPAIGN_SECTION_ERROR, () -> cart(pack(1, "100", 1,
				fullCut(1, "0", "10", PrsCampaignOptionFlagEnum.OPTION_SINGLE, PrsProductScopeEnum.MULTI)), pack(2, "50", 1)));
		// A section with no cut amount is also rejected.
		assertError(PrsErrorCodeEnum.CAMPAIGN_SECTION_ERROR, () -> cart(pack(1, "100", 1,
				fullCut(2, "100", null, PrsCampaignOptionFlagEnum.OPTION_SINGLE, PrsProductScopeEnum.MULTI)), pack(2, "50", 1)));
	}

	@Test
	public void couponTypesThresholdAndExcludedItems() {
		PrsProductPackVO excluded = pack(3, "50", 1);
		// This pack is kept out of both coupons and campaigns, so coupon thresholds and discounts
		// only see 100 + 50 = 150.
		excluded.setAllowCoupon(0);
		excluded.setAllowCampaign(0);
		PrsCalPackDto dto = packs(pack(1, "100", 1), pack(2, "50", 1), excluded);

		dto.setCoupon(coupon(1, PrsCouponTypeEnum.FIXED_PRICE_LINE, "100", "99"));
		PrsPacksPriceCalResultVO fixedPrice = service.calculatePrs4CartPreview(dto);
		// The fixed-price coupon makes the eligible 150 cost 99, a step of -51, and the excluded
		// 50 is reported separately.
		assertAmount("-51", step(fixedPrice, PrsPriceTypeEnum.COUPON, 1L).getPriceChange());
		assertAmount("50", fixedPrice.getPromotionNotIncludeAmount());

		dto.setCoupon(coupon(2, PrsCouponTypeEnum.CHEAPEN_LINE, "100", "500"));
		// A cut of 500 is capped at the eligible 150.
		assertAmount("-150", step(service.calculatePrs4CartPreview(dto), PrsPriceTypeEnum.COUPON, 2L).getPriceChange());

		dto.setCoupon(coupon(3, PrsCouponTypeEnum.DISCOUNT_LINE, "151", "0.5"));
		// The threshold of 151 is above the eligible 150, so no coupon step is made.
		assertNull(step(service.calculatePrs4CartPreview(dto), PrsPriceTypeEnum.COUPON, 3L));

		PrsCalPackDto unknown = packs(pack(1, "100", 1), pack(2, "50", 1));
		unknown.setCoupon(coupon(4, PrsCouponTypeEnum.CHEAPEN_LINE, "0", "10"));
		// 9 is not a coupon type the service recognises, so the call must fail with
		// DISCOUNT_TYPE_ERROR.
		unknown.getCoupon().setCouponType(9);
		assertError(PrsErrorCodeEnum.DISCOUNT_TYPE_ERROR, () -> service.calculatePrs4CartPreview(unknown));
	}

	@Test
	public void postageIsFreeByLimitOrTimeWindowElseCharged() {
		PrsCalPackDto dto = packs(pack(1, "60", 1), pack(2, "40", 1));
		dto.setPostageDeliverVo(postage("12", "100"));
		// Goods total 60 + 40 = 100 and meet the 100 free limit exactly, so the 12 fee is waived.
		PrsPacksPriceCalResultVO byLimit = service.calculatePrs4PreviewOrder(dto);
		assertAmount("-12", step(byLimit, PrsPriceTypeEnum.POSTAGE_FREE, null).getPriceChange());
		assertAmount("100", byLimit.getFinalTotalPrice());

		dto.setPostageDeliverVo(postage("12", "200"));
		// The window runs from a minute ago to a minute from now, so the current time is inside it
		// whatever the clock reads.
		dto.getPostageDeliverVo().setFreeStartTime(new Date(System.currentTimeMillis() - 60000));
		dto.getPostageDeliverVo().setFreeEndTime(new Date(System.currentTimeMillis() + 60000));
		// The goods no longer reach the 200 limit, but the free window applies and waives the fee
		// through its own step type.
		PrsPacksPriceCalResultVO byTime = service.calculatePrs4PreviewOrder(dto);
		assertAmount("-12", step(byTime, PrsPriceTypeEnum.POSTAGE_STORE_TIME_FREE, null).getPriceChange());
		assertAmount("0", byTime.getCalDeliverPostageAmount());

		// The window now ended 30 seconds ago, so the fee is charged: 100 + 12 = 112.
		dto.getPostageDeliverVo().setFreeEndTime(new Date(System.currentTimeMillis() - 30000));
		PrsPacksPriceCalResultVO charged = service.calculatePrs4PreviewOrder(dto);
		assertAmount("112", charged.getFinalTotalPrice());
		assertAmount("12", charged.getCalDeliverPostageAmount());

		// A missing fee, and then a missing postage object, both raise DELIVERY_INIT_EMPTY_ERROR.
		dto.getPostageDeliverVo().setDeliverAmount(null);
		assertError(PrsErrorCodeEnum.DELIVERY_INIT_EMPTY_ERROR, () -> service.calculatePrs4PreviewOrder(dto));
		dto.setPostageDeliverVo(null);
		assertError(PrsErrorCodeEnum.DELIVERY_INIT_EMPTY_ERROR, () -> service.calculatePrs4PreviewOrder(dto));
	}

	@Test
	public void aCampaignLimitSkipsTheCampaignForThatSpv() {
		PrsCalPackDto dto = packs(pack(1, "100", 3, special(7, PrsFactorTypeEnum.FIXED_AMOUNT, "80"),
				special(8, PrsFactorTypeEnum.FIXED_AMOUNT, "90")),
				pack(2, "100", 3, special(7, PrsFactorTypeEnum.FIXED_AMOUNT, "80")));
		// For spv 1 campaign 7 is limited to 2 units, fewer than the 3 in the pack.
		PrsCampaignLimitVO availCnt = new PrsCampaignLimitVO();
		availCnt.setSpvId(1L);
		availCnt.setCampaignId(7L);
		availCnt.setAvailCnt(2);
		PrsCampaignLimitVO perTime = new PrsCampaignLimitVO();
		perTime.setSpvId(2L);
		perTime.setCampaignId(7L);
		perTime.setAvailCnt(10);
		// For spv 2 the overall count of 10 is enough, but only 2 are left per order against 3
		// units.
		perTime.setLeftPerTime(2);
		dto.setCampaignLimitList(Arrays.asList(availCnt, perTime));

		PrsPacksPriceCalResultVO result = service.calculatePrs4CartView(dto);

		// Campaign 7 is dropped for spv 1, so campaign 8's price of 90 applies.
		assertAmount("90", result.getPrsProductPricePackResultVO().get("1").getSpvPrice());
		// Spv 2 has no other campaign and stays at 100.
		assertAmount("100", result.getPrsProductPricePackResultVO().get("2").getSpvPrice());
		// Neither pack uses campaign 7, so no step is recorded for it.
		assertNull(step(result, PrsPriceTypeEnum.CAMPAIGN, 7L));
	}

	@Test
	public void aLadderPackSelectsTheLadderChain() {
		PrsCampaignVO cut = fullCut(1, "100", "10", PrsCampaignOptionFlagEnum.OPTION_SINGLE, PrsProductScopeEnum.MULTI);
		PrsProductPackVO ladder = pack(1, "100", 2, special(2, PrsFactorTypeEnum.FIXED_AMOUNT, "70"), cut);
		ladder.setSpvStepPrice(amount("85"));
		PrsCalPackDto dto = packs(ladder, pack(2, "50", 1, cut));
		// Postage with a zero fee and no free limit keeps postage out of the totals.
		dto.setPostageDeliverVo(postage("0", null));

		PrsPacksPriceCalResultVO normal = service.calculatePrs4PreviewOrder(dto);
		// Without the ladder flag the special price applies to both units: (100 − 70) × 2 = 60,
		// and the full cut takes 10 from 140 + 50, giving 180.
		assertAmount("-60", step(normal, PrsPriceTypeEnum.CAMPAIGN, 2L).getPriceChange());
		assertAmount("180", normal.getFinalTotalPrice());

		ladder.setHasSpecialDiscount(true);
		// Setting the ladder flag switches the pack to the ladder chain.
		PrsPacksPriceCalResultVO ladderBuy = service.calculatePrs4PreviewOrder(dto);
		PrsPriceStepVO ladderStep = step(ladderBuy, PrsPriceTypeEnum.CAMPAIGN, null);
		// The ladder price of 85 replaces the campaigns: (100 − 85) × 2 = 30, the only step in the
		// result.
		assertAmount("-30", ladderStep.getPriceChange());
		assertEquals(1, ladderBuy.getPriceStepVOs().size());
		// The ladder pack costs 170 and the other pack keeps its 50, so 170 + 50 = 220.
		assertAmount("220", ladderBuy.getFinalTotalPrice());
	}

	@Test
	public void giftCardsPayInOrderAcrossTwoCards() {
		PrsCalPackDto dto = packs(pack(1, "70", 1), pack(2, "50", 1));
		dto.setPostageDeliverVo(postage("0", null));
		dto.setUseGiftCard(true);
		PrsGiftCardVO first = giftCard("G1", "50");
		PrsGiftCardVO second = giftCard("G2", "100");
		PrsGiftCardVO third = giftCard("G3", "100");
		dto.setGiftCardList(Arrays.asList(first, second, third));

		// The order is 70 + 50 = 120 with no postage, and the cards are used in list order.
		PrsPacksPriceCalResultVO result = service.calculatePrs4SubmitOrder(dto);

		PrsPriceStepVO giftCardStep = step(result, PrsPriceTypeEnum.GIFTCARD, null);
		// The first card's 50 is used up and the second pays the other 70; the third is never
		// touched and its used amount stays null.
		assertAmount("-120", giftCardStep.getPriceChange());
		assertEquals(Arrays.asList(first, second), giftCardStep.getGiftCardList());
		assertAmount("50", first.getUseAmount());
		assertAmount("70", second.getUseAmount());
		assertNull(third.getUseAmount());
		assertAmount("0", result.getFinalTotalPrice());
	}

	@Test
	public void anEmptyProductOrPackListIsRejected() {
		// An empty product list is invalid for product detail, and a pack DTO with nothing set is
		// invalid for the cart call.
		PrsCalcProductDTO noProducts = new PrsCalcProductDTO();
		noProducts.setProductVOList(Collections.<PrsProductVO>emptyList());
		assertError(PrsErrorCodeEnum.CMP_PARAM_ERROR, () -> service.calculatePrs4ProductDetail(noProducts));
		assertError(PrsErrorCodeEnum.CMP_PARAM_ERROR, () -> service.calculatePrs4Cart(new PrsCalPackDto()));
	}
}
