/*
 * Mutable holder for one priced product entry. It carries identifiers, sales and original prices,
 * a quantity, campaign and pre-sale campaign lists, a SKU list, and flags that turn discounts,
 * coupons, points, fund use and delivery options on or off. No method here validates or computes
 * anything: each accessor reads or writes one field, and a few fields can be reached under two
 * accessor names. Identity rests on the pair spvId and packSpvId, so hash-based sets and maps
 * treat two entries with the same pair as one, whatever their prices or counts.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;
import com.ixdeto.price.enums.PrsCartSourceEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class PrsProductPackVO extends BaseDO{
	
	/**
	 * Fixed at 1 and also exposed through the static getSerialVersionUID accessor further down.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Not part of equals or hashCode, so two entries with different ids but the same spvId and
	 * packSpvId are still equal.
	 */
	private Long id;
	
	/**
	 * First half of the equality key; a null spvId matches another null spvId through
	 * Objects.equals.
	 */
	private Long spvId;
    
    /**
     * Second half of the equality key, held as a String while spvId is a Long. An entry with spvId
     * 5 and packSpvId "A" is therefore not equal to one with spvId 5 and packSpvId "B".
     */
    private String packSpvId;
    
    /**
     * Stored exactly as given; no scale or rounding is applied anywhere in this class.
     */
    private BigDecimal salesPrice;
    
    /**
     * Boxed and unchecked, so it may be null, zero or negative when read back.
     */
    private Integer count;
    
    private Long productId;
    
    private String productCode;
    
    private String productName;
    
    /**
     * Boxed and unchecked; nothing here compares it with count.
     */
    private Integer minAmount;
    
    /*平台活动*/
    private List<PrsCampaignVO> campaignList;
    
    /*预售活动*/
    private List<PrsCampaignVO> advanceCampaignList;
    
    /*购物车来源（渠道）*/
    private PrsCartSourceEnum source;
    
    /*是否需要补差价*/
    private Boolean isCustomize;
    
    /**
     * Stored independently of isCustomize; no setter keeps the two in step.
     */
    private BigDecimal customizePrice;
    
    /**
     * Boxed with no default, so it starts null, and unboxing it before a setter call throws
     * NullPointerException.
     */
    private Boolean hasSpecialDiscount;
    
    private Long categoryId;
    
    private Integer crossBorderFlag;
    
    /**
     * Stored and returned by reference, so code holding the same list sees every change made
     * through either side.
     */
    private List<PrsSkuVO> skuList;
    
    /*记录相关商品VO*/
    private PrsInterestGoodsVO interestGoods; 

	/*是否有定金*/
    private Boolean hasDeposit = false;
    
    /**
     * Starts null, unlike hasDeposit, isPanicBuy and combination, which start false. Code testing
     * it has to handle three states: true, false and null.
     */
    private Boolean allowVipDiscount ;
    //是否开启生日折扣
    private Boolean useBirthdayDiscount ;
    
    //记录是否抢购商品
    private Boolean isPanicBuy = false;
    
    //是否组合商品
    private Boolean combination = false;
    
    private BigDecimal originalPrice;
    
    // 是否允许活动 0:不允许    1:允许，默认是1
    private Integer allowCampaign = 1;
    //是否允许优惠券
    private Integer allowCoupon = 1;
    //是否积分兑换
    private Boolean isPointExchange = false;
    //积分
    private Integer points;
    //积分抵扣金额
    private BigDecimal pointDeductPrice;
    //是否新人专享
    private Boolean newbieGift;
    //上门自提标示
    private List<String> deliveryWays;
    //是否可使用基金
    private boolean canUseFund = false;
    //基金比例
    private BigDecimal useFundProportion;
    //是否返回基金
    private boolean isReturnFund = false;
    //返回基金比例
    private BigDecimal returnFundProportion;
    
    //SKU批发价对应的折扣信息
    private BigDecimal spvStepPrice;
    /**
     * Primitive, so it starts false. It can be set from a boolean or from an int code through the
     * two setVipDiscountWhiteProd overloads.
     */
    private boolean isVipDiscountWhiteProd;
    public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getSpvId() {
        return spvId;
    }

    public void setSpvId(Long spvId) {
        this.spvId = spvId;
    }

    public BigDecimal getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(BigDecimal salesPrice) {
        this.salesPrice = salesPrice;
    }

    public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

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

    public Integer getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(Integer minAmount) {
        this.minAmount = minAmount;
    }

	public List<PrsCampaignVO> getCampaignList() {
		return campaignList;
	}

	/**
	 * Keeps the caller's list reference, so later edits to that list show through getCampaignList.
	 */
	public void setCampaignList(List<PrsCampaignVO> campaignList) {
		this.campaignList = campaignList;
	}

	public List<PrsCampaignVO> getAdvanceCampaignList() {
		return advanceCampaignList;
	}

	public void setAdvanceCampaignList(List<PrsCampaignVO> advanceCampaignList) {
		this.advanceCampaignList = advanceCampaignList;
	}
	
	public PrsCartSourceEnum getSource() {
		return source;
	}

	public void setSource(PrsCartSourceEnum source) {
		this.source = source;
	}

	/**
	 * Reads the same field as getCustomize further down, so either accessor pair reads and writes
	 * isCustomize.
	 */
	public Boolean getIsCustomize() {
		return isCustomize;
	}

	public void setIsCustomize(Boolean isCustomize) {
		this.isCustomize = isCustomize;
	}

	public BigDecimal getCustomizePrice() {
		return customizePrice;
	}

	public void setCustomizePrice(BigDecimal customizePrice) {
		this.customizePrice = customizePrice;
	}

	
	
	public Boolean getHasSpecialDiscount() {
		return hasSpecialDiscount;
	}

	public void setHasSpecialDiscount(Boolean hasSpecialDiscount) {
		this.hasSpecialDiscount = hasSpecialDiscount;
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

	public List<PrsSkuVO> getSkuList() {
		return skuList;
	}

	public void setSkuList(List<PrsSkuVO> skuList) {
		this.skuList = skuList;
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

	
	
	@Override
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(getClass() != obj.getClass()){
            return false;
        }
        
        if(Objects.equals(((PrsProductPackVO)obj).getSpvId(), this.getSpvId()) &&
        		Objects.equals(((PrsProductPackVO)obj).getPackSpvId(), this.getPackSpvId()) ){
            return true;
        }
        return false;
    }

	@Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal entries in one hash
        // bucket; either field may be null.
        return Objects.hash(spvId, packSpvId);
    }

		/**
		 * Reads the same field as getPanicBuy below.
		 */
		public Boolean getIsPanicBuy() {
			return isPanicBuy;
		}
	
		public void setIsPanicBuy(Boolean isPanicBuy) {
			this.isPanicBuy = isPanicBuy;
		}
	
		public PrsInterestGoodsVO getInterestGoods() {
			return interestGoods;
		}
	
		public void setInterestGoods(PrsInterestGoodsVO interestGoods) {
			this.interestGoods = interestGoods;
		}
	
		public Integer getPoints() {
			return points;
		}
	
		public void setPoints(Integer points) {
			this.points = points;
		}

		public Boolean getCombination() {
			return combination;
		}

		public void setCombination(Boolean combination) {
			this.combination = combination;
		}

		public BigDecimal getOriginalPrice() {
			return originalPrice;
		}

		public void setOriginalPrice(BigDecimal originalPrice) {
			this.originalPrice = originalPrice;
		}

		public Boolean getHasDeposit() {
			return hasDeposit;
		}

		/**
		 * Accepts null, which replaces the false default and makes later unboxing throw.
		 */
		public void setHasDeposit(Boolean hasDeposit) {
			this.hasDeposit = hasDeposit;
		}

		public Integer getAllowCampaign() {
			return allowCampaign;
		}

		/**
		 * Any Integer is accepted, including null and values other than 0 or 1.
		 */
		public void setAllowCampaign(Integer allowCampaign) {
			this.allowCampaign = allowCampaign;
		}

		public Boolean getPointExchange() {
			return isPointExchange;
		}

		public void setPointExchange(Boolean pointExchange) {
			isPointExchange = pointExchange;
		}

		public BigDecimal getPointDeductPrice() {
			return pointDeductPrice;
		}

		public void setPointDeductPrice(BigDecimal pointDeductPrice) {
			this.pointDeductPrice = pointDeductPrice;
		}

		public Boolean getNewbieGift() {
			return newbieGift;
		}

		public void setNewbieGift(Boolean newbieGift) {
			this.newbieGift = newbieGift;
		}

		public List<String> getDeliveryWays() {
			return deliveryWays;
		}

		public void setDeliveryWays(List<String> deliveryWays) {
			this.deliveryWays = deliveryWays;
		}

		public Boolean getCustomize() {
			return isCustomize;
		}

		public void setCustomize(Boolean customize) {
			isCustomize = customize;
		}

		public Boolean getPanicBuy() {
			return isPanicBuy;
		}

		public void setPanicBuy(Boolean panicBuy) {
			isPanicBuy = panicBuy;
		}

		/**
		 * Returns the same field as isCanUseFund further down.
		 */
		public boolean getCanUseFund() {
			return canUseFund;
		}
	
		public void setCanUseFund(boolean canUseFund) {
			this.canUseFund = canUseFund;
		}
	
		public BigDecimal getUseFundProportion() {
			return useFundProportion;
		}
	
		public void setUseFundProportion(BigDecimal useFundProportion) {
			this.useFundProportion = useFundProportion;
		}
	
		public boolean getReturnFund() {
			return isReturnFund;
		}
	
		public void setReturnFund(boolean returnFund) {
			isReturnFund = returnFund;
		}
	
		public BigDecimal getReturnFundProportion() {
			return returnFundProportion;
		}
	
		public void setReturnFundProportion(BigDecimal returnFundProportion) {
			this.returnFundProportion = returnFundProportion;
		}
	
		/**
		 * Static, so JavaBeans introspection does not treat it as a property of instances.
		 */
		public static long getSerialVersionUID() {
			return serialVersionUID;
		}

		public BigDecimal getSpvStepPrice() {
			return spvStepPrice;
		}

		public void setSpvStepPrice(BigDecimal spvStepPrice) {
			this.spvStepPrice = spvStepPrice;
		}

		public Integer getAllowCoupon() {
			return allowCoupon;
		}

		public void setAllowCoupon(Integer allowCoupon) {
			this.allowCoupon = allowCoupon;
		}

		
		/********************** 兼容性修改 **************************/
		public boolean isCanUseFund() {
		    // Second reader for canUseFund, using the is-prefix form that JavaBeans uses for
		    // primitive boolean properties; it returns the same value as getCanUseFund.
		    return this.canUseFund;
		}

		/**
		 * Returns the same field as getReturnFund.
		 */
		public boolean isReturnFund() {
		    return this.isReturnFund;
		}
		
		public boolean isVipDiscountWhiteProd() {
		    return isVipDiscountWhiteProd;
        }
		
		public void setVipDiscountWhiteProd(boolean isVipDiscountWhiteProd) {
		    this.isVipDiscountWhiteProd = isVipDiscountWhiteProd;
        }
		
		/**
		 * Maps an int code to the flag: 1 gives true, and every other value, such as 0, 2 or -1,
		 * gives false.
		 */
		public void setVipDiscountWhiteProd(int isVipDiscountWhiteProd) {
		    this.isVipDiscountWhiteProd = isVipDiscountWhiteProd == 1? true : false;
        }
		
		public String getPackSpvId() {
			return packSpvId;
		}

		public void setPackSpvId(String packSpvId) {
			this.packSpvId = packSpvId;
		}

		/** 是否支持会员优惠叠加 */
		private boolean supportMemberOverlay;
		
		/**
		 * Reads the primitive field declared just above, which stays false until
		 * setSupportMemberOverlay is called.
		 */
		public boolean isSupportMemberOverlay() {
			return supportMemberOverlay;
		}

		public void setSupportMemberOverlay(boolean supportMemberOverlay) {
			this.supportMemberOverlay = supportMemberOverlay;
		}

}
