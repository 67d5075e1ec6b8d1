/*
 * Purchase limit for one spvId within one campaign: how many units can still be bought in total
 * (availCnt) and in a single purchase (leftPerTime).
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

public class PrsCampaignLimitVO extends BaseDO {
	
	private static final long serialVersionUID = 1L;

	//活动限购商品ID
	private Long spvId;
	
	//活动ID
	private Long campaignId;
	
	//可买件数
	private Integer availCnt;
	
	//单次可买件数
	private Integer leftPerTime;

	public Long getSpvId() {
		return spvId;
	}

	public void setSpvId(Long spvId) {
		this.spvId = spvId;
	}

	public Long getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(Long campaignId) {
		this.campaignId = campaignId;
	}

	/**
	 * Boxed Integer, so an unset limit is null, not zero; callers must tell the two apart.
	 */
	public Integer getAvailCnt() {
		return availCnt;
	}

	public void setAvailCnt(Integer availCnt) {
		this.availCnt = availCnt;
	}

	public Integer getLeftPerTime() {
		return leftPerTime;
	}

	public void setLeftPerTime(Integer leftPerTime) {
		this.leftPerTime = leftPerTime;
	}
	
}
