/*
 * Records one pricing step applied to an spv: the resulting unit price, the price for a given
 * count, the unit and total savings, the price and discount types that produced it, an external
 * id, and the count and points involved. Both constructors round the four price amounts to
 * PrsConstant.RETURN_PRECISION with half-up rounding. The setters store values unrounded, so the
 * scale of these fields depends on how they were last written. Per-sku amounts go into a map that
 * addSkuPriceWithCnt creates on first use, and discountPercent is filled only through its setter.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;
import com.ixdeto.price.constant.PrsConstant;
import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PrsSpvPriceStepVO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long spvId;

    private String packSpvId;

    /**
     * spv最终单价
     */
    private BigDecimal spvPrice;

    /**
     * spv购买一定数量的价格
     */
    private BigDecimal spvPriceWithCnt;

    /**
     * spv节约了的单价
     */
    private BigDecimal spvSavedPrice;

    /**
     * spv节约了的总价
     */
    private BigDecimal spvTotalSavedPrice;

    private PrsPriceTypeEnum priceType;

    private PrsDiscountTypeEnum discountType;

    private Long extId;

    private Integer count;

    /**
     * Defaults to 0, so the ten-argument constructor yields 0 rather than null. The
     * eleven-argument form overwrites it with whatever is passed, null included.
     */
    private Integer points = 0;

    /**
     * Keyed by sku code. It stays null until the first addSkuPriceWithCnt call or a setter call,
     * so readers of getSkuPriceWithCntMap must allow for null.
     */
    private Map<String, SkuPriceWithCnt> skuPriceWithCntMap;

    /**
     * No constructor sets it; only setDiscountPercent does, so it is null otherwise.
     */
    private BigDecimal discountPercent;

    public PrsSpvPriceStepVO(Long spvId, String packSpvId, BigDecimal spvPrice, BigDecimal spvPriceWithCnt, BigDecimal spvSavedPrice, BigDecimal spvTotalSavedPrice, PrsPriceTypeEnum priceType, PrsDiscountTypeEnum discountType, Long extId, Integer count) {
        this.spvId = spvId;
        this.packSpvId = packSpvId;
        // A null amount passes through as null instead of failing in setScale. Otherwise half-up
        // rounding applies: at a scale of 2, a value of 3.145 becomes 3.15 and 3.144 becomes 3.14.
        this.spvPrice = spvPrice==null?null:spvPrice.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP);
        this.spvPriceWithCnt = spvPriceWithCnt==null?null:spvPriceWithCnt.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP);
        this.spvSavedPrice = spvSavedPrice==null?null:spvSavedPrice.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP);
        this.spvTotalSavedPrice = spvTotalSavedPrice==null?null:spvTotalSavedPrice.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP);
        this.priceType = priceType;
        this.discountType = discountType;
        this.extId = extId;
        this.count = count;
    }

    /**
     * Applies the same null-safe rounding as the ten-argument constructor and also stores an
     * explicit points value.
     */
    public PrsSpvPriceStepVO(Long spvId, String packSpvId, BigDecimal spvPrice, BigDecimal spvPriceWithCnt, BigDecimal spvSavedPrice, BigDecimal spvTotalSavedPrice, PrsPriceTypeEnum priceType, PrsDiscountTypeEnum discountType, Long extId, Integer count, Integer points) {
        this.spvId = spvId;
        this.packSpvId = packSpvId;
        this.spvPrice = spvPrice==null?null:spvPrice.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP);
        this.spvPriceWithCnt = spvPriceWithCnt==null?null:spvPriceWithCnt.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP);
        this.spvSavedPrice = spvSavedPrice==null?null:spvSavedPrice.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP);
        this.spvTotalSavedPrice = spvTotalSavedPrice==null?null:spvTotalSavedPrice.setScale(PrsConstant.RETURN_PRECISION, BigDecimal.ROUND_HALF_UP);
        this.priceType = priceType;
        this.discountType = discountType;
        this.extId = extId;
        this.count = count;
        this.points = points;
    }

    /**
     * Creates the map on the first call and then stores the entry under its sku code. A second
     * entry with the same code replaces the first. A null argument throws NullPointerException
     * when its code is read.
     */
    public void addSkuPriceWithCnt(SkuPriceWithCnt skuPriceWithCnt) {
        if (skuPriceWithCntMap==null) {
            skuPriceWithCntMap = new HashMap<>();
        }
        skuPriceWithCntMap.put(skuPriceWithCnt.getSkuCode(), skuPriceWithCnt);
    }

    /**
     * Holds per-sku amounts for a given count. Its constructor and setters store amounts as
     * passed, without the rounding the outer constructors apply.
     */
    public static class SkuPriceWithCnt implements Serializable {
        private String skuCode;
        private Integer cnt;
        private BigDecimal savePriceWithCnt;
        private BigDecimal priceWithCnt;

        public SkuPriceWithCnt(String skuCode, Integer cnt, BigDecimal savePriceWithCnt, BigDecimal priceWithCnt) {
            this.skuCode = skuCode;
            this.cnt = cnt;
            this.savePriceWithCnt = savePriceWithCnt;
            this.priceWithCnt = priceWithCnt;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public Integer getCnt() {
            return cnt;
        }

        public void setCnt(Integer cnt) {
            this.cnt = cnt;
        }

        public BigDecimal getSavePriceWithCnt() {
            return savePriceWithCnt;
        }

        public void setSavePriceWithCnt(BigDecimal savePriceWithCnt) {
            this.savePriceWithCnt = savePriceWithCnt;
        }

        public BigDecimal getPriceWithCnt() {
            return priceWithCnt;
        }

        public void setPriceWithCnt(BigDecimal priceWithCnt) {
            this.priceWithCnt = priceWithCnt;
        }
    }

    public Long getSpvId() {
        return spvId;
    }

    public void setSpvId(Long spvId) {
        this.spvId = spvId;
    }

    public BigDecimal getSpvPrice() {
        return spvPrice;
    }

    /**
     * Stores the value unrounded, unlike the constructors; the same holds for the other price
     * setters below.
     */
    public void setSpvPrice(BigDecimal spvPrice) {
        this.spvPrice = spvPrice;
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

    public BigDecimal getSpvSavedPrice() {
        return spvSavedPrice;
    }

    public void setSpvSavedPrice(BigDecimal spvSavedPrice) {
        this.spvSavedPrice = spvSavedPrice;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public PrsDiscountTypeEnum getDiscountType() {
        return discountType;
    }

    public void setDiscountType(PrsDiscountTypeEnum discountType) {
        this.discountType = discountType;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Map<String, SkuPriceWithCnt> getSkuPriceWithCntMap() {
        return skuPriceWithCntMap;
    }

    /**
     * Replaces the whole map, including one created by addSkuPriceWithCnt, with the caller's map
     * reference, so later adds write into that map.
     */
    public void setSkuPriceWithCntMap(Map<String, SkuPriceWithCnt> skuPriceWithCntMap) {
        this.skuPriceWithCntMap = skuPriceWithCntMap;
    }

    public BigDecimal getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(BigDecimal discountPercent) {
        this.discountPercent = discountPercent;
    }

    public BigDecimal getSpvTotalSavedPrice() {
        return spvTotalSavedPrice;
    }

    public void setSpvTotalSavedPrice(BigDecimal spvTotalSavedPrice) {
        this.spvTotalSavedPrice = spvTotalSavedPrice;
    }

    public String getPackSpvId() {
        return packSpvId;
    }

    public void setPackSpvId(String packSpvId) {
        this.packSpvId = packSpvId;
    }

    public BigDecimal getSpvPriceWithCnt() {
        return spvPriceWithCnt;
    }

    public void setSpvPriceWithCnt(BigDecimal spvPriceWithCnt) {
        this.spvPriceWithCnt = spvPriceWithCnt;
    }
}
