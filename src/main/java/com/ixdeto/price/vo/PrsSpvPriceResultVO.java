/*
 * Holds the outcome of pricing one SPV and the pack it belongs to: the discounted selling price,
 * the calculation mode, an advance price, the list of price steps applied, the single-sale
 * reduction step kept apart from that list, the reason the member VIP discount was refused, and a
 * return-spread amount. It is a mutable bean with direct getters and setters and no logic of its
 * own, so each field is null until the calculation that fills it calls the matching setter.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;
import com.ixdeto.price.enums.ForbidMemberVipDiscountReasonEnum;

import java.math.BigDecimal;
import java.util.List;

/**
 * 价格计算结果对象
 *
 */
public class PrsSpvPriceResultVO extends BaseDO {

	private static final long serialVersionUID = -7924315827499831762L;

	/**spv id*/
	private Long spvId;
	/**套包id*/
	private String packSpvId;
	/**计算折扣后售价*/
	private BigDecimal discountPrice;
	/**spv价格计算模式*/
	private Integer priceCalModelType;
	/** spv价格计算预算价格 */
	private BigDecimal advancePrice;
	/**spv价格计算时价格阶段步骤结果集*/
	private List<PrsSpvPriceStepVO> spvPriceStepVOS;
	/**spv价格计算时单件立减优惠*/
	private PrsSpvPriceStepVO spvSingleSellDiscountStepVO;
	/**禁止会员折扣原因*/
	private ForbidMemberVipDiscountReasonEnum forbidMemberVipDiscountReason;
	/**spv返差额*/
	private BigDecimal spvReturnSpreadPrice;

	public Long getSpvId() {
		return spvId;
	}

	public void setSpvId(Long spvId) {
		this.spvId = spvId;
	}

	public BigDecimal getDiscountPrice() {
		return discountPrice;
	}

	public void setDiscountPrice(BigDecimal discountPrice) {
		this.discountPrice = discountPrice;
	}

	public BigDecimal getAdvancePrice() {
		return advancePrice;
	}

	public void setAdvancePrice(BigDecimal advancePrice) {
		this.advancePrice = advancePrice;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it show up in this
	 * result; the single-sale reduction step is not in this list and is read through
	 * getSpvSingleSellDiscountStepVO.
	 */
	public List<PrsSpvPriceStepVO> getSpvPriceStepVOS() {
		return spvPriceStepVOS;
	}

	public void setSpvPriceStepVOS(List<PrsSpvPriceStepVO> spvPriceStepVOS) {
		this.spvPriceStepVOS = spvPriceStepVOS;
	}

	public PrsSpvPriceStepVO getSpvSingleSellDiscountStepVO() {
		return spvSingleSellDiscountStepVO;
	}

	public void setSpvSingleSellDiscountStepVO(
			PrsSpvPriceStepVO spvSingleSellDiscountStepVO) {
		this.spvSingleSellDiscountStepVO = spvSingleSellDiscountStepVO;
	}

	public ForbidMemberVipDiscountReasonEnum getForbidMemberVipDiscountReason() {
		return forbidMemberVipDiscountReason;
	}

	public void setForbidMemberVipDiscountReason(ForbidMemberVipDiscountReasonEnum forbidMemberVipDiscountReason) {
		this.forbidMemberVipDiscountReason = forbidMemberVipDiscountReason;
	}

	public BigDecimal getSpvReturnSpreadPrice() {
		return spvReturnSpreadPrice;
	}

	public void setSpvReturnSpreadPrice(BigDecimal spvReturnSpreadPrice) {
		this.spvReturnSpreadPrice = spvReturnSpreadPrice;
	}
	
	/**
	 * An Integer code that is stored without any range check here; it is null until
	 * setPriceCalModelType is called.
	 */
	public Integer getPriceCalModelType() {
		return priceCalModelType;
	}

	public void setPriceCalModelType(Integer priceCalModelType) {
		this.priceCalModelType = priceCalModelType;
	}

	public String getPackSpvId() {
		return packSpvId;
	}

	public void setPackSpvId(String packSpvId) {
		this.packSpvId = packSpvId;
	}

}
