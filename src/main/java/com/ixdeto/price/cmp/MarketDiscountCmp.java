/*
 * Adds the request's market discount as one order step. The discount is capped at what is payable
 * at that point in the chain, and a null or non-positive discount adds nothing.
 */
package com.ixdeto.price.cmp;

import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.vo.PrsPriceStepVO;

import java.math.BigDecimal;

/**
 * The request's market discount, at most the amount payable.
 */
public class MarketDiscountCmp implements PrsCmp {

    @Override
    public void execute(PrsCalContext context) {
        BigDecimal discount = context.getRequest().getMarketDiscount();
        if (discount != null && discount.signum() > 0) {
            context.addOrderStep(new PrsPriceStepVO(PrsPriceTypeEnum.MARKET_DISCOUNT, null,
                    discount.min(context.getPayableAmount())));
        }
    }
}
