/*
 * Unit tests for the price value objects. They check that the encrypted parameter of PrsCalPackDto
 * is the Base64 of gzipped fastjson output and parses back, and that a calculation result returns
 * the first price step of a requested type. They also check that several pack and result objects
 * built with the same key values merge in a HashSet, and that equals returns false instead of
 * throwing when one side lacks a key. Each test builds its own objects and shares nothing with the
 * others.
 */
package com.ixdeto.price.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ixdeto.price.enums.PrsPriceTypeEnum;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.zip.GZIPInputStream;

import org.junit.Test;

public class PrsCalPackDtoTest {

	@Test
	public void encryptParamIsTheGzippedBase64OfTheJson() throws Exception {
		PrsCalPackDto dto = new PrsCalPackDto();
		dto.setOrderNo("SO20261217001");
		PrsProductPackVO first = new PrsProductPackVO();
		first.setSpvId(1L);
		first.setPackSpvId("1");
		first.setSalesPrice(new BigDecimal("12.50"));
		first.setCount(2);
		PrsProductPackVO second = new PrsProductPackVO();
		second.setSpvId(2L);
		second.setPackSpvId("2");
		second.setSalesPrice(new BigDecimal("30.00"));
		second.setCount(1);
		dto.setPackList(Arrays.asList(first, second));

		// Undoes the encoding in reverse order: Base64 decoding first, then gunzip, matching
		// GZIPHelper.zipAndSerialize, which gzips the UTF-8 bytes and then Base64-encodes them.
		byte[] zipped = Base64.getDecoder().decode(dto.generateEncryptParam());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
			byte[] buffer = new byte[1024];
			// Copies in 1024-byte chunks until read signals the end of the stream.
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
		}
		String json = new String(out.toByteArray(), StandardCharsets.UTF_8);
		// The whole decoded string must equal fastjson's own serialization of the dto with
		// circular reference detection disabled, so the payload carries nothing beyond the JSON.
		assertEquals(JSON.toJSONString(dto, SerializerFeature.DisableCircularReferenceDetect), json);
		// Parsing back checks that the order number and both packs survive, in their original
		// order.
		PrsCalPackDto back = JSON.parseObject(json, PrsCalPackDto.class);
		assertEquals("SO20261217001", back.getOrderNo());
		assertEquals(2, back.getPackList().size());
		assertEquals("2", back.getPackList().get(1).getPackSpvId());
	}

	@Test
	public void priceStepByStepTypeFindsTheFirstStepOfThatType() {
		// Two CAMPAIGN steps with different ext ids and amounts let the test tell which one the
		// lookup returns.
		PrsPriceStepVO coupon = new PrsPriceStepVO(PrsPriceTypeEnum.COUPON, 7L, new BigDecimal("5"));
		PrsPriceStepVO firstCampaign = new PrsPriceStepVO(PrsPriceTypeEnum.CAMPAIGN, 1L, new BigDecimal("10"));
		PrsPriceStepVO secondCampaign = new PrsPriceStepVO(PrsPriceTypeEnum.CAMPAIGN, 2L, new BigDecimal("3"));
		PrsPacksPriceCalResultVO result = new PrsPacksPriceCalResultVO();
		result.setPriceStepVOs(Arrays.asList(coupon, firstCampaign, secondCampaign));

		// assertSame requires the exact first CAMPAIGN instance in list order, after the COUPON
		// step is skipped, not an equal copy.
		assertSame(firstCampaign, result.getPriceStepByStepType(PrsPriceTypeEnum.CAMPAIGN));
		// A type with no step gives null rather than an exception.
		assertNull(result.getPriceStepByStepType(PrsPriceTypeEnum.POSTAGE));
	}

	@Test
	public void equalValueObjectsMergeInAHashSet() {
		// Each pair is two separate instances with the same key values and nothing else set, so a
		// set of size one shows that equals and hashCode agree on them.
		PrsCampaignPackVO campaignPack = new PrsCampaignPackVO();
		campaignPack.setCampaignId(21L);
		PrsCampaignPackVO sameCampaignPack = new PrsCampaignPackVO();
		sameCampaignPack.setCampaignId(21L);
		assertEquals(1, new HashSet<>(Arrays.asList(campaignPack, sameCampaignPack)).size());

		PrsProductPackVO item = new PrsProductPackVO();
		item.setSpvId(1L);
		item.setPackSpvId("1");
		PrsProductPackVO sameItem = new PrsProductPackVO();
		sameItem.setSpvId(1L);
		sameItem.setPackSpvId("1");
		assertEquals(1, new HashSet<>(Arrays.asList(item, sameItem)).size());

		PrsCouponPackVO couponPack = new PrsCouponPackVO();
		// The coupon packs are compared through their nested coupons: two distinct PrsCouponVO
		// instances both with id 7 still merge.
		couponPack.setCouponVO(new PrsCouponVO());
		couponPack.getCouponVO().setId(7L);
		PrsCouponPackVO sameCouponPack = new PrsCouponPackVO();
		sameCouponPack.setCouponVO(new PrsCouponVO());
		sameCouponPack.getCouponVO().setId(7L);
		assertEquals(1, new HashSet<>(Arrays.asList(couponPack, sameCouponPack)).size());

		PrsProductPricePackResultVO result = new PrsProductPricePackResultVO();
		result.setSpvId(1L);
		PrsProductPricePackResultVO sameResult = new PrsProductPricePackResultVO();
		sameResult.setSpvId(1L);
		assertEquals(1, new HashSet<>(Arrays.asList(result, sameResult)).size());
	}

	@Test
	public void equalsWithAMissingKeyAnswersInsteadOfThrowing() {
		// The first step sets the second and third constructor arguments, while the other two
		// leave them null; all other arguments are the same.
		PrsSkuPriceStepVO packStep = new PrsSkuPriceStepVO(1L, "9", "PACK9", "SKU1", BigDecimal.TEN, BigDecimal.ONE,
				PrsPriceTypeEnum.CAMPAIGN, null, "11", 1);
		PrsSkuPriceStepVO loneStep = new PrsSkuPriceStepVO(1L, null, null, "SKU1", BigDecimal.TEN, BigDecimal.ONE,
				PrsPriceTypeEnum.CAMPAIGN, null, "11", 1);
		PrsSkuPriceStepVO sameLoneStep = new PrsSkuPriceStepVO(1L, null, null, "SKU1", BigDecimal.TEN, BigDecimal.ONE,
				PrsPriceTypeEnum.CAMPAIGN, null, "11", 1);
		// A null on one side must give false, not a NullPointerException, and two steps that are
		// both null there still count as equal.
		assertFalse(packStep.equals(loneStep));
		assertTrue(loneStep.equals(sameLoneStep));

		PrsProductPackVO packItem = new PrsProductPackVO();
		packItem.setSpvId(1L);
		packItem.setPackSpvId("9");
		PrsProductPackVO loneItem = new PrsProductPackVO();
		loneItem.setSpvId(1L);
		assertFalse(packItem.equals(loneItem));
		// A set spvId against a blank pack is also unequal, so a missing key on either side gives
		// false.
		assertFalse(loneItem.equals(new PrsProductPackVO()));

		PrsProductPricePackResultVO result = new PrsProductPricePackResultVO();
		result.setSpvId(1L);
		// The result type follows the same rule: a set spvId against a blank result gives false.
		assertFalse(result.equals(new PrsProductPricePackResultVO()));
	}
}
