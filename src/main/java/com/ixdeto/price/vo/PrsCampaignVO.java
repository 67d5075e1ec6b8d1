/*
 * Holds campaign data with plain accessors and no validation; the pricing components read its ids
 * and factor.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.math.BigDecimal;

/**
 * A campaign that applies to a product.
 */
public class PrsCampaignVO extends BaseDO {

	private static final long serialVersionUID = 1L;

	//活动ID
	private Long id;

	//活动名称
	private String title;

	//活动类型
	private Integer discountType;

	//折扣类型
	private Integer factorType;

	//折扣或价格
	private BigDecimal factor;

	//满足条件金额
	private BigDecimal conditionAmount;

	//商品范围
	private Integer productScope;

	//是否可重复
	private Integer optionFlag;

	/**
	 * SpvCampaignCmp matches this id against the request's campaign limits and passes it along
	 * with the winning price.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Resolved with PrsDiscountTypeEnum.getEnumById; an id it does not know makes SpvCampaignCmp
	 * throw DISCOUNT_TYPE_ERROR.
	 */
	public Integer getDiscountType() {
		return discountType;
	}

	public void setDiscountType(Integer discountType) {
		this.discountType = discountType;
	}

	/**
	 * Resolved with PrsFactorTypeEnum; SpvCampaignCmp throws FACTOR_TYPE_ERROR for any type that
	 * is neither a discount nor an amount type.
	 */
	public Integer getFactorType() {
		return factorType;
	}

	public void setFactorType(Integer factorType) {
		this.factorType = factorType;
	}

	/**
	 * For discount types the factor multiplies the price (100.00 × 0.90 = 90.00); for amount types
	 * it becomes the price itself.
	 */
	public BigDecimal getFactor() {
		return factor;
	}

	public void setFactor(BigDecimal factor) {
		this.factor = factor;
	}

	public BigDecimal getConditionAmount() {
		return conditionAmount;
	}

	public void setConditionAmount(BigDecimal conditionAmount) {
		this.conditionAmount = conditionAmount;
	}

	public Integer getProductScope() {
		return productScope;
	}

	public void setProductScope(Integer productScope) {
		this.productScope = productScope;
	}

	public Integer getOptionFlag() {
		return optionFlag;
	}

	public void setOptionFlag(Integer optionFlag) {
		this.optionFlag = optionFlag;
	}

}
