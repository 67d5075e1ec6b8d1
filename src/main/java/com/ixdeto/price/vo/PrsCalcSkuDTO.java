/*
 * Request holder for a list of SKUs to price, with a postage-free flag that starts as true.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.util.List;

public class PrsCalcSkuDTO extends BaseDO {
	private List<PrsSkuVO> skuVOList;
	//是否包邮
	private Boolean postageFree = true;
	public List<PrsSkuVO> getSkuVOList() {
		return skuVOList;
	}
	public void setSkuVOList(List<PrsSkuVO> skuVOList) {
		this.skuVOList = skuVOList;
	}
	/**
	 * Unboxes the field; it starts as true and the setter takes a primitive, so it cannot become
	 * null here.
	 */
	public boolean isPostageFree() {
		return postageFree;
	}
	public void setPostageFree(boolean postageFree) {
		this.postageFree = postageFree;
	}
	
}
