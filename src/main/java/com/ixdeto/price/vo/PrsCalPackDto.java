/*
 * Request object for package-level price calculation: the packages to price plus coupon, member,
 * access way, delivery ways, gift cards, instalment, market discount and campaign purchase limits.
 * Most flags start with a default (gift card unused, postage not free, both campaign joins off,
 * not a replay, non-price show mode off), so a caller sets only what differs. postageDeliverVo
 * starts as an empty object rather than null. generateEncryptParam turns the whole object into one
 * compressed string for passing along.
 */
package com.ixdeto.price.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ixdeto.common.BaseDO;
import com.ixdeto.common.enums.AccessWayEnum;
import com.ixdeto.common.utils.GZIPHelper;

import java.math.BigDecimal;
import java.util.List;

public class PrsCalPackDto extends BaseDO {
    
	private static final long serialVersionUID = 1L;

	//订单编号
	private String orderNo;
	
	//包裹列表
    private List<PrsProductPackVO> packList;
    
    //优惠券
    private PrsCouponVO coupon;
    
    //会员
    private PrsMemberVO member;
    
    //接入方式，H5，APP，WECHAT等
    private AccessWayEnum accessWay;
    
    //物流方式
	private List<String> deliveryWays;
	
    //渠道编码
    private String channelCode;
    
    //分期ID
    private Integer interestFreeId;

    //分期名称
    private String interestFreeName;

    //是否使用礼品卡
    private Boolean useGiftCard = false;
  
    //传入的礼品卡
    private List<PrsGiftCardVO> giftCardList;
    
    //是否包邮
    private Boolean postageFree = false;
    
    //市场费用
    private BigDecimal marketDiscount;
    
    //活动限购信息
    private List<PrsCampaignLimitVO> campaignLimitList;

    /**
     * Primitive flag, so unlike the boxed useGiftCard and postageFree it can never be null.
     */
    private boolean joinCmbCampaign = false;

    private boolean joinPfPoint = false;
    
    /**
     * Created eagerly so getPostageDeliverVo returns an object even if no caller sets one; only an
     * explicit setPostageDeliverVo(null) makes it null.
     */
    private PrsPostageDeliverVo postageDeliverVo = new PrsPostageDeliverVo();
    
    //是否为换货订单
    private boolean isReplay = false;
    
    /**
     * Free-form string; nothing in this class reads or checks it.
     */
    private String orderType;
    
    //会员基金策略
    private String memberFundCmpTitle;

    // 价格计算模式类型
    private Integer priceCalModelType;

    // 不参与叠加优惠的类型
    private String noneOverlayCalcType;

    // 不获取价格信息，只获取一些标识
    private boolean isNonPriceShowMode = false;

	public List<PrsProductPackVO> getPackList() {
		return packList;
	}

	public void setPackList(List<PrsProductPackVO> packList) {
		this.packList = packList;
	}

	public PrsCouponVO getCoupon() {
		return coupon;
	}

	public void setCoupon(PrsCouponVO coupon) {
		this.coupon = coupon;
	}

	public PrsMemberVO getMember() {
		return member;
	}

	public void setMember(PrsMemberVO member) {
		this.member = member;
	}

	public AccessWayEnum getAccessWay() {
		return accessWay;
	}

	public void setAccessWay(AccessWayEnum accessWay) {
		this.accessWay = accessWay;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public Integer getInterestFreeId() {
		return interestFreeId;
	}

	public void setInterestFreeId(Integer interestFreeId) {
		this.interestFreeId = interestFreeId;
	}

	/**
	 * Returns the boxed flag as stored; after setUseGiftCard(null) this is null, so callers that
	 * unbox it need a null check first.
	 */
	public Boolean getUseGiftCard() {
		return useGiftCard;
	}

	public void setUseGiftCard(Boolean useGiftCard) {
		this.useGiftCard = useGiftCard;
	}

    public List<PrsGiftCardVO> getGiftCardList() {
        return giftCardList;
    }

    public void setGiftCardList(List<PrsGiftCardVO> giftCardList) {
        this.giftCardList = giftCardList;
    }

	public Boolean getPostageFree() {
		return postageFree;
	}

	public void setPostageFree(Boolean postageFree) {
		this.postageFree = postageFree;
	}

	public BigDecimal getMarketDiscount() {
		return marketDiscount;
	}

	public void setMarketDiscount(BigDecimal marketDiscount) {
		this.marketDiscount = marketDiscount;
	}
	/**
	 * Fixed to false with no backing field; nothing in this class can change it.
	 */
	public boolean isDeposit(){
		return false;
	}

    public List<PrsCampaignLimitVO> getCampaignLimitList() {
		return campaignLimitList;
	}

	public void setCampaignLimitList(List<PrsCampaignLimitVO> campaignLimitList) {
		this.campaignLimitList = campaignLimitList;
	}

	public boolean isJoinCmbCampaign() {
		return joinCmbCampaign;
	}

	public void setJoinCmbCampaign(boolean joinCmbCampaign) {
		this.joinCmbCampaign = joinCmbCampaign;
	}

	public List<String> getDeliveryWays() {
		return deliveryWays;
	}

	public void setDeliveryWays(List<String> deliveryWays) {
		this.deliveryWays = deliveryWays;
	}

	public boolean isJoinPfPoint() {
		return joinPfPoint;
	}

	public void setJoinPfPoint(boolean joinPfPoint) {
		this.joinPfPoint = joinPfPoint;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * 将当前对象转为JSON后压缩并序列化，失败时返回null
	 * @return
	 */
	public String generateEncryptParam() {
		String encryptParam = null;
		try {
			// Serialisation goes through the getters. DisableCircularReferenceDetect makes
			// fastjson write an object reached twice, such as the same pack in two lists, as a
			// full copy instead of a $ref placeholder, so the JSON stands on its own.
			String jsonStr = JSON.toJSONString(this, SerializerFeature.DisableCircularReferenceDetect);
			// GZIPHelper compresses the JSON and turns it into the string that is returned;
			// encryptParam is assigned only when both steps succeed.
			encryptParam = GZIPHelper.zipAndSerialize(jsonStr);
		} catch (Exception e) {
			// Every Exception from either step is logged and swallowed, so the caller sees only
			// the null result and no Exception escapes.
			log.error("zip and serialize cause error", e);
		}
		return encryptParam;
	}

	/**
	 * The field is isReplay, but the accessor pair isReplay/setReplay makes bean tools and
	 * fastjson see a property named replay.
	 */
	public boolean isReplay() {
		return isReplay;
	}

	public void setReplay(boolean replay) {
		isReplay = replay;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public PrsPostageDeliverVo getPostageDeliverVo() {
		return postageDeliverVo;
	}

	public void setPostageDeliverVo(PrsPostageDeliverVo postageDeliverVo) {
		this.postageDeliverVo = postageDeliverVo;
	}

	public String getMemberFundCmpTitle() {
		return memberFundCmpTitle;
	}

	public void setMemberFundCmpTitle(String memberFundCmpTitle) {
		this.memberFundCmpTitle = memberFundCmpTitle;
	}

    public Integer getPriceCalModelType() {
        return priceCalModelType;
    }

    public void setPriceCalModelType(Integer priceCalModelType) {
        this.priceCalModelType = priceCalModelType;
    }

    public String getInterestFreeName() {
        return interestFreeName;
    }

    public void setInterestFreeName(String interestFreeName) {
        this.interestFreeName = interestFreeName;
    }

    public String getNoneOverlayCalcType() {
        return noneOverlayCalcType;
    }

    public void setNoneOverlayCalcType(String noneOverlayCalcType) {
        this.noneOverlayCalcType = noneOverlayCalcType;
    }

    /**
     * Same pattern as isReplay: field isNonPriceShowMode, bean property nonPriceShowMode.
     */
    public boolean isNonPriceShowMode() {
        return isNonPriceShowMode;
    }

    public void setNonPriceShowMode(boolean nonPriceShowMode) {
        isNonPriceShowMode = nonPriceShowMode;
    }
}
