/*
 * Holds the computed result for one sku line: the same identifying, price, count and points fields
 * as PrsSkuVO, plus the list of price steps recorded for it. Constructors and accessors assign
 * fields directly with no validation or rounding. Any rounded amounts therefore come from the
 * PrsSpvPriceStepVO entries, not from this object.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.math.BigDecimal;
import java.util.List;

public class PrsSkuCalResultVO extends BaseDO{
    private static final long serialVersionUID = 1L;
    private Long spvId;
    private String packSpvId;
    private String skuCode;
    private String packSkuCode;
    private String skuName;
    private BigDecimal saledPrice;
    private Integer count;
    private Integer points;

    /**
     * Null until setSpvPriceStepVOs is called, since no constructor takes it; the setter stores
     * the caller's list reference, so the steps are shared with whoever built the list.
     */
    private List<PrsSpvPriceStepVO> spvPriceStepVOs;

    /**
     * Every field, the step list included, starts null until a setter assigns it.
     */
    public PrsSkuCalResultVO() {
    }

    /**
     * Leaves points null; only the eight-argument form sets it, so readers of getPoints must allow
     * for null on objects built here.
     */
    public PrsSkuCalResultVO(Long spvId, String packSpvId, String skuCode, String packSkuCode, String skuName, BigDecimal saledPrice, Integer count) {
        this.spvId = spvId;
        this.packSpvId = packSpvId;
        this.skuCode = skuCode;
        this.packSkuCode = packSkuCode;
        this.skuName = skuName;
        // The price is kept exactly as passed, with no scale or rounding applied.
        this.saledPrice = saledPrice;
        this.count = count;
    }

    public PrsSkuCalResultVO(Long spvId, String packSpvId, String skuCode, String packSkuCode, String skuName, BigDecimal saledPrice, Integer count, Integer points) {
        this.spvId = spvId;
        this.packSpvId = packSpvId;
        this.skuCode = skuCode;
        this.packSkuCode = packSkuCode;
        this.skuName = skuName;
        this.saledPrice = saledPrice;
        this.count = count;
        this.points = points;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public BigDecimal getSaledPrice() {
        return saledPrice;
    }

    public void setSaledPrice(BigDecimal saledPrice) {
        this.saledPrice = saledPrice;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getSpvId() {
        return spvId;
    }

    public void setSpvId(Long spvId) {
        this.spvId = spvId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public String getPackSpvId() {
        return packSpvId;
    }

    public void setPackSpvId(String packSpvId) {
        this.packSpvId = packSpvId;
    }

    public String getPackSkuCode() {
        return packSkuCode;
    }

    public void setPackSkuCode(String packSkuCode) {
        this.packSkuCode = packSkuCode;
    }

    public List<PrsSpvPriceStepVO> getSpvPriceStepVOs() {
        return spvPriceStepVOs;
    }

    public void setSpvPriceStepVOs(List<PrsSpvPriceStepVO> spvPriceStepVOs) {
        this.spvPriceStepVOs = spvPriceStepVOs;
    }
}
