/*
 * Mutable result record for one product entry after pricing. It repeats the input entry's flags,
 * prices and campaign lists, and adds computed per-unit and total amounts (original, sale, saved,
 * spread and returned-spread), per-SKU calculation results and a list of price steps. Accessors
 * only store and return values. The one method with logic, getSpvPriceStepByStepType, scans the
 * price-step list for the first step of a requested type. Equality and hashing use spvId alone, so
 * two results for the same spvId are interchangeable as set members or map keys even when
 * packSpvId differs.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;
import com.ixdeto.price.enums.PrsCartSourceEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.util.ObjectUtils;

public class PrsProductPricePackResultVO extends BaseDO{
	
	/**
	 * Fixed at 1 and also returned by the static getSerialVersionUID accessor.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Not part of equals or hashCode.
	 */
	private Long id;
	
	/**
	 * Sole equality key. Unlike the input entry class, packSpvId plays no part here, so results
	 * with spvId 7 and packSpvIds "A" and "B" are equal and collapse to one entry in a HashSet.
	 */
	private Long spvId;

    /**
     * Stored and returned only; it has no effect on equality or hashing.
     */
    private String packSpvId;
    
    /*商品卖价*/
    private BigDecimal salesPrice;
    
    /**
     * Boxed and unchecked, so it may be null, zero or negative.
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
     * Stored independently of isCustomize; no setter keeps the two consistent.
     */
    private BigDecimal customizePrice;
    
    /**
     * Boxed with no default, so it reads null until set.
     */
    private Boolean hasSpecialDiscount;
    
    private Long categoryId;
    
    private Integer crossBorderFlag;
    
    /**
     * Holds per-SKU result objects rather than the input SKU objects. It is stored by reference,
     * so the caller's list is the one returned.
     */
    private List<PrsSkuCalResultVO> skuCalResultList;
    
    /*记录相关商品VO*/
    private PrsInterestGoodsVO interestGoods; 

	/** 是否有定金*/
    private Boolean hasDeposit = false;
    
    /**
     * Starts null, while hasDeposit, isPanicBuy, combination and isPointExchange start false;
     * unboxing it before it is set throws NullPointerException.
     */
    private Boolean allowVipDiscount ;
    
    /** 是否开启生日折扣*/
    private Boolean useBirthdayDiscount ;
    
    /** 记录是否抢购商品*/
    private Boolean isPanicBuy = false;
    
    /** 是否组合商品*/
    private Boolean combination = false;
    
    /**商品吊牌价*/
    private BigDecimal originalPrice;
    
    /**是否允许活动 0:不允许    1:允许，默认是1*/
    private Integer allowCampaign = 1;
    
    /**是否允许优惠券*/
    private Integer allowCoupon = 1;
    
    /**是否积分兑换*/
    private Boolean isPointExchange = false;
    
    /**积分*/
    private Integer points;
    /**积分抵扣金额*/
    private BigDecimal pointDeductPrice;
    
    /**是否新人专享*/
    private Boolean newbieGift;
    
    /**上门自提标示*/
    private List<String> deliveryWays;
    
    /**是否可使用基金*/
    private boolean canUseFund = false;
    
    /**基金比例*/
    private BigDecimal useFundProportion;
    
    /**是否返回基金*/
    private boolean isReturnFund = false;
    
    /**返回基金比例*/
    private BigDecimal returnFundProportion;
	
    /** 是否VIP折扣白名单商品 */
    private boolean isVipDiscountWhiteProd;
    
    /**
     * Searched by getSpvPriceStepByStepType. It may be null or empty, in which case that lookup
     * returns null.
     */
    private List<PrsSpvPriceStepVO> spvPriceStepVOs;
    
    /**  原价金额 */
	private BigDecimal spvOriginalPrice;
	
	/**  售价金额 */
	private BigDecimal spvPrice;
	
	/** 原价总额 */
	private BigDecimal spvTotalOriginalPrice;
	
	/** 总售价 */
	private BigDecimal spvTotalPrice;
	
	/** 商品批发价总节省金额 */
	private BigDecimal spvSavedPriceWithCnt;
	
	/** 商品批发价节省金额 */
	private BigDecimal spvSavedPrice;
	
	/**
	 * 商品平摊后返利（购物车） */
	private BigDecimal spvCartReturnSpreadPrice;
	
	/**
	 * 商品平摊返利 */
	private BigDecimal spvReturnSpreadPrice;
	
	/**
	 * 商品平摊后返利总额*/
	private BigDecimal spvTotalReturnSpreadPrice;
	
	/**
	 * 平摊后金额*/
	private BigDecimal spvSpreadPrice;
	
	/**
	 * 平摊后总额*/
	private BigDecimal spvTotalSpreadPrice;
	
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

    /**
     * Stored as given, with no rounding, and separate from spvPrice and the other computed amounts
     * below.
     */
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
	 * Same field as getCustomize and setCustomize further down, so all four accessors touch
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

	public List<PrsSkuCalResultVO> getSkuCalResultList() {
		return skuCalResultList;
	}

	/**
	 * Replaces the list reference; nothing is copied or merged with any earlier list.
	 */
	public void setSkuCalResultList(List<PrsSkuCalResultVO> skuCalResultList) {
		this.skuCalResultList = skuCalResultList;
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
        if(getClass() != obj.getClass()) {
            return false;
        }
        
        if(Objects.equals(((PrsProductPricePackResultVO)obj).getSpvId(), this.getSpvId()) ) {
            return true;
        }
        return false;
    }

	@Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null spvId. Hashing the same single field that equals
        // compares keeps equal results in one bucket.
        return Objects.hashCode(spvId);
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
	
		/**
		 * Returns the same field as isReturnFund further down.
		 */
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
		
		/**
		 * Primitive field, so this reads false until one of the two setters below runs.
		 */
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

		/**
		 * Returns the stored list itself. getSpvPriceStepByStepType reads the same reference, so
		 * changes made through the returned list affect later lookups.
		 */
		public List<PrsSpvPriceStepVO> getSpvPriceStepVOs() {
			return spvPriceStepVOs;
		}

		/**
		 * Replacing the list changes what getSpvPriceStepByStepType can find; passing null makes
		 * every lookup return null.
		 */
		public void setSpvPriceStepVOs(List<PrsSpvPriceStepVO> spvPriceStepVOs) {
			this.spvPriceStepVOs = spvPriceStepVOs;
		}

		public BigDecimal getSpvCartReturnSpreadPrice() {
			return spvCartReturnSpreadPrice;
		}

		public void setSpvCartReturnSpreadPrice(BigDecimal spvCartReturnSpreadPrice) {
			this.spvCartReturnSpreadPrice = spvCartReturnSpreadPrice;
		}

		public BigDecimal getSpvReturnSpreadPrice() {
			return spvReturnSpreadPrice;
		}

		public void setSpvReturnSpreadPrice(BigDecimal spvReturnSpreadPrice) {
			this.spvReturnSpreadPrice = spvReturnSpreadPrice;
		}

		public BigDecimal getSpvTotalReturnSpreadPrice() {
			return spvTotalReturnSpreadPrice;
		}

		public void setSpvTotalReturnSpreadPrice(BigDecimal spvTotalReturnSpreadPrice) {
			this.spvTotalReturnSpreadPrice = spvTotalReturnSpreadPrice;
		}

		public BigDecimal getSpvSpreadPrice() {
			return spvSpreadPrice;
		}

		public void setSpvSpreadPrice(BigDecimal spvSpreadPrice) {
			this.spvSpreadPrice = spvSpreadPrice;
		}

		public BigDecimal getSpvTotalSpreadPrice() {
			return spvTotalSpreadPrice;
		}

		public void setSpvTotalSpreadPrice(BigDecimal spvTotalSpreadPrice) {
			this.spvTotalSpreadPrice = spvTotalSpreadPrice;
		}

		public BigDecimal getSpvSavedPriceWithCnt() {
			return spvSavedPriceWithCnt;
		}

		public void setSpvSavedPriceWithCnt(BigDecimal spvSavedPriceWithCnt) {
			this.spvSavedPriceWithCnt = spvSavedPriceWithCnt;
		}

		public BigDecimal getSpvOriginalPrice() {
			return spvOriginalPrice;
		}

		public void setSpvOriginalPrice(BigDecimal spvOriginalPrice) {
			this.spvOriginalPrice = spvOriginalPrice;
		}

		public BigDecimal getSpvPrice() {
			return spvPrice;
		}

		/**
		 * Each amount setter stores its value on its own. Nothing here keeps totals equal to
		 * per-unit amount times count, so callers have to set the per-unit and total fields
		 * consistently.
		 */
		public void setSpvPrice(BigDecimal spvPrice) {
			this.spvPrice = spvPrice;
		}

		public BigDecimal getSpvTotalOriginalPrice() {
			return spvTotalOriginalPrice;
		}

		public void setSpvTotalOriginalPrice(BigDecimal spvTotalOriginalPrice) {
			this.spvTotalOriginalPrice = spvTotalOriginalPrice;
		}

		public BigDecimal getSpvTotalPrice() {
			return spvTotalPrice;
		}

		public void setSpvTotalPrice(BigDecimal spvTotalPrice) {
			this.spvTotalPrice = spvTotalPrice;
		}

		public BigDecimal getSpvSavedPrice() {
			return spvSavedPrice;
		}

		public void setSpvSavedPrice(BigDecimal spvSavedPrice) {
			this.spvSavedPrice = spvSavedPrice;
		}
		
	    /**
	     * Returns the first step in list order whose price type equals stepType. It returns null
	     * when the list is null or empty, or when no step matches. With steps typed X, Y, X,
	     * asking for X returns the first X and never the later one.
	     */
	    public PrsSpvPriceStepVO getSpvPriceStepByStepType(PrsPriceTypeEnum stepType){
	    	// CollectionUtils.isEmpty treats null and an empty list alike, so the loop runs only
	    	// when at least one step exists.
	    	if(!CollectionUtils.isEmpty(this.spvPriceStepVOs)){
	    		for(PrsSpvPriceStepVO stepVO : this.spvPriceStepVOs){
	    			// Spring's ObjectUtils.isEmpty returns true for null, so steps without a price
	    			// type are skipped before equals is called on it, which avoids a
	    			// NullPointerException.
	    			if(!ObjectUtils.isEmpty(stepVO.getPriceType()) && stepVO.getPriceType().equals(stepType)){
	    				return stepVO;
	    			}
	    		}
	    	}
	    	// Null here means no match rather than an error, so callers must check the result
	    	// before using it.
	    	return null;
	    }
}
