/*
 * Represents one step in a price breakdown: a price type, a related discount id, a signed price
 * change and a display text, with optional campaign, add-on packs, interest goods, gift cards and
 * extra points. Each constructor takes a saving as a positive amount, rounds it half-up to
 * PrsConstant.RETURN_PRECISION and stores its negation, so discounts show as negative changes.
 * Every constructor except the one that takes stepDesc fills the text through generateStepDesc,
 * using the campaign title or the type name, with any points put in front.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;
import com.ixdeto.price.constant.PrsConstant;
import com.ixdeto.price.enums.PrsPriceTypeEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class PrsPriceStepVO extends BaseDO {

	private static final long serialVersionUID = 1L;
	/**
	 * 价格策略
	 */
	private PrsPriceTypeEnum priceType;
	/**
	 * 优惠主键ID
	 */
	private Long extId;
	/**
	 * 价格变动
	 */
	private BigDecimal priceChange;
	
	/**
	 * 阶梯具体描述："每满5元减价1元"、"南京一小时地面达0元"、"加购品-xx产品"、"促销活动-xx活动"、"团购-xx"
	 */
	private String stepDesc;

	/**
	 * 促销活动信息
	 */
	private PrsCampaignVO campaign;
	
	/**
	 * 加购商品信息
	 */
	private List<PrsAdditionalPackVO> additionalPackList;
	
	/**
	 * 兴趣加购
	 */
	private PrsInterestGoodsVO interestGoodsVO;
	/**
	 * 礼品卡信息
	 */
	private List<PrsGiftCardVO> giftCardList;

	/**
	 * 额外消耗的积分
	 */
	private Integer points;

	public PrsPriceStepVO() {
	}
	
	/**
	 * Takes a saved amount, not a final price. With a precision of 2, a savedPrice of 1.005
	 * becomes 1.01 and is stored as -1.01. A null savedPrice throws NullPointerException.
	 */
	public PrsPriceStepVO (PrsPriceTypeEnum priceType,Long extId,BigDecimal savedPrice){
		this.priceType = priceType;
		this.extId = extId;
		this.priceChange = savedPrice.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP).negate();
		generateStepDesc();
	}

	/**
	 * generateStepDesc is not called here, so the text is exactly the stepDesc argument, even when
	 * that is null or blank.
	 */
	public PrsPriceStepVO (PrsPriceTypeEnum priceType,Long extId,BigDecimal savedPrice,String stepDesc){
		this.priceType = priceType;
		this.extId = extId;
		this.priceChange = savedPrice.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP).negate();
		this.stepDesc=stepDesc;
	}

	/**
	 * points is set before generateStepDesc runs, so the text starts with the digits of the points
	 * value; for example, 30 and a type name N give "30N".
	 */
	public PrsPriceStepVO (PrsPriceTypeEnum priceType, Long extId, BigDecimal savedPrice, Integer points){
		this.priceType = priceType;
		this.extId = extId;
		this.priceChange = savedPrice.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP).negate();
		this.points=points;
		generateStepDesc();
	}
	
	/**
	 * The campaign is assigned before generateStepDesc, so a non-null campaign puts its title in
	 * the text instead of the type name.
	 */
	public PrsPriceStepVO (PrsPriceTypeEnum priceType,Long extId,BigDecimal savedPrice,PrsCampaignVO campaign){
                this.priceType = priceType;
                this.extId = extId;
                this.priceChange = savedPrice.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP).negate();
                this.campaign=campaign;
                generateStepDesc();
	}

	/**
	 * The add-on pack list does not affect the text; only the campaign, or the type name when
	 * there is no campaign, is used.
	 */
	public PrsPriceStepVO (PrsPriceTypeEnum priceType,Long extId,BigDecimal savedPrice,PrsCampaignVO campaign, List<PrsAdditionalPackVO> additionalPackList){
        this.priceType = priceType;
        this.extId = extId;
        this.priceChange = savedPrice.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP).negate();
        this.campaign=campaign;
        this.additionalPackList = additionalPackList;
        generateStepDesc();
	}
	
	/**
	 * interestGoodsVO is stored but does not affect the text, which falls back to the type name.
	 */
	public PrsPriceStepVO (PrsPriceTypeEnum priceType,Long extId,BigDecimal savedPrice, PrsInterestGoodsVO interestGoodsVO){
        this.priceType = priceType;
        this.extId = extId;
        this.priceChange = savedPrice.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP).negate();
        this.interestGoodsVO = interestGoodsVO;
        generateStepDesc();
	}
	
	/**
	 * Leaves an existing non-blank text as it is. Otherwise it uses the campaign title when there
	 * is a campaign, or the price type's name, and puts the points value in front when points is
	 * set. It runs only from constructors, so later setter calls do not refresh the text.
	 */
	private void generateStepDesc() {
		if(StringUtils.isBlank(this.stepDesc)){
			if(this.campaign != null){
				this.stepDesc = campaign.getTitle();
			}else{
				this.stepDesc =this.priceType.getName();
			}
			if(this.points != null){
				this.stepDesc=this.points + this.stepDesc;
			}
		}
	}

	public PrsCampaignVO getCampaign() {
		return campaign;
	}

	public void setCampaign(PrsCampaignVO campaign) {
		this.campaign = campaign;
	}

	public List<PrsAdditionalPackVO> getAdditionalPackList() {
    	return additionalPackList;
    }

	public void setAdditionalPackList(List<PrsAdditionalPackVO> additionalPackList) {
    	this.additionalPackList = additionalPackList;
    }
	
	/**
	 * 添加加购商品
	 * @param additionalPackVO
	 */
	public void addAdditionalPack(PrsAdditionalPackVO additionalPackVO){
		// CollectionUtils.isEmpty is true for null and for an empty list, so an empty list
		// supplied through the setter is swapped for a new ArrayList and the caller's list is not
		// appended to.
		if(CollectionUtils.isEmpty(this.additionalPackList)){
			this.additionalPackList = new ArrayList<PrsAdditionalPackVO>();
		}
		this.additionalPackList.add(additionalPackVO);
	}

	public PrsInterestGoodsVO getInterestGoodsVO() {
    	return interestGoodsVO;
    }

	public void setInterestGoodsVO(PrsInterestGoodsVO interestGoodsVO) {
    	this.interestGoodsVO = interestGoodsVO;
    }

	public PrsPriceTypeEnum getPriceType() {
        return priceType;
    }

    public void setPriceType(PrsPriceTypeEnum priceType) {
        this.priceType = priceType;
    }

    public Long getExtId() {
        return extId;
    }

    public void setExtId(Long extId) {
        this.extId = extId;
    }

    public BigDecimal getPriceChange() {
        return priceChange;
    }

    /**
     * Unlike the constructors, this stores the value without rounding or negation, so callers must
     * pass the signed, scaled change themselves.
     */
    public void setPriceChange(BigDecimal priceChange) {
        this.priceChange = priceChange;
    }

    public String getStepDesc() {
        return stepDesc;
    }

    /**
     * Replaces the text directly; generateStepDesc does not run again afterwards.
     */
    public void setStepDesc(String stepDesc) {
        this.stepDesc = stepDesc;
    }

	public List<PrsGiftCardVO> getGiftCardList() {
		return giftCardList;
	}

	public void setGiftCardList(List<PrsGiftCardVO> giftCardList) {
		this.giftCardList = giftCardList;
	}

	public Integer getPoints() {
		return points;
	}

	/**
	 * Setting points after construction does not add them to stepDesc, because the prefix is
	 * applied only inside the constructors.
	 */
	public void setPoints(Integer points) {
		this.points = points;
	}
}
