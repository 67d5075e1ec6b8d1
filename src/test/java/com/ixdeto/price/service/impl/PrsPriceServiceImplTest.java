/*
 * Runs each public calculation of the price service once on a small input and checks what its
 * chain of steps produces: product-list, detail, group-buy, point-deduct and newbie prices per
 * spv, and totals, steps and labels for cart view, cart, cart preview, order preview, order
 * submit, exchange and group-buy orders. The static builders below make members, postage, coupons
 * and gift cards, and the rules test imports them too. Expected values follow from the inputs, as
 * the comments on the assertions trace.
 */
package com.ixdeto.price.service.impl;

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

import com.ixdeto.price.enums.ForbidMemberVipDiscountReasonEnum;
import com.ixdeto.price.enums.PrsCampaignOptionFlagEnum;
import com.ixdeto.price.enums.PrsCouponTypeEnum;
import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsFactorTypeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.enums.PrsProductScopeEnum;
import com.ixdeto.price.vo.PrsCalPackDto;
import com.ixdeto.price.vo.PrsCalcProductDTO;
import com.ixdeto.price.vo.PrsCartSettleLabelVO;
import com.ixdeto.price.vo.PrsCouponVO;
import com.ixdeto.price.vo.PrsGiftCardVO;
import com.ixdeto.price.vo.PrsPacksPriceCalResultVO;
import com.ixdeto.price.vo.PrsPostageDeliverVo;
import com.ixdeto.price.vo.PrsProductPackVO;
import com.ixdeto.price.vo.PrsProductPricePackResultVO;
import com.ixdeto.price.vo.PrsProductPriceResultVO;
import com.ixdeto.price.vo.PrsProductVO;
import com.ixdeto.price.vo.PrsSkuVO;
import com.ixdeto.price.vo.PrsSpvPriceResultVO;
import com.ixdeto.price.vo.PrsSpvVO;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

/**
 * One test per call of PrsPriceService, each checking what its chain computes.
 */
public class PrsPriceServiceImplTest {

	private final PrsPriceServiceImpl service = new PrsPriceServiceImpl();

	/**
	 * Builds a product request for a member with member type "02" and no birthday; a null level is
	 * passed through as given.
	 */
	static PrsCalcProductDTO products(Integer memberLevel, PrsProductVO... products) {
		PrsCalcProductDTO dto = new PrsCalcProductDTO();
		dto.setMember(member(memberLevel, "02", false));
		dto.setProductVOList(Arrays.asList(products));
		return dto;
	}

	/**
	 * A null freeFeeLimit leaves no spending limit for free postage.
	 */
	static PrsPostageDeliverVo postage(String fee, String freeFeeLimit) {
		PrsPostageDeliverVo deliver = new PrsPostageDeliverVo();
		deliver.setDeliverAmount(amount(fee));
		deliver.setFreeFeeLimit(freeFeeLimit == null ? null : amount(freeFeeLimit));
		return deliver;
	}

	static PrsCouponVO coupon(long id, PrsCouponTypeEnum type, String condition, String factor) {
		PrsCouponVO coupon = new PrsCouponVO();
		coupon.setId(id);
		coupon.setCouponType(type.getId());
		coupon.setConditionAmount(amount(condition));
		coupon.setFactor(amount(factor));
		return coupon;
	}

	/**
	 * No used amount is set, so a card the service does not charge still reports null.
	 */
	static PrsGiftCardVO giftCard(String cardNo, String balance) {
		PrsGiftCardVO card = new PrsGiftCardVO();
		card.setCardNo(cardNo);
		card.setBalance(amount(balance));
		return card;
	}

	@Test
	public void productListPricesEachProductThroughItsChainWithAdvanceAndFund() {
		PrsSpvVO plain = spv(11, "100", campaign(1, PrsDiscountTypeEnum.SPECIAL_PRICE, PrsFactorTypeEnum.FIXED_DISCOUNT, "0.8"));
		plain.setAdvanceCampaignList(Collections.singletonList(
				campaign(2, PrsDiscountTypeEnum.SPECIAL_PRICE, PrsFactorTypeEnum.FIXED_AMOUNT, "60")));
		PrsProductVO overlay = product(2, spv(21, "100",
				campaign(3, PrsDiscountTypeEnum.SPECIAL_PRICE, PrsFactorTypeEnum.FIXED_DISCOUNT, "0.8")));
		overlay.setSupportMemberOverlay(true);
		overlay.setReturnFund(true);
		overlay.setReturnFundProportion(amount("0.1"));

		// Member level 2 is used here, which turns 80 into 72 further down.
		Map<Long, PrsProductPriceResultVO> results = service.calculatePrs4ProductList(products(2, product(1, plain), overlay));

		// Results keep the order in which the products were given.
		assertEquals(Arrays.asList(1L, 2L), Arrays.asList(results.keySet().toArray()));
		PrsSpvPriceResultVO first = results.get(1L).getSpvPriceResultVOs().get(0);
		// The 0.8 campaign gives 80 and the advance campaign gives its fixed 60; without member
		// overlay the level discount is blocked as CAMPAIGN_MUTEX.
		assertAmount("80", first.getDiscountPrice());
		assertAmount("60", first.getAdvancePrice());
		assertEquals(ForbidMemberVipDiscountReasonEnum.CAMPAIGN_MUTEX, first.getForbidMemberVipDiscountReason());
		PrsSpvPriceResultVO second = results.get(2L).getSpvPriceResultVOs().get(0);
		// With overlay the level rate follows the campaign: 100 × 0.8 × 0.9 = 72, recorded as two
		// steps.
		assertAmount("72", second.getDiscountPrice());
		assertEquals(2, second.getSpvPriceStepVOS().size());
		// The return fund is 0.1 of the 72 discount price, 7.20, and the product total shows the
		// same value for its single spv.
		assertAmount("7.20", second.getSpvReturnSpreadPrice());
		assertAmount("7.20", results.get(2L).getProductReturnSpreadPrice());
		assertEquals(Integer.valueOf(1), results.get(2L).getPriceCalModelType());
	}

	@Test
	public void productListIposPricesLikeTheProductList() {
		Map<Long, PrsProductPriceResultVO> results = service.calculatePrs4ProductListIpos(products(1,
				product(7, spv(71, "40")), product(8, spv(81, "60"))));

		// Level 1 takes 5% off both prices: 40 becomes 38 and 60 becomes 57.
		assertAmount("38", results.get(7L).getSpvPriceResultVOs().get(0).getDiscountPrice());
		assertAmount("57", results.get(8L).getSpvPriceResultVOs().get(0).getDiscountPrice());
	}

	@Test
	public void productDetailAddsTheBirthdayDiscountAndTheAdvancePrice() {
		PrsSpvVO advance = spv(2, "100");
		advance.setAdvanceCampaignList(Collections.singletonList(
				campaign(9, PrsDiscountTypeEnum.SPECIAL_PRICE, PrsFactorTypeEnum.FIXED_AMOUNT, "80")));
		PrsProductVO product = product(1, spv(1, "200"), advance);
		product.setUseBirthdayDiscount(true);
		PrsCalcProductDTO dto = products(3, product);
		dto.getMember().setBirthday(true);

		PrsProductPriceResultVO result = service.calculatePrs4ProductDetail(dto);

		// For this level-3 birthday member both spvs end at 0.72 of their price: 200 becomes 144
		// and 100 becomes 72.
		assertAmount("144", result.getSpvPriceResultVOs().get(0).getDiscountPrice());
		assertAmount("72", result.getSpvPriceResultVOs().get(1).getDiscountPrice());
		// The advance price of 80 becomes 64, a factor of 0.8; the spv without an advance campaign
		// has no advance price.
		assertAmount("64", result.getSpvPriceResultVOs().get(1).getAdvancePrice());
		assertNull(result.getSpvPriceResultVOs().get(0).getAdvancePrice());
	}

	@Test
	public void groupBuyProductDetailTakesOnlyGroupBuyCampaigns() {
		PrsProductVO product = product(1,
				spv(1, "100", campaign(1, PrsDiscountTypeEnum.GROUP_BUY, PrsFactorTypeEnum.FIXED_AMOUNT, "59"),
						campaign(2, PrsDiscountTypeEnum.SPECIAL_PRICE, PrsFactorTypeEnum.FIXED_DISCOUNT, "0.5")),
				spv(2, "80", campaign(3, PrsDiscountTypeEnum.GROUP_BUY, PrsFactorTypeEnum.FIXED_DISCOUNT, "0.9")));

		PrsProductPriceResultVO result = service.calculatePrs4GroupBuyProductDetail(products(2, product));

		// Only group-buy campaigns count, so spv 1 takes 59 even though the special price would
		// give 50.
		assertAmount("59", result.getSpvPriceResultVOs().get(0).getDiscountPrice());
		assertEquals(PrsDiscountTypeEnum.GROUP_BUY, result.getSpvPriceResultVOs().get(0).getSpvPriceStepVOS().get(0).getDiscountType());
		// The other spv's group-buy discount gives 80 × 0.9 = 72.
		assertAmount("72", result.getSpvPriceResultVOs().get(1).getDiscountPrice());
	}

	@Test
	public void pointDeductOnProductDetailTakesTheDeductPrice() {
		PrsSpvVO exchange = spv(1, "100");
		exchange.setPointExchange(true);
		exchange.setPointDeductPrice(amount("10"));
		exchange.setPoints(1000);

		PrsProductPriceResultVO result = service.calculatePointDeduct4ProductDetail(products(null, product(1, exchange, spv(2, "50"))));

		// The exchange spv loses its 10 deduct price, 100 − 10 = 90, and its step carries the 1000
		// points; the plain spv stays at 50.
		assertAmount("90", result.getSpvPriceResultVOs().get(0).getDiscountPrice());
		assertEquals(PrsPriceTypeEnum.POINTS_EXCHANGE, result.getSpvPriceResultVOs().get(0).getSpvPriceStepVOS().get(0).getPriceType());
		assertEquals(Integer.valueOf(1000), result.getSpvPriceResultVOs().get(0).getSpvPriceStepVOS().get(0).getPoints());
		assertAmount("50", result.getSpvPriceResultVOs().get(1).getDiscountPrice());
	}

	@Test
	public void newbieGiftListPricesNewbieProductsForNewMembers() {
		PrsProductVO gift = product(1, spv(1, "30", campaign(1, PrsDiscountTypeEnum.NEWBIE_PRICE, PrsFactorTypeEnum.FIXED_AMOUNT, "9.9")));
		gift.setNewbieGift(true);
		PrsProductVO other = product(2, spv(2, "30", campaign(2, PrsDiscountTypeEnum.NEWBIE_PRICE, PrsFactorTypeEnum.FIXED_AMOUNT, "9.9")));
		PrsCalcProductDTO dto = products(null, gift, other);
		// Member type "01" is set so the newbie-gift product can take its newbie price.
		dto.getMember().setMemberType("01");

		Map<Long, PrsProductPriceResultVO> results = service.calculatePrs4NewbieGiftList(dto);

		PrsSpvPriceResultVO giftResult = results.get(1L).getSpvPriceResultVOs().get(0);
		// Only the product flagged as a newbie gift gets 9.9; the other keeps 30 despite having
		// the same campaign.
		assertAmount("9.9", giftResult.getDiscountPrice());
		assertEquals(PrsPriceTypeEnum.FISH_MAN, giftResult.getSpvPriceStepVOS().get(0).getPriceType());
		assertAmount("30", results.get(2L).getSpvPriceResultVOs().get(0).getDiscountPrice());
	}

	@Test
	public void cartViewAppliesCampaignMemberAndFullCut() {
		PrsProductPackVO a = pack(1, "100", 2, campaign(11, PrsDiscountTypeEnum.SPECIAL_PRICE, PrsFactorTypeEnum.FIXED_DISCOUNT, "0.8"),
				fullCut(21, "100", "10", PrsCampaignOptionFlagEnum.OPTION_SINGLE, PrsProductScopeEnum.MULTI));
		PrsProductPackVO b = pack(2, "50", 1, fullCut(21, "100", "10", PrsCampaignOptionFlagEnum.OPTION_SINGLE, PrsProductScopeEnum.MULTI));
		b.setAllowVipDiscount(true);
		PrsCalPackDto dto = packs(a, b);
		dto.setMember(member(1, "02", false));

		PrsPacksPriceCalResultVO result = service.calculatePrs4CartView(dto);

		// The original total is 100 × 2 + 50 = 250.
		assertAmount("250", result.getOriginalTotalPrice());
		// The campaign prices pack 1 at 80 × 2 = 160 (−40), level 1 prices pack 2 at 47.50
		// (−2.50), and the single full cut takes 10 from 207.50, giving 197.50.
		assertAmount("197.50", result.getFinalTotalPrice());
		assertEquals(3, result.getPriceStepVOs().size());
		assertAmount("-40", step(result, PrsPriceTypeEnum.CAMPAIGN, 11L).getPriceChange());
		assertAmount("-2.50", step(result, PrsPriceTypeEnum.MEMBER_LEVEL, null).getPriceChange());
		assertAmount("-10", step(result, PrsPriceTypeEnum.CAMPAIGN, 21L).getPriceChange());
		PrsCartSettleLabelVO label = result.getCartSettleLabelList().get(0);
		assertEquals("满100减10", label.getLabelDesc());
		assertTrue(label.isFit());
		assertEquals("已减10元", label.getHintWords());
		// Pack 1's total is its campaign price of 160; the full cut does not show in it.
		assertAmount("160", result.getPrsProductPricePackResultVO().get("1").getSpvTotalPrice());
	}

	@Test
	public void cartGivesAResultPerPackWithItsSkus() {
		PrsProductPackVO a = pack(1, "30", 2, campaign(1, PrsDiscountTypeEnum.SPECIAL_PRICE, PrsFactorTypeEnum.FIXED_AMOUNT, "25"));
		// One SKU row is attached to pack 1, so the result lists a SKU result with its code and
		// steps.
		a.setSkuList(Collections.singletonList(new PrsSkuVO(1L, "1", "SKU-1", null, "sku one", amount("30"), 2)));
		PrsProductPackVO b = pack(2, "20", 1);

		PrsPacksPriceCalResultVO result = service.calculatePrs4Cart(packs(a, b));

		assertAmount("80", result.getOriginalTotalPrice());
		// The fixed 25 on two units makes pack 1 cost 50, and 50 + 20 = 70 against the original 30
		// × 2 + 20 = 80.
		assertAmount("70", result.getFinalTotalPrice());
		PrsProductPricePackResultVO first = result.getPrsProductPricePackResultVO().get("1");
		assertAmount("50", first.getSpvTotalPrice());
		assertEquals("SKU-1", first.getSkuCalResultList().get(0).getSkuCode());
		assertEquals(1, first.getSkuCalResultList().get(0).getSpvPriceStepVOs().size());
		assertAmount("20", result.getPrsProductPricePackResultVO().get("2").getSpvTotalPrice());
	}

	@Test
	public void cartPreviewAddsBirthdayAndCoupon() {
		PrsProductPackVO a = pack(1, "100", 1);
		a.setUseBirthdayDiscount(true);
		PrsCalPackDto dto = packs(a, pack(2, "60", 1));
		dto.setMember(member(0, "02", true));
		dto.setCoupon(coupon(5, PrsCouponTypeEnum.CHEAPEN_LINE, "100", "20"));

		PrsPacksPriceCalResultVO result = service.calculatePrs4CartPreview(dto);

		// A birthday member at level 0 gets 5 off the 100 pack; 95 + 60 = 155 clears the 100
		// coupon threshold, the coupon takes 20, and 135 is left.
		assertAmount("-5", step(result, PrsPriceTypeEnum.BIRTHDAY, null).getPriceChange());
		assertAmount("-20", step(result, PrsPriceTypeEnum.COUPON, 5L).getPriceChange());
		assertAmount("135", result.getFinalTotalPrice());
		// At level 0 the birthday caps are one item and 50 saved.
		assertEquals(1, result.getBirthDaySpvCountLimit());
		assertAmount("50", result.getBirthDaySpvTotalSavedAmountLimit());
	}

	@Test
	public void previewOrderAddsPostageAndMemberFund() {
		PrsProductPackVO a = pack(1, "100", 1, fullCut(3, "100", "15", PrsCampaignOptionFlagEnum.OPTION_SINGLE, PrsProductScopeEnum.MULTI));
		a.setReturnFund(true);
		a.setReturnFundProportion(amount("0.1"));
		PrsProductPackVO b = pack(2, "50", 1);
		b.setCanUseFund(true);
		b.setUseFundProportion(amount("0.2"));
		PrsCalPackDto dto = packs(a, b);
		dto.setMemberFundCmpTitle("fund plan");
		dto.setPostageDeliverVo(postage("10", "300"));

		PrsPacksPriceCalResultVO result = service.calculatePrs4PreviewOrder(dto);

		assertAmount("150", result.getOriginalTotalPrice());
		// Postage adds 10 because 135 goods do not reach the 300 free limit.
		assertAmount("10", step(result, PrsPriceTypeEnum.POSTAGE, null).getPriceChange());
		// The fund pays 0.2 of the 50 pack, 10, and its step is described with the request's fund
		// title.
		assertAmount("-10", step(result, PrsPriceTypeEnum.MEMBER_FUND_ACCOUNT, null).getPriceChange());
		assertEquals("fund plan", step(result, PrsPriceTypeEnum.MEMBER_FUND_ACCOUNT, null).getStepDesc());
		// 150 − 15 full cut − 10 fund + 10 postage = 135.
		assertAmount("135", result.getFinalTotalPrice());
		assertAmount("10", result.getCalDeliverPostageAmount());
		// The return fund is 0.1 of the 100 pack, 10.
		assertAmount("10", result.getTotalReturnSpreadPrice());
		assertAmount("10", result.getTotalSpreadPrice());
		PrsCartSettleLabelVO postageLabel = result.getCartSettleLabelList().get(1);
		assertEquals("满300元包邮", postageLabel.getLabelDesc());
		assertFalse(postageLabel.isFit());
		// The second label is the postage one; it names the 165 still needed, 300 − 135.
		assertEquals("再买165元包邮", postageLabel.getHintWords());
	}

	@Test
	public void submitOrderAddsMarketDiscountAndGiftCard() {
		PrsCalPackDto dto = packs(pack(1, "100", 2), pack(2, "40", 1));
		dto.setPostageDeliverVo(postage("0", null));
		dto.setMarketDiscount(amount("10"));
		dto.setUseGiftCard(true);
		dto.setGiftCardList(Collections.singletonList(giftCard("G1", "100")));

		PrsPacksPriceCalResultVO result = service.calculatePrs4SubmitOrder(dto);

		assertAmount("-10", step(result, PrsPriceTypeEnum.MARKET_DISCOUNT, null).getPriceChange());
		assertAmount("-100", step(result, PrsPriceTypeEnum.GIFTCARD, null).getPriceChange());
		// The goods total 100 × 2 + 40 = 240; the 10 market discount leaves 230, and the card's
		// whole 100 balance leaves 130.
		assertAmount("130", result.getFinalTotalPrice());
	}

	@Test
	public void exchangeAppliesCampaignMemberAndDiscountCoupon() {
		PrsProductPackVO b = pack(2, "50", 2);
		b.setAllowVipDiscount(true);
		PrsCalPackDto dto = packs(pack(1, "100", 1, campaign(1, PrsDiscountTypeEnum.SPECIAL_PRICE, PrsFactorTypeEnum.FIXED_DISCOUNT, "0.9")), b);
		dto.setMember(member(1, "02", false));
		dto.setCoupon(coupon(8, PrsCouponTypeEnum.DISCOUNT_LINE, "0", "0.9"));

		PrsPacksPriceCalResultVO result = service.calculatePrs4Exchange(dto);

		// The 0.9 campaign makes pack 1 90, and level 1 makes pack 2 47.50 × 2 = 95; a 0.9 coupon
		// with a zero threshold takes 10% of 185, 18.50, leaving 166.50.
		assertAmount("-18.50", step(result, PrsPriceTypeEnum.COUPON, 8L).getPriceChange());
		assertAmount("166.50", result.getFinalTotalPrice());
	}

	@Test
	public void groupBuyTakesGroupPricesAndFreePostageByFlag() {
		PrsCalPackDto dto = packs(pack(1, "100", 1, campaign(1, PrsDiscountTypeEnum.GROUP_BUY, PrsFactorTypeEnum.FIXED_AMOUNT, "69")),
				pack(2, "50", 1, campaign(2, PrsDiscountTypeEnum.GROUP_BUY, PrsFactorTypeEnum.FIXED_DISCOUNT, "0.8")));
		dto.setPostageDeliverVo(postage("8", null));
		dto.setPostageFree(true);

		PrsPacksPriceCalResultVO result = service.calculatePrs4GroupBuy(dto);

		// Postage of 8 is added and then removed because the order's free-postage flag is set.
		assertAmount("8", step(result, PrsPriceTypeEnum.POSTAGE, null).getPriceChange());
		assertAmount("-8", step(result, PrsPriceTypeEnum.POSTAGE_FREE, null).getPriceChange());
		assertAmount("0", result.getCalDeliverPostageAmount());
		// Group-buy prices give 69 + 50 × 0.8 = 69 + 40 = 109.
		assertAmount("109", result.getFinalTotalPrice());
	}

	@Test
	public void pointDeductOnPreviewCountsThePointsOfEveryUnit() {
		PrsProductPackVO a = pack(1, "100", 2);
		a.setPointExchange(true);
		a.setPointDeductPrice(amount("20"));
		a.setPoints(500);
		PrsCalPackDto dto = packs(a, pack(2, "30", 1));
		dto.setPostageDeliverVo(postage("0", null));

		PrsPacksPriceCalResultVO result = service.calculatePointDeduct4Preview(dto);

		// The deduct price of 20 and the 500 points count for each of the 2 units: −40 and 1000
		// points, and 200 + 30 − 40 = 190.
		assertAmount("-40", step(result, PrsPriceTypeEnum.POINTS_EXCHANGE, null).getPriceChange());
		assertEquals(Integer.valueOf(1000), step(result, PrsPriceTypeEnum.POINTS_EXCHANGE, null).getPoints());
		assertAmount("190", result.getFinalTotalPrice());
	}

	@Test
	public void pointDeductOnSubmitRunsTheLadderChainForLadderPacks() {
		PrsProductPackVO a = pack(1, "100", 2);
		a.setHasSpecialDiscount(true);
		a.setSpvStepPrice(amount("90"));
		a.setPointExchange(true);
		a.setPointDeductPrice(amount("10"));
		a.setPoints(300);
		PrsCalPackDto dto = packs(a, pack(2, "50", 1));
		dto.setPostageDeliverVo(postage("0", null));

		PrsPacksPriceCalResultVO result = service.calculatePointDeduct4Submit(dto);

		PrsProductPricePackResultVO item = result.getPrsProductPricePackResultVO().get("1");
		// Pack 1 saves 10 per unit, 20 over both units.
		assertAmount("10", item.getSpvSavedPrice());
		assertAmount("20", item.getSpvSavedPriceWithCnt());
		// The 300 points count once per unit: 300 × 2 = 600.
		assertEquals(Integer.valueOf(600), step(result, PrsPriceTypeEnum.POINTS_EXCHANGE, null).getPoints());
		// The 250 original total ends at 210.
		assertAmount("210", result.getFinalTotalPrice());
	}

	@Test
	public void newbieGiftSubmitTakesTheNewbiePriceAndFreePostageByLimit() {
		PrsProductPackVO a = pack(1, "50", 1, campaign(1, PrsDiscountTypeEnum.NEWBIE_PRICE, PrsFactorTypeEnum.FIXED_AMOUNT, "1"));
		a.setNewbieGift(true);
		PrsCalPackDto dto = packs(a, pack(2, "50", 1));
		dto.setMember(member(null, "01", false));
		dto.setPostageDeliverVo(postage("10", "50"));

		PrsPacksPriceCalResultVO result = service.calculatePrs4NewbieGiftSubmitOrder(dto);

		// The newbie price of 1 cuts 49 from the 50 pack, so the goods come to 1 + 50 = 51.
		assertAmount("-49", step(result, PrsPriceTypeEnum.FISH_MAN, 1L).getPriceChange());
		// 51 reaches the 50 free limit, so the 10 fee is removed and the label reports free
		// postage.
		assertAmount("-10", step(result, PrsPriceTypeEnum.POSTAGE_FREE, null).getPriceChange());
		assertAmount("51", result.getFinalTotalPrice());
		assertEquals("已包邮", result.getCartSettleLabelList().get(0).getHintWords());
	}
}
