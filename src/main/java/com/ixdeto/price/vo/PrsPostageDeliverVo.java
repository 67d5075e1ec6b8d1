/*
 * Describes the shipping-fee settings for a dispatch address. These cover how the fee is
 * calculated, the base, urgent and custom postage amounts, the order amount above which shipping
 * is free, the delivery distance, and a time window for free shipping. The no-argument constructor
 * leaves every field null, and the eight-argument constructor fills them all in one call. The
 * getters and setters store and return the references unchanged.
 */
package com.ixdeto.price.vo;

import com.ixdeto.common.BaseDO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @ClassName PrsPostageDeliverVo
 * 运费信息中发货地址部分的VO对象
 */
public class PrsPostageDeliverVo extends BaseDO {

    /**
     * 运费计算类型 0:代表固定值，1：代表不为固定值，按照省份，地区
     */
    private Integer deliverCalType;
    /**
     * 基本运费
     */
    private BigDecimal deliverAmount;
    /**
     * 加急运费
     */
    private BigDecimal urgentDeliverAmount;
    /**
     * 定制包邮
     */
    private BigDecimal customPostage;
    /**
     * 免运费的最小金额
     */
    private BigDecimal freeFeeLimit;
    /**
     * 配送距离
     */
    private Integer deliverDistance;
    /**
     * 免运费开始时间
     */
    private Date freeStartTime;
    /**
     * 免运费结束时间
     */
    private Date freeEndTime;

    /**
     * Every field is null after this constructor, including the amounts, so readers must handle
     * null rather than zero.
     */
    public PrsPostageDeliverVo() {
    }

    /**
     * Four BigDecimal parameters sit next to each other: base, urgent, custom postage, then the
     * free-shipping threshold. Passing them in the wrong order still compiles and silently swaps
     * the amounts.
     */
    public PrsPostageDeliverVo(Integer deliverCalType, BigDecimal deliverAmount, BigDecimal urgentDeliverAmount,
                               BigDecimal customPostage, BigDecimal freeFeeLimit, Integer deliverDistance,
                               Date freeStartTime, Date freeEndTime) {
        this.deliverCalType = deliverCalType;
        this.deliverAmount = deliverAmount;
        this.urgentDeliverAmount = urgentDeliverAmount;
        this.customPostage = customPostage;
        this.freeFeeLimit = freeFeeLimit;
        this.deliverDistance = deliverDistance;
        this.freeStartTime = freeStartTime;
        this.freeEndTime = freeEndTime;
    }

    /**
     * 0 means a fixed fee, and 1 means the fee varies by province or region; null is also possible
     * when the value was never set.
     */
    public Integer getDeliverCalType() {
        return deliverCalType;
    }

    public void setDeliverCalType(Integer deliverCalType) {
        this.deliverCalType = deliverCalType;
    }

    public BigDecimal getDeliverAmount() {
        return deliverAmount;
    }

    public void setDeliverAmount(BigDecimal deliverAmount) {
        this.deliverAmount = deliverAmount;
    }

    public BigDecimal getUrgentDeliverAmount() {
        return urgentDeliverAmount;
    }

    public void setUrgentDeliverAmount(BigDecimal urgentDeliverAmount) {
        this.urgentDeliverAmount = urgentDeliverAmount;
    }

    public BigDecimal getCustomPostage() {
        return customPostage;
    }

    public void setCustomPostage(BigDecimal customPostage) {
        this.customPostage = customPostage;
    }

    /**
     * The smallest order amount that qualifies for free shipping, held as given; this class does
     * not compare any amount against it.
     */
    public BigDecimal getFreeFeeLimit() {
        return freeFeeLimit;
    }

    public void setFreeFeeLimit(BigDecimal freeFeeLimit) {
        this.freeFeeLimit = freeFeeLimit;
    }

    public Integer getDeliverDistance() {
        return deliverDistance;
    }

    public void setDeliverDistance(Integer deliverDistance) {
        this.deliverDistance = deliverDistance;
    }

    /**
     * java.util.Date is mutable and the getter returns the stored instance, so changing the
     * returned object changes this value object.
     */
    public Date getFreeStartTime() {
        return freeStartTime;
    }

    public void setFreeStartTime(Date freeStartTime) {
        this.freeStartTime = freeStartTime;
    }

    /**
     * Together with freeStartTime this marks the free-shipping window; nothing here checks that
     * the end comes after the start.
     */
    public Date getFreeEndTime() {
        return freeEndTime;
    }

    public void setFreeEndTime(Date freeEndTime) {
        this.freeEndTime = freeEndTime;
    }
}
