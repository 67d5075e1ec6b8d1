/*
 * One label shown when settling the cart: its label kind, description and hint text, whether the
 * cart meets its condition, and optionally the campaign it belongs to, with discount type and
 * single-scope data. The long constructor sets the campaign fields. The short one leaves
 * campaignId, campaignTitle and discountType null and sets isSingleScopeCampaign to false. Neither
 * sets singleScopeSpvId.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;
import com.ixdeto.price.enums.PrsCartSettleLabelEnum;
import com.ixdeto.price.enums.PrsDiscountTypeEnum;

public class PrsCartSettleLabelVO extends BaseDO{
	private static final long serialVersionUID = 1L;

	private PrsCartSettleLabelEnum cartSettleLabel;
	
	private  Long campaignId;
	
	private PrsDiscountTypeEnum discountType;
	
	/**
	 * 活动名称
	 */
	private String campaignTitle;
	
	/**
	 * 标签描述
	 */
	private String labelDesc;
	
	/**
	 * 是否符合条件
	 */
	private boolean isFit;
	
	/**
	 * 提示文案
	 */
	private String hintWords;
	
	/**
	 * 是否单一维度只能参与一次活动
	 */
	private Boolean isSingleScopeCampaign;
	
	/**
	 * Filled only through setSingleScopeSpvId; both constructors leave it null.
	 */
	private Long singleScopeSpvId;
	
	/**
	 * Passes isSingleScopeCampaign through as given, so a null argument is stored as null, unlike
	 * in the short constructor.
	 */
	public PrsCartSettleLabelVO(PrsCartSettleLabelEnum cartSettleLabel, String labelDesc,
			boolean isFit, String hintWords, Long campaignId, String campaignTitle, PrsDiscountTypeEnum discountType,
			Boolean isSingleScopeCampaign) {
		super();
		this.cartSettleLabel = cartSettleLabel;
		this.labelDesc = labelDesc;
		this.isFit = isFit;
		this.hintWords = hintWords;
		this.campaignId = campaignId;
		this.campaignTitle = campaignTitle;
		this.discountType = discountType;
		this.isSingleScopeCampaign = isSingleScopeCampaign;
	}

	
	public PrsCartSettleLabelVO(PrsCartSettleLabelEnum cartSettleLabel, String labelDesc,
			boolean isFit, String hintWords) {
		super();
		this.cartSettleLabel = cartSettleLabel;
		this.labelDesc = labelDesc;
		this.isFit = isFit;
		this.hintWords = hintWords;
		// Set explicitly so labels without a campaign report false, not null, from
		// getIsSingleScopeCampaign.
		this.isSingleScopeCampaign = false;
	}


	public PrsCartSettleLabelEnum getCartSettleLabel() {
		return cartSettleLabel;
	}


	public void setCartSettleLabel(PrsCartSettleLabelEnum cartSettleLabel) {
		this.cartSettleLabel = cartSettleLabel;
	}


	public String getLabelDesc() {
		return labelDesc;
	}


	public void setLabelDesc(String labelDesc) {
		this.labelDesc = labelDesc;
	}


	public Long getCampaignId() {
		return campaignId;
	}


	public void setCampaignId(Long campaignId) {
		this.campaignId = campaignId;
	}


	public String getCampaignTitle() {
		return campaignTitle;
	}


	public void setCampaignTitle(String campaignTitle) {
		this.campaignTitle = campaignTitle;
	}


	/**
	 * The name with its Is prefix makes bean tools see a property called isSingleScopeCampaign.
	 */
	public Boolean getIsSingleScopeCampaign() {
		return isSingleScopeCampaign;
	}


	public void setIsSingleScopeCampaign(Boolean isSingleScopeCampaign) {
		this.isSingleScopeCampaign = isSingleScopeCampaign;
	}


	public Long getSingleScopeSpvId() {
		return singleScopeSpvId;
	}


	public void setSingleScopeSpvId(Long singleScopeSpvId) {
		this.singleScopeSpvId = singleScopeSpvId;
	}


	public PrsDiscountTypeEnum getDiscountType() {
		return discountType;
	}


	public void setDiscountType(PrsDiscountTypeEnum discountType) {
		this.discountType = discountType;
	}


	public String getHintWords() {
		return hintWords;
	}


	public void setHintWords(String hintWords) {
		this.hintWords = hintWords;
	}


	/**
	 * Field isFit with accessors isFit/setFit gives a bean property named fit.
	 */
	public boolean isFit() {
		return isFit;
	}


	public void setFit(boolean isFit) {
		this.isFit = isFit;
	}
	
}
