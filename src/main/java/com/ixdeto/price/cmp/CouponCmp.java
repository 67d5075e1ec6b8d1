/*
 * Turns the request's coupon into one order-level saving. The saving is based on the current
 * totals of the items whose allowCoupon is 1.
 */
package com.ixdeto.price.cmp;

import com.ixdeto.price.enums.PrsCouponTypeEnum;
import com.ixdeto.price.enums.PrsErrorCodeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.exception.PrsException;
import com.ixdeto.price.vo.PrsCouponVO;
import com.ixdeto.price.vo.PrsPriceStepVO;
import com.ixdeto.price.vo.PrsProductPricePackResultVO;

import java.math.BigDecimal;

/**
 * The request's coupon, over the items that allow coupons, once their total meets its condition.
 */
public class CouponCmp implements PrsCmp {

    @Override
    public void execute(PrsCalContext context) {
        PrsCouponVO coupon = context.getRequest().getCoupon();
        if (coupon == null) {
            return;
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (PrsProductPricePackResultVO item : context.getItems()) {
            if (Integer.valueOf(1).equals(item.getAllowCoupon())) {
                amount = amount.add(item.getSpvTotalPrice());
            }
        }
        // A null condition amount lets the coupon apply at any total, including 0.
        if (coupon.getConditionAmount() != null && amount.compareTo(coupon.getConditionAmount()) < 0) {
            return;
        }
        // A missing or unknown type throws, but only after the condition has been met.
        PrsCouponTypeEnum type = coupon.getCouponType() == null ? null : PrsCouponTypeEnum.getById(coupon.getCouponType());
        BigDecimal saving;
        if (type == PrsCouponTypeEnum.CHEAPEN_LINE) {
            saving = coupon.getFactor();
        } else if (type == PrsCouponTypeEnum.DISCOUNT_LINE) {
            // Here the factor is the share paid: a total of 200 with a factor of 0.9 saves 20.
            saving = amount.multiply(BigDecimal.ONE.subtract(coupon.getFactor()));
        } else if (type == PrsCouponTypeEnum.FIXED_PRICE_LINE) {
            // Here the factor is the price to pay: 200 with 150 saves 50. A factor above the total
            // gives a negative saving, which is not recorded.
            saving = amount.subtract(coupon.getFactor());
        } else {
            throw new PrsException(PrsErrorCodeEnum.DISCOUNT_TYPE_ERROR, String.valueOf(coupon.getCouponType()));
        }
        // The cap keeps the saving within the eligible total, so a cut of 50 on 30 saves 30.
        saving = saving.min(amount);
        if (saving.signum() > 0) {
            context.addOrderStep(new PrsPriceStepVO(PrsPriceTypeEnum.COUPON, coupon.getId(), saving));
        }
    }
}
