/*
 * Records one step of a SKU's tiered price calculation: the unit price and saved amount, the price
 * and discount type enums, the id of the discount that produced the step, the purchase count it
 * applies to, points used, and the SPV and pack it belongs to. Instances are built through one of
 * the three constructors and then read or adjusted through plain accessors. Equality and hashing
 * are keyed on skuCode, packSkuCode and extId, so hash-based collections treat steps from the same
 * discount on the same SKU and pack as duplicates.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;
import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class PrsSkuPriceStepVO extends BaseDO {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Creates a step that carries only its skuCode; every other field stays null except points,
	 * which the field initializer sets to 0.
	 */
	public PrsSkuPriceStepVO(String skuCode) {
		this.skuCode = skuCode;
	}
	
	/**
	 * Note the parameter order: packSpvId and packSkuCode come before skuCode. Both amounts are
	 * rounded to two decimal places with HALF_UP, so 12.345 becomes 12.35 and 12.344 becomes
	 * 12.34, while null stays null. points is not a parameter here, so it keeps its initial 0.
	 */
	public PrsSkuPriceStepVO(Long spvId,String packSpvId,String packSkuCode,String skuCode, BigDecimal skuPrice, BigDecimal skuSavedPrice, 
			PrsPriceTypeEnum priceType, PrsDiscountTypeEnum discountType, String extId,Integer count) {
		super();
		this.spvId = spvId;
		this.packSpvId = packSpvId;
		this.skuCode = skuCode;
		this.packSkuCode = packSkuCode;
		this.skuPrice = skuPrice == null ? null : skuPrice.setScale(2, RoundingMode.HALF_UP);
		this.skuSavedPrice = skuSavedPrice == null ? null : skuSavedPrice.setScale(2, RoundingMode.HALF_UP);
		this.priceType = priceType;
		this.discountType = discountType;
		this.extId = extId;
		this.count = count;
	}
	
	/**
	 * Same as the ten-argument constructor plus points; because field initializers run before this
	 * body, the argument replaces the default 0, even when it is null.
	 */
	public PrsSkuPriceStepVO(Long spvId,String packSpvId,String packSkuCode,String skuCode, BigDecimal skuPrice, BigDecimal skuSavedPrice, 
			PrsPriceTypeEnum priceType, PrsDiscountTypeEnum discountType, String extId,Integer count,Integer points) {
		super();
		this.spvId = spvId;
		this.packSpvId = packSpvId;
		this.skuCode = skuCode;
		this.packSkuCode = packSkuCode;
		this.skuPrice = skuPrice == null ? null : skuPrice.setScale(2, RoundingMode.HALF_UP);
		this.skuSavedPrice = skuSavedPrice == null ? null : skuSavedPrice.setScale(2, RoundingMode.HALF_UP);
		this.priceType = priceType;
		this.discountType = discountType;
		this.extId = extId;
		this.count = count;
		this.points = points;
	}

	/**
	 * spv id
	 */
	private Long spvId;
	
	/**
	 * 套包id
	 */
	private String packSpvId;
	/**
	 * sku code
	 */
	private String skuCode;
	
	/**
	 * 所属套包编码
	 */
	private String packSkuCode;
	/**
	 * sku单价
	 */
	private BigDecimal skuPrice;
	/**
	 * sku所省的钱
	 */
	private BigDecimal skuSavedPrice;
	/**
	 * 优惠内容
	 */
	private PrsPriceTypeEnum priceType;
	
	/**
	 * 优惠类型
	 */
	private PrsDiscountTypeEnum discountType;
	/**
	 * 记录该阶梯优惠是由哪个优惠产生的
	 */
	private String extId;
	
	/**
	 * 阶梯优惠步骤中sku参与的购买件数
	 */
	private Integer count;
	
	/**
	 * 积分抵扣
	 */
	private Integer points = 0;
	
	public Long getSpvId() {
		return spvId;
	}
	public void setSpvId(Long spvId) {
		this.spvId = spvId;
	}
	public String getSkuCode() {
		return skuCode;
	}
	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}
	public BigDecimal getSkuPrice() {
		return skuPrice;
	}
	/**
	 * Unlike the constructors, stores the value without rescaling, so a price set here can have
	 * any number of decimal places; setSkuSavedPrice behaves the same way.
	 */
	public void setSkuPrice(BigDecimal skuPrice) {
		this.skuPrice = skuPrice;
	}
	public PrsPriceTypeEnum getPriceType() {
		return priceType;
	}
	public void setPriceType(PrsPriceTypeEnum priceType) {
		this.priceType = priceType;
	}
	public String getExtId() {
		return extId;
	}
	public void setExtId(String extId) {
		this.extId = extId;
	}
	public BigDecimal getSkuSavedPrice() {
		return skuSavedPrice;
	}
	public void setSkuSavedPrice(BigDecimal skuSavedPrice) {
		this.skuSavedPrice = skuSavedPrice;
	}
	

	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	
	/**
	 * Equal only when the class, skuCode, packSkuCode and a non-blank extId all match. The
	 * argument's skuCode must be non-null, or a NullPointerException is thrown; a null packSkuCode
	 * (a step of a SKU outside any pack) matches only a null one.
	 */
	@Override
	public boolean equals(Object obj) {
		if(null == obj)
			return false;
		if(getClass() != obj.getClass())
			return false;
		// Only the argument's extId is tested for blankness; once it is non-blank, calling equals
		// on it also fails when this object's extId is null or different.
		if(((PrsSkuPriceStepVO)obj).getSkuCode().equals(this.getSkuCode())
				&& Objects.equals(((PrsSkuPriceStepVO)obj).getPackSkuCode(), this.getPackSkuCode())
				 && StringUtils.isNotBlank(((PrsSkuPriceStepVO)obj).getExtId())
				 && ((PrsSkuPriceStepVO)obj).getExtId().equals(this.getExtId())){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Hashes the same three fields that equals compares, so equal steps always share a hash; two
	 * steps with matching skuCode, packSkuCode and extId land in the same bucket even when their
	 * prices or counts differ.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(skuCode, packSkuCode, extId);
	}


	public PrsDiscountTypeEnum getDiscountType() {
		return discountType;
	}


	public void setDiscountType(PrsDiscountTypeEnum discountType) {
		this.discountType = discountType;
	}


	public Integer getPoints() {
		return points;
	}


	/**
	 * Replaces the initial 0 with the given value; null is stored as is.
	 */
	public void setPoints(Integer points) {
		this.points = points;
	}

	public String getPackSpvId() {
		return packSpvId;
	}

	public void setPackSpvId(String packSpvId) {
		this.packSpvId = packSpvId;
	}

	public String getPackSkuCode() {
		return packSkuCode;
	}

	public void setPackSkuCode(String packSkuCode) {
		this.packSkuCode = packSkuCode;
	}
	
}
