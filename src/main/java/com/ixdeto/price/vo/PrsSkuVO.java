/*
 * Describes one sku as input data: the ids of its spv and pack, its codes and name, sale price,
 * count and points. Four constructors fill different subsets of these fields. Any field a
 * constructor does not take stays null, and the accessors read and assign fields directly.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.math.BigDecimal;

public class PrsSkuVO extends BaseDO{
    private static final long serialVersionUID = 1L;
    private Long spvId;
    private String packSpvId;
    private String skuCode;
    private String packSkuCode;
    private String skuName;
    /**
     * Stored exactly as passed, with no scale or rounding applied by any constructor or setter.
     */
    private BigDecimal saledPrice;
    private Integer count;
    private Integer points;

    /**
     * Every field starts null until a setter assigns it.
     */
    public PrsSkuVO() {
    }

    /**
     * Sets both pack identifiers but leaves points null.
     */
    public PrsSkuVO(Long spvId, String packSpvId, String skuCode, String packSkuCode, String skuName, BigDecimal saledPrice, Integer count) {
        this.spvId = spvId;
        this.packSpvId = packSpvId;
        this.skuCode = skuCode;
        this.packSkuCode = packSkuCode;
        this.skuName = skuName;
        this.saledPrice = saledPrice;
        this.count = count;
    }

    /**
     * The only constructor that fills every field.
     */
    public PrsSkuVO(Long spvId, String packSpvId, String skuCode, String packSkuCode, String skuName, BigDecimal saledPrice, Integer count, Integer points) {
        this.spvId = spvId;
        this.packSpvId = packSpvId;
        this.skuCode = skuCode;
        this.packSkuCode = packSkuCode;
        this.skuName = skuName;
        this.saledPrice = saledPrice;
        this.count = count;
        this.points = points;
    }

    /**
     * Leaves packSpvId, packSkuCode and points null. Callers that read the pack fields from an sku
     * built this way must handle null.
     */
    public PrsSkuVO(Long spvId, String skuCode, String skuName, BigDecimal saledPrice, Integer count) {
        this.spvId = spvId;
        this.skuCode = skuCode;
        this.skuName = skuName;
        this.saledPrice = saledPrice;
        this.count = count;
    }

    /**
     * Like the five-argument form but also sets points; the two pack fields still stay null.
     */
    public PrsSkuVO(Long spvId, String skuCode, String skuName, BigDecimal saledPrice, Integer count, Integer points) {
        this.spvId = spvId;
        this.skuCode = skuCode;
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
}
