/*
 * Carries the pricing attributes of one product as a mutable bean: its identity, category and
 * cross-border flag, customization price, the SPV entries in spvVOList, and the switches for VIP
 * price, birthday and newbie benefits, fund use and fund return, the VIP whitelist and member
 * overlay. All state sits in private fields reached through getters and setters that store and
 * return values directly, with no copying or validation. Wrapper Boolean fields start out null,
 * while the primitive flags start out false until a setter is called.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品价格信息对象
 *
 */
public class PrsProductVO extends BaseDO {

	private static final long serialVersionUID = -6601654127424881825L;

	/**商品id */
	private Long productId;
	
	/**商品code */
	private String productCode;
	
	/**商品名称 */
	private String productName;
	
	/**品类id */
	private Long categoryId;
	
	/**跨境标示 */
	private Integer crossBorderFlag;
	
	/** 商品是否有阶梯折扣 */
	private Boolean hasSpecialDiscount;
	
	/** 商品是否定制 */
	private Boolean isCustomize;
	
	/** 定制商品的定制价 */
	private BigDecimal customizePrice;
	
	/** 商品包含的spv列表 */
	private List<PrsSpvVO> spvVOList;
	
	/** 会员vip价相关*/	
	/**是否参与vip价*/
	private Boolean allowVipDiscount;
	
	/**是否参与生日礼遇*/
	private Boolean useBirthdayDiscount;
	
	/**是否新手礼*/
	private Boolean newbieGift;
	
	/** √是否可使用基金 */
	private boolean canUseFund=false;
	
	/** √使用基金比例 */
	private BigDecimal useFundProportion;
	
	/** √是否支持返基金 */
	private boolean isReturnFund =false;
	
	/** √返基金比例 */
	private BigDecimal returnFundProportion;
	
	/**是否vip价白名单商品*/
	private boolean isVipDiscountWhiteProd;
	
	/** 是否支持会员周边迭加优惠 */
	private boolean supportMemberOverlay;

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public Integer getCrossBorderFlag() {
		return crossBorderFlag;
	}

	public void setCrossBorderFlag(Integer crossBorderFlag) {
		this.crossBorderFlag = crossBorderFlag;
	}

	public Boolean getHasSpecialDiscount() {
		return hasSpecialDiscount;
	}

	public void setHasSpecialDiscount(Boolean hasSpecialDiscount) {
		this.hasSpecialDiscount = hasSpecialDiscount;
	}

	/**
	 * getIsCustomize/setIsCustomize and getCustomize/setCustomize further down read and write the
	 * same isCustomize field, so a value set through either pair is seen through the other; it
	 * stays null until one of the setters is called.
	 */
	public Boolean getIsCustomize() {
		return isCustomize;
	}

	public void setIsCustomize(Boolean customize) {
		isCustomize = customize;
	}

	public BigDecimal getCustomizePrice() {
		return customizePrice;
	}

	public void setCustomizePrice(BigDecimal customizePrice) {
		this.customizePrice = customizePrice;
	}

	/**
	 * Returns the stored list itself, so a caller that changes it changes this product's SPV
	 * entries; it is null until setSpvVOList is called.
	 */
	public List<PrsSpvVO> getSpvVOList() {
		return spvVOList;
	}

	public void setSpvVOList(List<PrsSpvVO> spvVOList) {
		this.spvVOList = spvVOList;
	}

	public Boolean getAllowVipDiscount() {
		return allowVipDiscount;
	}

	public void setAllowVipDiscount(Boolean allowVipDiscount) {
		this.allowVipDiscount = allowVipDiscount;
	}

	public Boolean getUseBirthdayDiscount() {
		return useBirthdayDiscount;
	}

	public void setUseBirthdayDiscount(Boolean useBirthdayDiscount) {
		this.useBirthdayDiscount = useBirthdayDiscount;
	}

	public Boolean getNewbieGift() {
		return newbieGift;
	}

	public void setNewbieGift(Boolean newbieGift) {
		this.newbieGift = newbieGift;
	}

	public Boolean getCustomize() {
		return isCustomize;
	}

	public void setCustomize(Boolean customize) {
		isCustomize = customize;
	}

	public BigDecimal getUseFundProportion() {
		return useFundProportion;
	}

	public void setUseFundProportion(BigDecimal useFundProportion) {
		this.useFundProportion = useFundProportion;
	}

	public BigDecimal getReturnFundProportion() {
		return returnFundProportion;
	}

	public void setReturnFundProportion(BigDecimal returnFundProportion) {
		this.returnFundProportion = returnFundProportion;
	}

	/**
	 * canUseFund is a primitive initialised to false, so this never returns null, and a product
	 * whose setter was never called reads as not allowed to use fund.
	 */
	public boolean getCanUseFund() {
		return canUseFund;
	}

	public void setCanUseFund(boolean canUseFund) {
		this.canUseFund = canUseFund;
	}

	/**
	 * Reads the isReturnFund field; the getter and setter drop the "is" prefix, so bean tools see
	 * the property as returnFund. It defaults to false.
	 */
	public boolean getReturnFund() {
		return isReturnFund;
	}

	public void setReturnFund(boolean returnFund) {
		isReturnFund = returnFund;
	}

	public boolean isVipDiscountWhiteProd() {
		return isVipDiscountWhiteProd;
	}

	/**
	 * Takes an int rather than a boolean: only 1 sets the flag to true, and any other value, such
	 * as 0 or 2, sets it to false. Because the parameter type differs from the getter's boolean
	 * return type, bean introspection may not pair this setter with isVipDiscountWhiteProd as one
	 * writable property.
	 */
	public void setVipDiscountWhiteProd(int vipDiscountWhiteProd) {
		isVipDiscountWhiteProd = vipDiscountWhiteProd==1;
	}

	/**
	 * Primitive field, so this returns false rather than null when never set.
	 */
	public boolean isSupportMemberOverlay() {
		return supportMemberOverlay;
	}

	public void setSupportMemberOverlay(boolean supportMemberOverlay) {
		this.supportMemberOverlay = supportMemberOverlay;
	}
}
