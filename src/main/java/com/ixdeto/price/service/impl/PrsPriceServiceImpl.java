/*
 * Every public call picks a chain name from PrsConstant and funnels into either calculateProduct,
 * giving a result per spv of a product, or calculatePacks, giving cart or order totals. Both go
 * through runChain, which builds a fresh PrsCalContext from a pack DTO and the point-deduct flag
 * and runs the named chain's components in order. The components share state only through that
 * context, and the results are read back from it afterwards. Preview and submit switch to
 * ladder-buy chains when any pack has a special discount. The point-deduct variants differ only in
 * the flag they pass.
 */
package com.ixdeto.price.service.impl;

import com.ixdeto.price.cmp.PrsCalContext;
import com.ixdeto.price.cmp.PrsChainFactory;
import com.ixdeto.price.cmp.PrsCmp;
import com.ixdeto.price.constant.PrsConstant;
import com.ixdeto.price.enums.PrsErrorCodeEnum;
import com.ixdeto.price.exception.PrsException;
import com.ixdeto.price.service.PrsPriceService;
import com.ixdeto.price.vo.PrsCalPackDto;
import com.ixdeto.price.vo.PrsCalcProductDTO;
import com.ixdeto.price.vo.PrsPacksPriceCalResultVO;
import com.ixdeto.price.vo.PrsPriceStepVO;
import com.ixdeto.price.vo.PrsProductPackVO;
import com.ixdeto.price.vo.PrsProductPricePackResultVO;
import com.ixdeto.price.vo.PrsProductPriceResultVO;
import com.ixdeto.price.vo.PrsProductVO;
import com.ixdeto.price.vo.PrsSkuCalResultVO;
import com.ixdeto.price.vo.PrsSkuVO;
import com.ixdeto.price.vo.PrsSpvPriceResultVO;
import com.ixdeto.price.vo.PrsSpvPriceStepVO;
import com.ixdeto.price.vo.PrsSpvVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.BeanUtils;

/**
 * Runs each price call through the chain of components that PrsChainFactory holds for it.
 */
public class PrsPriceServiceImpl implements PrsPriceService {

	@Override
	public Map<Long, PrsProductPriceResultVO> calculatePrs4ProductList(PrsCalcProductDTO prsCalByProductDTO) {
		// LinkedHashMap keeps input product order; a repeated productId overwrites the earlier
		// result but keeps its first position.
		Map<Long, PrsProductPriceResultVO> results = new LinkedHashMap<>();
		for (PrsProductVO product : products(prsCalByProductDTO)) {
			// The overlay flag selects both the main and the advance chain, so the two stay
			// consistent.
			boolean overlay = product.isSupportMemberOverlay();
			results.put(product.getProductId(), calculateProduct(prsCalByProductDTO, product,
					overlay ? PrsConstant.PRODUCT_MEMBER_OVERLAY_VIEW_CHAIN : PrsConstant.PRODUCT_VIEW_CHAIN,
					overlay ? PrsConstant.PRODUCT_MEMBER_OVERLAY_VIEW_FOR_ADVANCE_CHAIN : PrsConstant.PRODUCT_VIEW_FOR_ADVANCE_CHAIN,
					false));
		}
		return results;
	}

	@Override
	public Map<Long, PrsProductPriceResultVO> calculatePrs4ProductListIpos(PrsCalcProductDTO prsCalByProductDTO) {
		return calculatePrs4ProductList(prsCalByProductDTO);
	}

	@Override
	public PrsProductPriceResultVO calculatePrs4ProductDetail(PrsCalcProductDTO prsCalByProductDTO) {
		// Only the first product is priced; products throws when the list is null or empty.
		return calculateProduct(prsCalByProductDTO, products(prsCalByProductDTO).get(0),
				PrsConstant.PRODUCT_VIEW_DETAIL_CHAIN, PrsConstant.PRODUCT_VIEW_FOR_DETAIL_ADVANCE_CHAIN, false);
	}

	@Override
	public PrsPacksPriceCalResultVO calculatePrs4CartView(PrsCalPackDto prsCalByCartDTO) {
		// Cart view and cart run the same CART_CHAIN; only the preview form uses a different
		// chain.
		return calculatePacks(prsCalByCartDTO, PrsConstant.CART_CHAIN, false);
	}

	@Override
	public PrsPacksPriceCalResultVO calculatePrs4Cart(PrsCalPackDto prsCalPackDto) {
		return calculatePacks(prsCalPackDto, PrsConstant.CART_CHAIN, false);
	}

	@Override
	public PrsPacksPriceCalResultVO calculatePrs4CartPreview(PrsCalPackDto prsCalByCartDTO) {
		return calculatePacks(prsCalByCartDTO, PrsConstant.CART_CHAIN_PREVIEW, false);
	}

	@Override
	public PrsPacksPriceCalResultVO calculatePrs4PreviewOrder(PrsCalPackDto prsCalByCartDTO) {
		return preview(prsCalByCartDTO, false);
	}

	@Override
	public PrsPacksPriceCalResultVO calculatePrs4SubmitOrder(PrsCalPackDto prsCalPackDto) {
		return submit(prsCalPackDto, false);
	}

	@Override
	public PrsPacksPriceCalResultVO calculatePrs4Exchange(PrsCalPackDto prsCalPackDto) {
		return calculatePacks(prsCalPackDto, PrsConstant.EXCHANGE_CHAIN, false);
	}

	@Override
	public PrsProductPriceResultVO calculatePrs4GroupBuyProductDetail(PrsCalcProductDTO prsCalByProductDTO) {
		// A null advance chain name means no advance prices here, even for spvs with advance
		// campaigns.
		return calculateProduct(prsCalByProductDTO, products(prsCalByProductDTO).get(0),
				PrsConstant.GROUP_BUY_PRODUCT_VIEW_CHAIN, null, false);
	}

	@Override
	public PrsPacksPriceCalResultVO calculatePrs4GroupBuy(PrsCalPackDto prsCalPackDto) {
		return calculatePacks(prsCalPackDto, PrsConstant.GROUP_BUY_CHAIN, false);
	}

	@Override
	public PrsProductPriceResultVO calculatePointDeduct4ProductDetail(PrsCalcProductDTO prsCalByProductDTO) {
		// Point deduction reaches the main chain only; it would not reach an advance chain, since
		// that always runs with false.
		return calculateProduct(prsCalByProductDTO, products(prsCalByProductDTO).get(0),
				PrsConstant.PRODUCT_VIEW_DETAIL_CHAIN, null, true);
	}

	@Override
	public PrsPacksPriceCalResultVO calculatePointDeduct4Preview(PrsCalPackDto prsCalPackDto) {
		return preview(prsCalPackDto, true);
	}

	@Override
	public PrsPacksPriceCalResultVO calculatePointDeduct4Submit(PrsCalPackDto prsCalPackDto) {
		return submit(prsCalPackDto, true);
	}

	@Override
	public Map<Long, PrsProductPriceResultVO> calculatePrs4NewbieGiftList(PrsCalcProductDTO prsCalByProductDTO) {
		Map<Long, PrsProductPriceResultVO> results = new LinkedHashMap<>();
		for (PrsProductVO product : products(prsCalByProductDTO)) {
			results.put(product.getProductId(), calculateProduct(prsCalByProductDTO, product,
					PrsConstant.NEWBIE_GIFT_LIST_CHAIN, null, false));
		}
		return results;
	}

	@Override
	public PrsPacksPriceCalResultVO calculatePrs4NewbieGiftSubmitOrder(PrsCalPackDto prsCalPackDto) {
		return calculatePacks(prsCalPackDto, PrsConstant.NEWBIE_GIFT_SUBMIT_CHAIN, false);
	}

	/**
	 * A null DTO or empty product list fails fast with CMP_PARAM_ERROR instead of producing an
	 * empty result.
	 */
	private static List<PrsProductVO> products(PrsCalcProductDTO dto) {
		if (dto == null || CollectionUtils.isEmpty(dto.getProductVOList())) {
			throw new PrsException(PrsErrorCodeEnum.CMP_PARAM_ERROR, "productVOList is empty");
		}
		return dto.getProductVOList();
	}

	/** The preview chain, or its ladder-buy form when a pack has a special (ladder) discount. */
	private PrsPacksPriceCalResultVO preview(PrsCalPackDto dto, boolean pointDeduct) {
		return calculatePacks(dto, ladderBuy(dto) ? PrsConstant.PRE_VIEW_4_LADDER_BUY_CHAIN : PrsConstant.PRE_VIEW_CHAIN, pointDeduct);
	}

	private PrsPacksPriceCalResultVO submit(PrsCalPackDto dto, boolean pointDeduct) {
		return calculatePacks(dto, ladderBuy(dto) ? PrsConstant.SUBMIT_ORDER_4_LADDER_BUY_CHAIN : PrsConstant.SUBMIT_ORDER_CHAIN, pointDeduct);
	}

	/**
	 * True on the first pack whose hasSpecialDiscount is TRUE; a null DTO, null list or null flag
	 * counts as false. A null DTO then fails in calculatePacks.
	 */
	private static boolean ladderBuy(PrsCalPackDto dto) {
		if (dto != null && dto.getPackList() != null) {
			for (PrsProductPackVO pack : dto.getPackList()) {
				if (Boolean.TRUE.equals(pack.getHasSpecialDiscount())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Components run in the factory's list order, and each reads and mutates the same context, so
	 * later steps see earlier price changes.
	 */
	private PrsCalContext runChain(PrsCalPackDto dto, String chainName, boolean pointDeduct) {
		PrsCalContext context = new PrsCalContext(dto, pointDeduct);
		for (PrsCmp cmp : PrsChainFactory.getChain(chainName)) {
			cmp.execute(context);
		}
		return context;
	}

	/**
	 * One product: each spv is priced as a pack of one; spvs with advance campaigns are also run
	 * through the advance chain for their advance price.
	 */
	private PrsProductPriceResultVO calculateProduct(PrsCalcProductDTO dto, PrsProductVO product, String chainName,
			String advanceChainName, boolean pointDeduct) {
		// Only member and model type are carried over from the product request; everything else
		// comes from the packs built below.
		PrsCalPackDto packDto = new PrsCalPackDto();
		packDto.setMember(dto.getMember());
		packDto.setPriceCalModelType(dto.getPriceCalModelType());
		List<PrsProductPackVO> packs = new ArrayList<>();
		boolean hasAdvance = false;
		if (product.getSpvVOList() != null) {
			for (PrsSpvVO spv : product.getSpvVOList()) {
				PrsProductPackVO pack = new PrsProductPackVO();
				// Product properties go first and spv properties second, so a same-named spv
				// value, null included, replaces the product's value on the pack.
				BeanUtils.copyProperties(product, pack);
				BeanUtils.copyProperties(spv, pack);
				// A count of 1 makes every spv result a single-unit price.
				pack.setCount(1);
				packs.add(pack);
				// One spv with a non-empty advance list is enough to run the advance chain for the
				// whole product.
				hasAdvance |= CollectionUtils.isNotEmpty(spv.getAdvanceCampaignList());
			}
		}
		packDto.setPackList(packs);
		PrsCalContext context = runChain(packDto, chainName, pointDeduct);
		// The advance chain gets the same packs in a new context, so its items line up by index
		// with the main run; point deduction is always off there.
		PrsCalContext advanceContext = hasAdvance && advanceChainName != null
				? runChain(packDto, advanceChainName, false) : null;

		List<PrsSpvPriceResultVO> spvResults = new ArrayList<>();
		BigDecimal productReturn = BigDecimal.ZERO;
		// Item i of the context is matched to pack i, which relies on the chain keeping the item
		// order and count of the input packs.
		for (int i = 0; i < packs.size(); i++) {
			PrsProductPricePackResultVO item = context.getItems().get(i);
			PrsSpvPriceResultVO spvResult = new PrsSpvPriceResultVO();
			spvResult.setSpvId(item.getSpvId());
			spvResult.setPackSpvId(item.getPackSpvId());
			spvResult.setDiscountPrice(item.getSpvPrice());
			spvResult.setPriceCalModelType(context.getModelType().getId());
			// Only spvs with their own advance campaigns get an advance price; the others leave it
			// unset.
			if (advanceContext != null && CollectionUtils.isNotEmpty(packs.get(i).getAdvanceCampaignList())) {
				spvResult.setAdvancePrice(advanceContext.getItems().get(i).getSpvPrice());
			}
			spvResult.setSpvPriceStepVOS(item.getSpvPriceStepVOs());
			spvResult.setForbidMemberVipDiscountReason(context.getForbidReason(item));
			spvResult.setSpvReturnSpreadPrice(item.getSpvReturnSpreadPrice());
			// Null return spreads are skipped, so the product total stays ZERO when no spv has
			// one.
			if (item.getSpvReturnSpreadPrice() != null) {
				productReturn = productReturn.add(item.getSpvReturnSpreadPrice());
			}
			spvResults.add(spvResult);
		}
		PrsProductPriceResultVO result = new PrsProductPriceResultVO();
		result.setProductId(product.getProductId());
		result.setSpvPriceResultVOs(spvResults);
		result.setPriceCalModelType(context.getModelType().getId());
		result.setProductReturnSpreadPrice(productReturn);
		return result;
	}

	/**
	 * An order-side call: runs the chain, then sums the item steps per price type and extId ahead
	 * of the order steps, so that the original total plus every price change is the final total.
	 */
	private PrsPacksPriceCalResultVO calculatePacks(PrsCalPackDto dto, String chainName, boolean pointDeduct) {
		// Order-side calls refuse a null DTO or empty pack list with CMP_PARAM_ERROR before
		// running any chain.
		if (dto == null || CollectionUtils.isEmpty(dto.getPackList())) {
			throw new PrsException(PrsErrorCodeEnum.CMP_PARAM_ERROR, "packList is empty");
		}
		PrsCalContext context = runChain(dto, chainName, pointDeduct);
		PrsPacksPriceCalResultVO result = context.getResult();
		BigDecimal original = BigDecimal.ZERO;
		BigDecimal notIncluded = BigDecimal.ZERO;
		Map<String, PrsSpvPriceStepVO> sums = new LinkedHashMap<>();
		Map<String, PrsProductPricePackResultVO> packResults = new LinkedHashMap<>();
		for (PrsProductPricePackResultVO item : context.getItems()) {
			original = original.add(item.getSpvTotalOriginalPrice());
			// Both flags must equal 0; a null in either leaves the item out of the not-included
			// amount.
			if (Integer.valueOf(0).equals(item.getAllowCampaign()) && Integer.valueOf(0).equals(item.getAllowCoupon())) {
				notIncluded = notIncluded.add(item.getSpvTotalOriginalPrice());
			}
			for (PrsSpvPriceStepVO step : item.getSpvPriceStepVOs()) {
				// Steps with the same price type and extId are merged across all items; a null
				// extId concatenates as the text "null" and still groups.
				String key = step.getPriceType().getCode() + PrsConstant.PRICE_COLON + step.getExtId();
				PrsSpvPriceStepVO sum = sums.get(key);
				// Step points scale by the step's count. Example: 10 points on a count of 3 add
				// 30.
				int points = step.getPoints() * step.getCount();
				if (sum == null) {
					// The first step seen for a key seeds the sum with its saved price and points;
					// later ones add to it.
					sum = new PrsSpvPriceStepVO(null, null, null, null, null, step.getSpvTotalSavedPrice(),
							step.getPriceType(), step.getDiscountType(), step.getExtId(), null, points);
					sums.put(key, sum);
				} else {
					sum.setSpvTotalSavedPrice(sum.getSpvTotalSavedPrice().add(step.getSpvTotalSavedPrice()));
					sum.setPoints(sum.getPoints() + points);
				}
			}
			// Sku results come from the original pack behind this item, as the context maps it.
			item.setSkuCalResultList(skuResults(context.getPack(item), item));
			// Keyed by packSpvId; a duplicate packSpvId keeps only the last item.
			packResults.put(item.getPackSpvId(), item);
		}
		List<PrsPriceStepVO> steps = new ArrayList<>();
		for (PrsSpvPriceStepVO sum : sums.values()) {
			// Steps with positive summed points use the constructor that records points; the rest
			// are built without them.
			steps.add(sum.getPoints() > 0
					? new PrsPriceStepVO(sum.getPriceType(), sum.getExtId(), sum.getSpvTotalSavedPrice(), sum.getPoints())
					: new PrsPriceStepVO(sum.getPriceType(), sum.getExtId(), sum.getSpvTotalSavedPrice()));
		}
		// Order-level steps are appended after the item sums, so they follow every item step in
		// the output list.
		steps.addAll(context.getOrderSteps());
		// The final total is the original total plus each step's price change. Example: 250 with
		// changes of −40.00 and −2.50 gives 207.50.
		BigDecimal finalTotal = original;
		for (PrsPriceStepVO step : steps) {
			finalTotal = finalTotal.add(step.getPriceChange());
		}
		// Each call gets a new random UUID, so two runs on the same input never share a request
		// id.
		result.setRequestId(UUID.randomUUID().toString());
		result.setOriginalTotalPrice(original);
		result.setPriceStepVOs(steps);
		result.setFinalTotalPrice(finalTotal);
		result.setPromotionNotIncludeAmount(notIncluded);
		result.setPrsProductPricePackResultVO(packResults);
		return result;
	}

	/**
	 * Each sku gets its copied properties plus the item's step list; a null sku list gives an
	 * empty list.
	 */
	private static List<PrsSkuCalResultVO> skuResults(PrsProductPackVO pack, PrsProductPricePackResultVO item) {
		List<PrsSkuCalResultVO> skuResults = new ArrayList<>();
		if (pack.getSkuList() != null) {
			for (PrsSkuVO sku : pack.getSkuList()) {
				PrsSkuCalResultVO skuResult = new PrsSkuCalResultVO();
				BeanUtils.copyProperties(sku, skuResult);
				skuResult.setSpvPriceStepVOs(item.getSpvPriceStepVOs());
				skuResults.add(skuResult);
			}
		}
		return skuResults;
	}
}
