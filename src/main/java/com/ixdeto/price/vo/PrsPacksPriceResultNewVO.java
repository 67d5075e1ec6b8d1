/*
 * Holds the outcome of one pack price calculation: order totals, the step lists recorded along the
 * way, and per-key amount maps for discounts and spread return amounts. The class only stores
 * values that callers fill in; it computes none of them, so keeping the totals and maps consistent
 * is up to the calculation code. Three maps start out as empty HashMaps, and
 * spvTotalSavedPriceWithCntMap is created on its first add. Every other field stays null until its
 * setter runs. Getters hand back the stored reference, so a caller that changes a returned map or
 * list changes this object.
 */
package com.ixdeto.price.vo;

import com.google.common.collect.Maps;
import com.ixdeto.common.BaseDO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances are meant to be serialized, so any new field needs a serializable type or must be
 * marked transient.
 */
public class PrsPacksPriceResultNewVO extends BaseDO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6166444747655560251L;
	private String requestId;
	private BigDecimal originalTotalPrice; // 订单原总价
	private BigDecimal finalTotalPrice; // 订单最终总价
	private List<PrsPriceStepVO> priceStepVOs; // 价格计算过程
	private List<PrsSpvPriceStepVO> spvPriceStepVOs; // spv价格计算过程
	private List<PrsSkuPriceStepVO> skuPriceStepVOs; // sku价格计算过程
	private Map<String,BigDecimal> spvPriceMap; //spv折后价格
	/**
	 * Null until it is set or addSpvTotalSavedPriceWithCntMap is first called.
	 */
	private Map<String,BigDecimal> spvTotalSavedPriceWithCntMap; // spv优惠的总金额,key:SPV_d_分组序号_SPV ID
	/**
	 * Initialized eagerly so callers can put into it without a null check, unless a setter later
	 * replaces it with null.
	 */
	private Map<String,BigDecimal> spvCartReturnSpreadPriceMap = new HashMap<>(); // 购物车金额分摊返金额 key:SPV_d_分组序号, value: 营销分摊金额

	private List<PrsCartSettleLabelVO> cartSettleLabelList; //购物车结算标签
	private BigDecimal cmbNotIncludeAmout;  //不参与运费金额
	private BigDecimal promotionNotIncludeAmount;  //推广商品金额
	private Map<String,BigDecimal> singleSpvReturnSpreadPriceMap; //单商品分摊返金额
	private Map<String,BigDecimal> singleAdditionSpvReturnSpreadPriceMap; //已优惠的单商品分摊返金额
	private Map<String,BigDecimal> spvReturnSpreadPriceMap;  //商品分摊返金额
	private Map<String,BigDecimal> additionSpvReturnSpreadPriceMap; //已优惠的商品分摊返金额
	private BigDecimal finalSpvReturnSpreadPrice;  //分摊返金额合计


	/**
	 * Both fixed spread maps start empty for the same reason as spvCartReturnSpreadPriceMap.
	 */
	private Map<String, BigDecimal> spvSpreadPriceMap = Maps.newHashMap(); //单品固定分摊价格
	private Map<String, BigDecimal> additionSpvSpreadPriceMap = Maps.newHashMap(); //已优惠的单品固定分摊价格

	/** 订单(营销有使用运费券参与分组匹配时有使用)计算得出运费 */
	private BigDecimal calDeliverPostageAmount;


	/**
	 * Null until set; nothing here derives it from the step lists.
	 */
	public BigDecimal getOriginalTotalPrice() {
		return originalTotalPrice;
	}

	public void setOriginalTotalPrice(BigDecimal originalTotalPrice) {
		this.originalTotalPrice = originalTotalPrice;
	}

	public BigDecimal getFinalTotalPrice() {
		return finalTotalPrice;
	}

	public void setFinalTotalPrice(BigDecimal finalTotalPrice) {
		this.finalTotalPrice = finalTotalPrice;
	}

	public List<PrsPriceStepVO> getPriceStepVOs() {
		return priceStepVOs;
	}

	public void setPriceStepVOs(List<PrsPriceStepVO> priceStepVOs) {
		this.priceStepVOs = priceStepVOs;
	}

	public List<PrsSpvPriceStepVO> getSpvPriceStepVOs() {
		return spvPriceStepVOs;
	}

	public void setSpvPriceStepVOs(List<PrsSpvPriceStepVO> spvPriceStepVOs) {
		this.spvPriceStepVOs = spvPriceStepVOs;
	}

	public List<PrsSkuPriceStepVO> getSkuPriceStepVOs() {
		return skuPriceStepVOs;
	}

	public void setSkuPriceStepVOs(List<PrsSkuPriceStepVO> skuPriceStepVOs) {
		this.skuPriceStepVOs = skuPriceStepVOs;
	}

	public Map<String, BigDecimal> getSpvPriceMap() {
		return spvPriceMap;
	}

	public void setSpvPriceMap(Map<String, BigDecimal> spvPriceMap) {
		this.spvPriceMap = spvPriceMap;
	}

	public Map<String, BigDecimal> getSpvTotalSavedPriceWithCntMap() {
		return spvTotalSavedPriceWithCntMap;
	}

	public void setSpvTotalSavedPriceWithCntMap(Map<String, BigDecimal> spvTotalSavedPriceWithCntMap) {
		this.spvTotalSavedPriceWithCntMap = spvTotalSavedPriceWithCntMap;
	}
	
	/**
	 * Creates the map on first use, so callers need not call the setter first. Each call stores
	 * one entry. A repeated key overwrites the old amount rather than adding to it: adding key K
	 * with 5 and then K with 3 leaves 3.
	 */
	public void addSpvTotalSavedPriceWithCntMap(String packSpvId, BigDecimal spvTotalSavedPriceWithCnt) {
		if (this.spvTotalSavedPriceWithCntMap == null) {
			this.spvTotalSavedPriceWithCntMap = new HashMap<String, BigDecimal>();
		}
		this.spvTotalSavedPriceWithCntMap.put(packSpvId, spvTotalSavedPriceWithCnt);
	}

	public List<PrsCartSettleLabelVO> getCartSettleLabelList() {
		return cartSettleLabelList;
	}
	public void setCartSettleLabelList(List<PrsCartSettleLabelVO> cartSettleLabelList) {
		this.cartSettleLabelList = cartSettleLabelList;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}


	/**
	 * The deprecation only flags callers; the amount is still stored and serialized with the
	 * object.
	 */
	@Deprecated
	public BigDecimal getCmbNotIncludeAmout() {
		return cmbNotIncludeAmout;
	}
	@Deprecated
	public void setCmbNotIncludeAmout(BigDecimal cmbNotIncludeAmout) {
		this.cmbNotIncludeAmout = cmbNotIncludeAmout;
	}

	public BigDecimal getPromotionNotIncludeAmount() {
		return promotionNotIncludeAmount;
	}

	public void setPromotionNotIncludeAmount(BigDecimal promotionNotIncludeAmount) {
		this.promotionNotIncludeAmount = promotionNotIncludeAmount;
	}

	/**
	 * Returns the live map rather than a copy, so entries a caller puts or removes show up in this
	 * result.
	 */
	public Map<String, BigDecimal> getSpvReturnSpreadPriceMap() {
		return spvReturnSpreadPriceMap;
	}

	public void setSpvReturnSpreadPriceMap(Map<String, BigDecimal> spvReturnSpreadPriceMap) {
		this.spvReturnSpreadPriceMap = spvReturnSpreadPriceMap;
	}

	public Map<String, BigDecimal> getAdditionSpvReturnSpreadPriceMap() {
		return additionSpvReturnSpreadPriceMap;
	}

	public void setAdditionSpvReturnSpreadPriceMap(Map<String, BigDecimal> additionSpvReturnSpreadPriceMap) {
		this.additionSpvReturnSpreadPriceMap = additionSpvReturnSpreadPriceMap;
	}

	public Map<String, BigDecimal> getSingleSpvReturnSpreadPriceMap() {
		return singleSpvReturnSpreadPriceMap;
	}

	public void setSingleSpvReturnSpreadPriceMap(Map<String, BigDecimal> singleSpvReturnSpreadPriceMap) {
		this.singleSpvReturnSpreadPriceMap = singleSpvReturnSpreadPriceMap;
	}

	public Map<String, BigDecimal> getSingleAdditionSpvReturnSpreadPriceMap() {
		return singleAdditionSpvReturnSpreadPriceMap;
	}

	public void setSingleAdditionSpvReturnSpreadPriceMap(Map<String, BigDecimal> singleAdditionSpvReturnSpreadPriceMap) {
		this.singleAdditionSpvReturnSpreadPriceMap = singleAdditionSpvReturnSpreadPriceMap;
	}

	/**
	 * Set on its own rather than summed from the spread maps, so the caller must keep it in line
	 * with them.
	 */
	public BigDecimal getFinalSpvReturnSpreadPrice() {
		return finalSpvReturnSpreadPrice;
	}

	public void setFinalSpvReturnSpreadPrice(BigDecimal finalSpvReturnSpreadPrice) {
		this.finalSpvReturnSpreadPrice = finalSpvReturnSpreadPrice;
	}

	public Map<String, BigDecimal> getSpvSpreadPriceMap() {
		return spvSpreadPriceMap;
	}

	/**
	 * Passing null here discards the empty-map default, and the getter then returns null.
	 */
	public void setSpvSpreadPriceMap(Map<String, BigDecimal> spvSpreadPriceMap) {
		this.spvSpreadPriceMap = spvSpreadPriceMap;
	}

	public Map<String, BigDecimal> getAdditionSpvSpreadPriceMap() {
		return additionSpvSpreadPriceMap;
	}

	/**
	 * Same null behaviour as setSpvSpreadPriceMap.
	 */
	public void setAdditionSpvSpreadPriceMap(Map<String, BigDecimal> additionSpvSpreadPriceMap) {
		this.additionSpvSpreadPriceMap = additionSpvSpreadPriceMap;
	}

	/**
	 * Null unless the calculation set a postage amount.
	 */
	public BigDecimal getCalDeliverPostageAmount() {
		return calDeliverPostageAmount;
	}

	public void setCalDeliverPostageAmount(BigDecimal calDeliverPostageAmount) {
		this.calDeliverPostageAmount = calDeliverPostageAmount;
	}

	public Map<String, BigDecimal> getSpvCartReturnSpreadPriceMap() {
		return spvCartReturnSpreadPriceMap;
	}

	/**
	 * Passing null here removes the empty-map default that callers of the getter may rely on.
	 */
	public void setSpvCartReturnSpreadPriceMap(Map<String, BigDecimal> spvCartReturnSpreadPriceMap) {
		this.spvCartReturnSpreadPriceMap = spvCartReturnSpreadPriceMap;
	}

}
