/*
 * Pairs one coupon with the packages it applies to, and takes its identity from the coupon's id
 * alone.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.util.List;
import java.util.Objects;

public class PrsCouponPackVO extends BaseDO {
	private static final long serialVersionUID = 1L;
	private PrsCouponVO couponVO;
	private List<PrsProductPackVO> relatedPack;

	public PrsCouponVO getCouponVO() {
		return couponVO;
	}

	public void setCouponVO(PrsCouponVO couponVO) {
		this.couponVO = couponVO;
	}

	public List<PrsProductPackVO> getRelatedPack() {
		return relatedPack;
	}

	public void setRelatedPack(List<PrsProductPackVO> relatedPack) {
		this.relatedPack = relatedPack;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == null){
			return false;
		}
		if(this.getClass() != obj.getClass()){
			return false;
		}

		PrsCouponPackVO that = (PrsCouponPackVO) obj;
		// Only coupon ids are compared. A null couponVO on either side, or a null id on this side,
		// throws NullPointerException.
		if (this.getCouponVO().getId().equals(that.getCouponVO().getId())) {
			return true;
		}
		return false;

	}

	@Override
	public int hashCode() {
		// Hashes the coupon id to match equals, and gives 0 when no coupon is set.
		return couponVO == null ? 0 : Objects.hashCode(couponVO.getId());
	}
}
