/*
 * Groups packages under one campaign. Campaign details are kept in two maps, one keyed by spvId
 * and one keyed by the packSpvId string, with the related packages held beside them. Identity
 * rests on campaignId alone, so hash sets and maps of these objects merge entries of the same
 * campaign.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;
import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsProductScopeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PrsCampaignPackVO extends BaseDO {
	private static final long serialVersionUID = 1L;

	private Long campaignId;
	
	private PrsDiscountTypeEnum discountType;
	
	private PrsProductScopeEnum productScope;
	
	//指定商品和商品包的优惠活动
	private Map<Long, PrsCampaignVO> campaignMap = new HashMap<Long, PrsCampaignVO>();
	private Map<String, PrsCampaignVO> packCampaignMap = new HashMap<String, PrsCampaignVO>();
	
	//关联包裹
	private List<PrsProductPackVO> relatedPack;

	public Long getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(Long campaignId) {
		this.campaignId = campaignId;
	}

	public List<PrsProductPackVO> getRelatedPack() {
		return relatedPack;
	}

	public void setRelatedPack(List<PrsProductPackVO> relatedPack) {
		this.relatedPack = relatedPack;
	}
	
	/**
	 * Returns null when nothing was stored under the spvId; HashMap also accepts a null key here.
	 */
	public PrsCampaignVO getCampaign(Long spvId) {
		return campaignMap.get(spvId);
	}

	/**
	 * Storing under an existing spvId replaces the earlier campaign.
	 */
	public void setCampaign(Long spvId, PrsCampaignVO campaign) {
		campaignMap.put(spvId, campaign);
	}
	
	public PrsCampaignVO getPackCampaign(String packSpvId) {
		return packCampaignMap.get(packSpvId);
	}

	public void setPackCampaign(String packSpvId, PrsCampaignVO campaign) {
		packCampaignMap.put(packSpvId, campaign);
	}

	public PrsDiscountTypeEnum getDiscountType() {
		return discountType;
	}

	public void setDiscountType(PrsDiscountTypeEnum discountType) {
		this.discountType = discountType;
	}

	public PrsProductScopeEnum getProductScope() {
		return productScope;
	}

	public void setProductScope(PrsProductScopeEnum productScope) {
		this.productScope = productScope;
	}
	
	/**
	 * 获取第一个商品活动，没有时返回null
	 * @return
	 */
	public PrsCampaignVO getCampaign(){
		if(!campaignMap.isEmpty()){
			// The array is sized to the map, so toArray fills it in place. The first element
			// follows HashMap iteration order, not insertion order, so with several campaigns the
			// one returned is not predictable from the order of setCampaign calls.
			PrsCampaignVO[] campaignArray = new PrsCampaignVO[campaignMap.size()];
			campaignArray  =campaignMap.values().toArray(campaignArray);
			return campaignArray[0];
		}
		
		return null;
	}
	
	/**
	 * Same lookup as getCampaign(), but over packCampaignMap: null when it is empty, otherwise the
	 * entry that comes first in HashMap order.
	 */
	public PrsCampaignVO getPackCampaign(){

		if(!packCampaignMap.isEmpty()){
			PrsCampaignVO[] campaignArray = new PrsCampaignVO[packCampaignMap.size()];
			campaignArray  =packCampaignMap.values().toArray(campaignArray);
			return campaignArray[0];
		}
		return null;
		
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null){
			return false;
		}
		if(this.getClass() != obj.getClass()){
			return false;
		}
		
		PrsCampaignPackVO that = (PrsCampaignPackVO) obj;
		 // Only campaignId is compared; discount type, scope, both maps and the packages are
		 // ignored. If the other object's campaignId is null this throws NullPointerException,
		 // while a null on this side only gives false.
		 if (that.getCampaignId().equals(this.getCampaignId())) {
	            return true;
	        }
	        return false;
		
	}

	@Override
	public int hashCode() {
		// Matches equals by hashing campaignId alone; a null id hashes to 0.
		return Objects.hashCode(campaignId);
	}

}
