/*
 * Holds one spread-price step for an item identified by spvUUID and spvId: a price type, an
 * addition flag, a spread amount and a return spread amount, plus an optional list of child steps
 * of the same type. Two maps total amounts per integer price type, one for spread and one for
 * return spread. Callers fill the fields through a constructor or setters, then call the add
 * methods as often as needed. The child list and both maps start null and are created on the first
 * add.
 */
package com.ixdeto.price.vo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ixdeto.common.BaseDO;
import com.ixdeto.price.enums.PrsPriceTypeEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class PrsSpvSpreadPriceStepVO extends BaseDO {
    private static final long serialVersionUID = -7924315827499831762L;
    
    /**
     * Two string codes named after additionFlag; nothing in this class checks additionFlag against
     * them, so any string is stored as given.
     */
    public static final String IS_ADDITION = "01";
    public static final String NOT_ADDITION = "00";

    private String spvUUID;
    
    private Long spvId;
    
    private String skuCode;
    
    private PrsPriceTypeEnum prsPriceTypeEnum;
    
    private String extId;
    // 标识拉差、还差
    private String additionFlag;
    
    private BigDecimal spreadAmount;
    
    /**
     * Spread totals keyed by integer price type, built up by addSingleSpvSpreadPricsAmount; null
     * until the first add or a setter call.
     */
    private Map<Integer, BigDecimal> priceTypeSpvSpreadAmount;

    // 退货拉差、还差
    private BigDecimal spreadReturnAmount;
    
    /**
     * Return-spread totals keyed by integer price type, built up by
     * addSingleSpvSpreadReturnPricsAmount in the same way.
     */
    private Map<Integer, BigDecimal> priceTypeSpvSpreadReturnAmount;
    
    private Integer count;

    /**
     * Child steps with package-private access, so classes in this package can reach the field
     * without the accessors.
     */
    List<PrsSpvSpreadPriceStepVO> singleSpvSpreadPriceStepVos;

    public PrsSpvSpreadPriceStepVO() {
        
    }
    
    /**
     * Stores the given list object itself, so later changes to that list show up here; skuCode and
     * both maps stay null.
     */
    public PrsSpvSpreadPriceStepVO(String spvUUID, Long spvId, PrsPriceTypeEnum prsPriceTypeEnum,
            String extId, String additionFlag, BigDecimal spreadAmount, BigDecimal spreadReturnAmount,
            Integer count, List<PrsSpvSpreadPriceStepVO> singleSpvSpreadPriceStepVos) {
        super();
        this.spvId = spvId;
        this.spvUUID = spvUUID;
        this.prsPriceTypeEnum = prsPriceTypeEnum;
        this.additionFlag = additionFlag;
        this.spreadAmount = spreadAmount;
        this.spreadReturnAmount = spreadReturnAmount;
        this.extId = extId;
        this.count = count;
        this.singleSpvSpreadPriceStepVos = singleSpvSpreadPriceStepVos;
    }
    
    /**
     * Leaves the child list null; addSingleSpvSpreadPriceStepVo creates it on first use.
     */
    public PrsSpvSpreadPriceStepVO(String spvUUID, Long spvId, PrsPriceTypeEnum prsPriceTypeEnum,
            String extId, String additionFlag, BigDecimal spreadAmount, BigDecimal spreadReturnAmount, Integer count) {
        super();
        this.spvId = spvId;
        this.spvUUID = spvUUID;
        this.prsPriceTypeEnum = prsPriceTypeEnum;
        this.additionFlag = additionFlag;
        this.spreadAmount = spreadAmount;
        this.spreadReturnAmount = spreadReturnAmount;
        this.extId = extId;
        this.count = count;
    }

    public void addSingleSpvSpreadPriceStepVo(PrsSpvSpreadPriceStepVO vo){
        // An empty list is also replaced, so an empty list handed in through the constructor or
        // setter is dropped and never sees the added items.
        if(singleSpvSpreadPriceStepVos == null || singleSpvSpreadPriceStepVos.size()<=0){
            singleSpvSpreadPriceStepVos = Lists.newArrayList();
        }
        singleSpvSpreadPriceStepVos.add(vo);
    }
    
    public void addSingleSpvSpreadPricsAmount(Integer priceType, BigDecimal amount) {
        // An empty map is replaced too, so an empty map given to the setter stops receiving the
        // totals.
        if (priceTypeSpvSpreadAmount == null || priceTypeSpvSpreadAmount.size() <= 0) {
            priceTypeSpvSpreadAmount = Maps.newHashMap();
        }
        // The first amount for a type is stored as is and later ones are summed; for example,
        // adding (1, 2.50) and then (1, 1.25) leaves {1=3.75}. A null amount is stored when no
        // total exists yet, but adding null onto an existing total throws NullPointerException
        // from BigDecimal.add.
        if (priceTypeSpvSpreadAmount.get(priceType) == null) {
            priceTypeSpvSpreadAmount.put(priceType, amount);
        } else {
            priceTypeSpvSpreadAmount.put(priceType,
                    priceTypeSpvSpreadAmount.get(priceType).add(amount));
        }
    }
    
    
    
    public void addSingleSpvSpreadReturnPricsAmount(Integer priceType, BigDecimal amount) {
        // Same lazy creation and empty-map replacement as the spread map, applied to return
        // amounts.
        if (priceTypeSpvSpreadReturnAmount == null || priceTypeSpvSpreadReturnAmount.size() <= 0) {
            priceTypeSpvSpreadReturnAmount = Maps.newHashMap();
        }
        // Accumulates per type exactly like addSingleSpvSpreadPricsAmount, with the same
        // null-amount behaviour.
        if (priceTypeSpvSpreadReturnAmount.get(priceType) == null) {
            priceTypeSpvSpreadReturnAmount.put(priceType, amount);
        } else {
            priceTypeSpvSpreadReturnAmount.put(priceType,
                    priceTypeSpvSpreadReturnAmount.get(priceType).add(amount));
        }
    }
    
    

    public String getSpvUUID() {
        return spvUUID;
    }

    public void setSpvUUID(String spvUUID) {
        this.spvUUID = spvUUID;
    }

    public Long getSpvId() {
        return spvId;
    }

    public void setSpvId(Long spvId) {
        this.spvId = spvId;
    }

    public PrsPriceTypeEnum getPrsPriceTypeEnum() {
        return prsPriceTypeEnum;
    }

    public void setPrsPriceTypeEnum(PrsPriceTypeEnum prsPriceTypeEnum) {
        this.prsPriceTypeEnum = prsPriceTypeEnum;
    }

    public String getExtId() {
        return extId;
    }

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public String getAdditionFlag() {
        return additionFlag;
    }

    public void setAdditionFlag(String additionFlag) {
        this.additionFlag = additionFlag;
    }

    public BigDecimal getSpreadAmount() {
        return spreadAmount;
    }

    public void setSpreadAmount(BigDecimal spreadAmount) {
        this.spreadAmount = spreadAmount;
    }
    
    public BigDecimal getSpreadReturnAmount() {
        return spreadReturnAmount;
    }

    public void setSpreadReturnAmount(BigDecimal spreadReturnAmount) {
        this.spreadReturnAmount = spreadReturnAmount;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Returns the live list, or null if nothing was added or set, so callers must check for null
     * and their edits change this object.
     */
    public List<PrsSpvSpreadPriceStepVO> getSingleSpvSpreadPriceStepVos() {
        return singleSpvSpreadPriceStepVos;
    }

    public void setSingleSpvSpreadPriceStepVos(
            List<PrsSpvSpreadPriceStepVO> singleSpvSpreadPriceStepVos) {
        this.singleSpvSpreadPriceStepVos = singleSpvSpreadPriceStepVos;
    }

    /**
     * Returns the live map or null; the return-amount getter below behaves the same way.
     */
    public Map<Integer, BigDecimal> getPriceTypeSpvSpreadAmount() {
        return priceTypeSpvSpreadAmount;
    }

    public void setPriceTypeSpvSpreadAmount(
            Map<Integer, BigDecimal> priceTypeSpvSpreadAmount) {
        this.priceTypeSpvSpreadAmount = priceTypeSpvSpreadAmount;
    }
    
    public Map<Integer, BigDecimal> getPriceTypeSpvSpreadReturnAmount() {
        return priceTypeSpvSpreadReturnAmount;
    }

    public void setPriceTypeSpvSpreadReturnAmount(
            Map<Integer, BigDecimal> priceTypeSpvSpreadReturnAmount) {
        this.priceTypeSpvSpreadReturnAmount = priceTypeSpvSpreadReturnAmount;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
    

}
