/*
 * Describes an spv as pricing input: its identifiers, sale and original prices, product details, a
 * minimum amount, two campaign lists, its sku list, and points-related fields. Every accessor
 * assigns or returns a field directly. combination starts false and every other field starts null,
 * so callers must handle null prices, lists and flags.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.math.BigDecimal;
import java.util.List;

public class PrsSpvVO extends BaseDO{
    private static final long serialVersionUID = 1L;
    private Long spvId;
    private String packSpvId;
    private BigDecimal salesPrice;
    private Long productId;
    private String productCode;
    private String productName;
    private Integer minAmount;
    /**
     * Campaigns and advance campaigns are kept in separate lists of the same element type. Each
     * setter stores the caller's list reference as is.
     */
    private List<PrsCampaignVO> campaignList;
    private List<PrsCampaignVO> advanceCampaignList;
    /**
     * Each PrsSkuVO carries its own spv and pack ids; nothing here checks them against this
     * object's spvId or packSpvId.
     */
    private List<PrsSkuVO> skuVOList;
    /**
     * Initialised to false, so getCombination returns false rather than null until set;
     * setCombination can still store null.
     */
    private Boolean combination = false;
    private BigDecimal originalPrice;
    /**
     * Starts null, unlike combination, so unboxing getPointExchange to a boolean throws
     * NullPointerException on an object where it was never set.
     */
    private Boolean isPointExchange;
    private Integer points;
    private BigDecimal pointDeductPrice;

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

    public List<PrsSkuVO> getSkuVOList() {
        return skuVOList;
    }

    public void setSkuVOList(List<PrsSkuVO> skuVOList) {
        this.skuVOList = skuVOList;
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

    /**
     * JavaBeans introspection derives the property name pointExchange from this getter and its
     * setter, not isPointExchange.
     */
    public Boolean getPointExchange() {
        return isPointExchange;
    }

    public void setPointExchange(Boolean pointExchange) {
        isPointExchange = pointExchange;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public BigDecimal getPointDeductPrice() {
        return pointDeductPrice;
    }

    public void setPointDeductPrice(BigDecimal pointDeductPrice) {
        this.pointDeductPrice = pointDeductPrice;
    }

    public String getPackSpvId() {
        return packSpvId;
    }

    public void setPackSpvId(String packSpvId) {
        this.packSpvId = packSpvId;
    }
}
