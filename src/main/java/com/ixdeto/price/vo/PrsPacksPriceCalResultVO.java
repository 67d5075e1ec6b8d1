/*
 * Holds the outcome of pricing a set of packs: totals before and after discounts, an ordered list
 * of price steps, activity label rows, amounts excluded from promotions, point totals, postage,
 * the calculation mode, birthday limits and per-pack results keyed by pack id. Nearly every member
 * is a plain accessor that stores or returns the field reference as given. getPriceStepByStepType
 * is the one method that reads the stored state, scanning priceStepVOs for a step of the requested
 * type.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;
import com.ixdeto.price.enums.PrsPriceTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * 计价返回结果对象
 * @ClassName: PrsPacksPriceCalResultVO
 *
 */
public class PrsPacksPriceCalResultVO extends  BaseDO implements Serializable{

	
	/**
	 * Version id for Java serialization, declared through the Serializable interface on this
	 * class; it carries the same value as the id in PrsPacksPriceResultVO.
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
	 * 分逢总退积分
	 */
	private BigDecimal totalReturnSpreadPrice;
	
	/**
	 * 分逢总购买积分
	 */
	private BigDecimal totalSpreadPrice;
	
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
	
	/**
	 * key : 商品packID
	 */
	private Map<String,PrsProductPricePackResultVO> prsProductPricePackResultVO;

	
	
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
	public BigDecimal getCalDeliverPostageAmount() {
		return calDeliverPostageAmount;
	}
	public void setCalDeliverPostageAmount(BigDecimal calDeliverPostageAmount) {
		this.calDeliverPostageAmount = calDeliverPostageAmount;
	}
	public BigDecimal getTotalReturnSpreadPrice() {
		return totalReturnSpreadPrice;
	}
	public void setTotalReturnSpreadPrice(BigDecimal totalReturnSpreadPrice) {
		this.totalReturnSpreadPrice = totalReturnSpreadPrice;
	}
	public BigDecimal getTotalSpreadPrice() {
		return totalSpreadPrice;
	}
	public void setTotalSpreadPrice(BigDecimal totalSpreadPrice) {
		this.totalSpreadPrice = totalSpreadPrice;
	}
	/**
	 * The map is keyed by pack id as a String; the reference is returned as stored, so edits made
	 * through it change this result.
	 */
	public Map<String, PrsProductPricePackResultVO> getPrsProductPricePackResultVO() {
		return prsProductPricePackResultVO;
	}
	public void setPrsProductPricePackResultVO(
			Map<String, PrsProductPricePackResultVO> prsProductPricePackResultVO) {
		this.prsProductPricePackResultVO = prsProductPricePackResultVO;
	}
	/**
	 * Mode 1 pays the spread amount plus original-price points, and mode 2 pays the original
	 * amount plus original-price points; the Integer is null until a caller sets it.
	 */
	public Integer getPriceCalModelType() {
		return priceCalModelType;
	}
	public void setPriceCalModelType(Integer priceCalModelType) {
		this.priceCalModelType = priceCalModelType;
	}

	/**
	 * As a primitive int this starts at 0, and 0 means no limit, so a result whose limit was never
	 * set imposes none.
	 */
	public int getBirthDaySpvCountLimit() {
		return birthDaySpvCountLimit;
	}

	public void setBirthDaySpvCountLimit(int birthDaySpvCountLimit) {
		this.birthDaySpvCountLimit = birthDaySpvCountLimit;
	}

	/**
	 * Unlike the count limit, this BigDecimal starts as null, not 0, so callers see null when no
	 * limit was ever set.
	 */
	public BigDecimal getBirthDaySpvTotalSavedAmountLimit() {
		return birthDaySpvTotalSavedAmountLimit;
	}

	public void setBirthDaySpvTotalSavedAmountLimit(
			BigDecimal birthDaySpvTotalSavedAmountLimit) {
		this.birthDaySpvTotalSavedAmountLimit = birthDaySpvTotalSavedAmountLimit;
	}
	
	/**
	 * 获取相对应类型的阶梯记录
	 * @param stepType
	 * @return
	 */
	public PrsPriceStepVO getPriceStepByStepType(PrsPriceTypeEnum stepType){
		
		// A null or empty step list gives null instead of throwing, so callers must check the
		// return value.
		if(CollectionUtils.isEmpty(priceStepVOs)){
			return null;
		}
		for(PrsPriceStepVO vo : priceStepVOs){
			// Spring's ObjectUtils.isEmpty is true for a plain object only when it is null, so
			// this skips null entries in the list.
			if(ObjectUtils.isEmpty(vo)){
				continue;
			}
			// The scan stops at the first step of the requested type, so when two steps share a
			// type the later one is never returned.
			if(vo.getPriceType().equals(stepType)){
				return vo;
			}
		}
		// Reached when no non-null step has the requested type.
		return null;
	}

}
