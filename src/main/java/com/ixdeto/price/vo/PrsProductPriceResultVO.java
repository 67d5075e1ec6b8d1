/*
 * Carries the price outcome for one product: its id, a list of per-spv results, the product's
 * return spread and a model type code. Every accessor reads or assigns one field directly, with no
 * checks, defaults or copying, so each value is whatever the caller last set and stays null until
 * then.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.math.BigDecimal;
import java.util.List;

public class PrsProductPriceResultVO extends BaseDO {
    private static final long serialVersionUID = 4335832255031254210L;
    private Long productId;

    /**
     * The setter keeps the caller's list reference itself, so later changes made through that list
     * show up here too.
     */
    private List<PrsSpvPriceResultVO> spvPriceResultVOs;

    /**
     * 产品回报价差
     */
    private BigDecimal productReturnSpreadPrice;

    private Integer priceCalModelType;

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public List<PrsSpvPriceResultVO> getSpvPriceResultVOs() {
        return spvPriceResultVOs;
    }

    public void setSpvPriceResultVOs(List<PrsSpvPriceResultVO> spvPriceResultVOs) {
        this.spvPriceResultVOs = spvPriceResultVOs;
    }

    public BigDecimal getProductReturnSpreadPrice() {
        return productReturnSpreadPrice;
    }

    public void setProductReturnSpreadPrice(BigDecimal productReturnSpreadPrice) {
        this.productReturnSpreadPrice = productReturnSpreadPrice;
    }

    public Integer getPriceCalModelType() {
        return priceCalModelType;
    }

    public void setPriceCalModelType(Integer priceCalModelType) {
        this.priceCalModelType = priceCalModelType;
    }

}
