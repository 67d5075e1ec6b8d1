/*
 * Charges the delivery fee as an order step and, when postage is free, cancels it with a matching
 * step. It writes the fee left to pay to the result, and adds a free-postage label whenever a
 * threshold is set.
 */
package com.ixdeto.price.cmp;

import com.ixdeto.price.enums.PrsCartSettleLabelEnum;
import com.ixdeto.price.enums.PrsErrorCodeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.exception.PrsException;
import com.ixdeto.price.vo.PrsCartSettleLabelVO;
import com.ixdeto.price.vo.PrsPostageDeliverVo;
import com.ixdeto.price.vo.PrsPriceStepVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The delivery fee, and free postage by the request's flag, by the amount payable or by the
 * free-postage time window.
 */
public class PostageCmp implements PrsCmp {

    @Override
    public void execute(PrsCalContext context) {
        PrsPostageDeliverVo deliver = context.getRequest().getPostageDeliverVo();
        // A delivery setup with an amount is required in every chain that includes postage.
        if (deliver == null || deliver.getDeliverAmount() == null) {
            throw new PrsException(PrsErrorCodeEnum.DELIVERY_INIT_EMPTY_ERROR);
        }
        BigDecimal fee = deliver.getDeliverAmount();
        BigDecimal payable = context.getPayableAmount();
        BigDecimal limit = deliver.getFreeFeeLimit();
        // The threshold is measured against the payable amount before any postage step: with a
        // limit of 99 and 80 payable, it is not met.
        boolean fit = limit != null && payable.compareTo(limit) >= 0;
        // A zero or negative fee adds no steps and leaves 0 to pay.
        BigDecimal left = fee.max(BigDecimal.ZERO);
        if (fee.signum() > 0) {
            context.addOrderStep(new PrsPriceStepVO(PrsPriceTypeEnum.POSTAGE, null, fee.negate()));
            PrsPriceTypeEnum free = null;
            // The request flag and the threshold are checked before the time window. Whichever
            // applies, the cancelling step is the full fee.
            if (Boolean.TRUE.equals(context.getRequest().getPostageFree()) || fit) {
                free = PrsPriceTypeEnum.POSTAGE_FREE;
            } else if (inWindow(deliver.getFreeStartTime(), deliver.getFreeEndTime())) {
                free = PrsPriceTypeEnum.POSTAGE_STORE_TIME_FREE;
            }
            if (free != null) {
                context.addOrderStep(new PrsPriceStepVO(free, null, fee));
                left = BigDecimal.ZERO;
            }
        }
        context.getResult().setCalDeliverPostageAmount(PrsCalContext.round(left));
        if (limit != null) {
            context.addLabel(new PrsCartSettleLabelVO(PrsCartSettleLabelEnum.POSTAGE_FREE, "满" + FullCutCmp.plain(limit) + "元包邮",
                    fit, fit ? "已包邮" : "再买" + FullCutCmp.plain(limit.subtract(payable)) + "元包邮"));
        }
    }

    private static boolean inWindow(Date start, Date end) {
        Date now = new Date();
        // Both ends are inclusive, and a missing start or end means there is no window.
        return start != null && end != null && !now.before(start) && !now.after(end);
    }
}
