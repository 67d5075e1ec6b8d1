/*
 * Carries one coupon's id, type code, threshold amount and a factor whose meaning depends on the
 * type, through plain getters and setters that store and return the values as given, with no
 * checks or conversions.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.math.BigDecimal;

/**
 * A coupon used on an order.
 */
public class PrsCouponVO extends BaseDO {

	private static final long serialVersionUID = 1L;

	//优惠券ID
	private Long id;

	//优惠券类型
	private Integer couponType;

	//满足条件金额
	private BigDecimal conditionAmount;

	//减额、折扣或定价
	private BigDecimal factor;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getCouponType() {
		return couponType;
	}

	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}

	public BigDecimal getConditionAmount() {
		return conditionAmount;
	}

	public void setConditionAmount(BigDecimal conditionAmount) {
		this.conditionAmount = conditionAmount;
	}

	public BigDecimal getFactor() {
		return factor;
	}

	public void setFactor(BigDecimal factor) {
		this.factor = factor;
	}

}
