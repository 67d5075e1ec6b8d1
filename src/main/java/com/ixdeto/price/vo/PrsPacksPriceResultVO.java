/*
 * Carries a pricing result broken down to SPV and SKU level. It holds overall totals and step
 * lists, plus per-SPV maps of final price, quantity-based savings, returned points and purchase
 * points, each keyed by a Long id. Callers fill it through setters, or through
 * addSpvTotalSavedPriceWithCntMap, which creates its map on first use.
 * spvCartReturnSpreadPriceMap, spvSpreadPriceMap and additionSpvSpreadPriceMap start as empty
 * maps, so their getters give a map even before any setter runs. The other maps and all amounts
 * stay null until set.
 */
package com.ixdeto.price.vo;

import com.google.common.collect.Maps;
import com.ixdeto.common.BaseDO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 计价返回结果对象
 * @ClassName: PrsPacksPriceResultVO
 *
 */
public class PrsPacksPriceResultVO extends  BaseDO {

	
	/**
	 * Version id for Java serialization; it has the same value as the id in
	 * PrsPacksPriceCalResultVO, even though the two classes have different fields.
	 */
	private static final long serialVersionUID = 6166444747655560251L;
	
	/**
	 * 计价请求ID
	 */
	private String requestId;
	
	/**
	 * 原价:全部商品的原价(有结算属性的)
	 */
	private BigDecimal originalTotalPrice;
	
	/**
	 * 最终价格:全部商品的最终价格(有结算属性的)
	 */
	private BigDecimal finalTotalPrice;
	
	/**
	 * 价格阶梯
	 */
	private List<PrsPriceStepVO> priceStepVOs;
	
	/**
	 * SPV级别的价格阶梯
	 */
	private List<PrsSpvPriceStepVO> spvPriceStepVOs;
	
	/**
	 * SKU级别的价格阶梯
	 */
	private List<PrsSkuPriceStepVO> skuPriceStepVOs;
	
	/**
	 * 每个商品的SPV的价格(原价-所有优惠的金额)
	 */
	private Map<Long,BigDecimal> spvPriceMap; 
	
	/**
	 * 每个商品的SPV的节省的总额即购买N件时总节省金额(原价-原价每件*N件)
	 */
	private Map<Long,BigDecimal> spvTotalSavedPriceWithCntMap;
	
	/**
	 * 每个商品的SPV的分逢并百赠的总退送积分
	 */
	private Map<Long,BigDecimal> spvCartReturnSpreadPriceMap = new HashMap<>();
	
	/**
	 * 活动行信息列表
	 */
	private List<PrsCartSettleLabelVO> cartSettleLabelList;
	
	/**
	 * 不参与满减与加价购的金额
	 */
	private BigDecimal cmbNotIncludeAmout;
	
	/**
	 * 不参与所有优惠的金额
	 */
	private BigDecimal promotionNotIncludeAmount;

	/**
	 * 每个商品的每种SPV的积分 key=spvId
	 */
	private Map<Long,BigDecimal> singleSpvReturnSpreadPriceMap;
	/**
	 * 每个商品的每种SPV的积分 key=addition groups 规则id
	 */
	private Map<Long,BigDecimal> singleAdditionSpvReturnSpreadPriceMap;

	
	/**
	 * 每个商品的所有spv退回的积分 乘以数量
	 */
	private Map<Long,BigDecimal> spvReturnSpreadPriceMap;
	
	/**
	 * 每个商品的所有addition退回的积分 乘以数量
	 */
	private Map<Long,BigDecimal> additionSpvReturnSpreadPriceMap;
	
	/**
	 *  最终spv退回的积分（总数）
	 */
	private BigDecimal finalSpvReturnSpreadPrice;
	
	
	/**
	 * 每个商品的分逢购买积分  key=spvId value=积分
	 */
	private Map<Long,BigDecimal> spvSpreadPriceMap=Maps.newHashMap();
	/**
	 * 每个商品的分逢购买积分
	 */
	private Map<Long,BigDecimal> additionSpvSpreadPriceMap=Maps.newHashMap();
	
	/**
	 * 计算运费
	 */
	private BigDecimal calDeliverPostageAmount;
	
	/**
	 * 模式1:分逢支付金额+原价积分 模式2:原价支付金额+原价积分
	 */
	private Integer priceCalModelType;
	
	/**
	 * 会员生日特批SPV数量限制, 0=不限制
	 */
	private int birthDaySpvCountLimit;
	
	/**
	 * 会员生日特批SPV数量总节省金额限制，0=不限制
	 */
	private BigDecimal birthDaySpvTotalSavedAmountLimit;

	
	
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
	/**
	 * Null until set: this field has no initializer, so a caller that reads it must handle a
	 * missing map.
	 */
	public Map<Long, BigDecimal> getSpvPriceMap() {
		return spvPriceMap;
	}
	public void setSpvPriceMap(Map<Long, BigDecimal> spvPriceMap) {
		this.spvPriceMap = spvPriceMap;
	}
	/**
	 * Can return null when neither the setter nor addSpvTotalSavedPriceWithCntMap has run yet.
	 */
	public Map<Long, BigDecimal> getSpvTotalSavedPriceWithCntMap() {
		return spvTotalSavedPriceWithCntMap;
	}
	public void setSpvTotalSavedPriceWithCntMap(
			Map<Long, BigDecimal> spvTotalSavedPriceWithCntMap) {
		this.spvTotalSavedPriceWithCntMap = spvTotalSavedPriceWithCntMap;
	}
	/**
	 * Creates the map lazily on the first call, then stores one savings total per spvId.
	 * HashMap.put replaces any earlier value for the same id, so calling with spvId 7 and 3.00 and
	 * then spvId 7 and 5.00 leaves 5.00, not 8.00. A null spvId is accepted as a HashMap key.
	 */
	public void addSpvTotalSavedPriceWithCntMap(Long spvId, BigDecimal spvTotalSavedPriceWithCnt) {
		if (this.spvTotalSavedPriceWithCntMap == null) {
			this.spvTotalSavedPriceWithCntMap = new HashMap<Long, BigDecimal>();
		}
		
		// The amount should already be the total for the full quantity bought; this method stores
		// it as given and does no multiplying.
		this.spvTotalSavedPriceWithCntMap.put(spvId, spvTotalSavedPriceWithCnt);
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
	 *获取不参与满减与加价购的金额
	 */
    @Deprecated
	public BigDecimal getCmbNotIncludeAmout() {
		return cmbNotIncludeAmout;
	}
	/**
	 * 设置不参与满减与加价购的金额
	 * @param cmbNotIncludeAmout
	 */
    @Deprecated
	public void setCmbNotIncludeAmout(BigDecimal cmbNotIncludeAmout) {
		this.cmbNotIncludeAmout = cmbNotIncludeAmout;
	}
	public BigDecimal getPromotionNotIncludeAmount() {
		return promotionNotIncludeAmount;
	}
	public void setPromotionNotIncludeAmount(
			BigDecimal promotionNotIncludeAmount) {
		this.promotionNotIncludeAmount = promotionNotIncludeAmount;
	}
	/**
	 * Values here are returned points already multiplied by quantity, keyed by SPV; the per-unit
	 * figures are in singleSpvReturnSpreadPriceMap.
	 */
	public Map<Long, BigDecimal> getSpvReturnSpreadPriceMap() {
		return spvReturnSpreadPriceMap;
	}
	public void setSpvReturnSpreadPriceMap(
			Map<Long, BigDecimal> spvReturnSpreadPriceMap) {
		this.spvReturnSpreadPriceMap = spvReturnSpreadPriceMap;
	}
	/**
	 * This is the quantity-multiplied counterpart of singleAdditionSpvReturnSpreadPriceMap for
	 * addition items; it is null until set.
	 */
	public Map<Long, BigDecimal> getAdditionSpvReturnSpreadPriceMap() {
		return additionSpvReturnSpreadPriceMap;
	}
	public void setAdditionSpvReturnSpreadPriceMap(
			Map<Long, BigDecimal> additionSpvReturnSpreadPriceMap) {
		this.additionSpvReturnSpreadPriceMap = additionSpvReturnSpreadPriceMap;
	}
	/**
	 * Per-unit returned points keyed by spvId. Do not look up addition-group rule ids here,
	 * because those keys belong to singleAdditionSpvReturnSpreadPriceMap.
	 */
	public Map<Long, BigDecimal> getSingleSpvReturnSpreadPriceMap() {
		return singleSpvReturnSpreadPriceMap;
	}
	public void setSingleSpvReturnSpreadPriceMap(
			Map<Long, BigDecimal> singleSpvReturnSpreadPriceMap) {
		this.singleSpvReturnSpreadPriceMap = singleSpvReturnSpreadPriceMap;
	}
	/**
	 * The keys here are addition-group rule ids, not spvIds, so an id from one single-unit map has
	 * no meaning in the other.
	 */
	public Map<Long, BigDecimal> getSingleAdditionSpvReturnSpreadPriceMap() {
		return singleAdditionSpvReturnSpreadPriceMap;
	}
	public void setSingleAdditionSpvReturnSpreadPriceMap(
			Map<Long, BigDecimal> singleAdditionSpvReturnSpreadPriceMap) {
		this.singleAdditionSpvReturnSpreadPriceMap = singleAdditionSpvReturnSpreadPriceMap;
	}
	/**
	 * A single overall figure for returned points, held apart from the per-SPV maps; nothing in
	 * this class computes it from them.
	 */
	public BigDecimal getFinalSpvReturnSpreadPrice() {
		return finalSpvReturnSpreadPrice;
	}
	public void setFinalSpvReturnSpreadPrice(BigDecimal finalSpvReturnSpreadPrice) {
		this.finalSpvReturnSpreadPrice = finalSpvReturnSpreadPrice;
	}
	/**
	 * Starts as an empty HashMap, so callers can put entries through the returned reference
	 * without a null check. Passing null to the setter removes that guarantee.
	 */
	public Map<Long, BigDecimal> getSpvSpreadPriceMap() {
		return spvSpreadPriceMap;
	}
	public void setSpvSpreadPriceMap(Map<Long, BigDecimal> spvSpreadPriceMap) {
		this.spvSpreadPriceMap = spvSpreadPriceMap;
	}
	/**
	 * Like spvSpreadPriceMap, this starts empty and the getter returns the live map rather than a
	 * copy.
	 */
	public Map<Long, BigDecimal> getAdditionSpvSpreadPriceMap() {
		return additionSpvSpreadPriceMap;
	}
	public void setAdditionSpvSpreadPriceMap(
			Map<Long, BigDecimal> additionSpvSpreadPriceMap) {
		this.additionSpvSpreadPriceMap = additionSpvSpreadPriceMap;
	}
	public BigDecimal getCalDeliverPostageAmount() {
		return calDeliverPostageAmount;
	}
	public void setCalDeliverPostageAmount(BigDecimal calDeliverPostageAmount) {
		this.calDeliverPostageAmount = calDeliverPostageAmount;
	}
	/**
	 * Initialised to an empty HashMap at construction, so this returns a usable map unless the
	 * setter has been given null.
	 */
	public Map<Long, BigDecimal> getSpvCartReturnSpreadPriceMap() {
		return spvCartReturnSpreadPriceMap;
	}
	public void setSpvCartReturnSpreadPriceMap(
			Map<Long, BigDecimal> spvCartReturnSpreadPriceMap) {
		this.spvCartReturnSpreadPriceMap = spvCartReturnSpreadPriceMap;
	}
	public Integer getPriceCalModelType() {
		return priceCalModelType;
	}
	public void setPriceCalModelType(Integer priceCalModelType) {
		this.priceCalModelType = priceCalModelType;
	}

	/**
	 * 0 means no limit on birthday-approved SPVs, and the primitive field starts at 0.
	 */
	public int getBirthDaySpvCountLimit() {
		return birthDaySpvCountLimit;
	}

	public void setBirthDaySpvCountLimit(int birthDaySpvCountLimit) {
		this.birthDaySpvCountLimit = birthDaySpvCountLimit;
	}

	/**
	 * Null until set; when a limit is present, 0 means no cap on the total saved amount.
	 */
	public BigDecimal getBirthDaySpvTotalSavedAmountLimit() {
		return birthDaySpvTotalSavedAmountLimit;
	}

	public void setBirthDaySpvTotalSavedAmountLimit(
			BigDecimal birthDaySpvTotalSavedAmountLimit) {
		this.birthDaySpvTotalSavedAmountLimit = birthDaySpvTotalSavedAmountLimit;
	}

}
