/*
 * Carries the product list, the member and an optional model type into the product-side price
 * calls, with plain accessors and no checks.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.util.List;

/**
 * Input of the product-side price calculations: the products, the member and the mode.
 */
public class PrsCalcProductDTO extends BaseDO {

	private static final long serialVersionUID = 1L;

	//商品列表
	private List<PrsProductVO> productVOList;

	//会员
	private PrsMemberVO member;

	//价格计算模式类型，为空时按所有计算
	private Integer priceCalModelType;

	/**
	 * The service's product calls throw CMP_PARAM_ERROR when this list is null or empty.
	 */
	public List<PrsProductVO> getProductVOList() {
		return productVOList;
	}

	public void setProductVOList(List<PrsProductVO> productVOList) {
		this.productVOList = productVOList;
	}

	public PrsMemberVO getMember() {
		return member;
	}

	public void setMember(PrsMemberVO member) {
		this.member = member;
	}

	/**
	 * Copied unchanged onto the pack DTO that each product's chain run receives.
	 */
	public Integer getPriceCalModelType() {
		return priceCalModelType;
	}

	public void setPriceCalModelType(Integer priceCalModelType) {
		this.priceCalModelType = priceCalModelType;
	}

}
