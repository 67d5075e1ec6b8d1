package com.ixdeto.price.cmp;

import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.vo.PrsProductPricePackResultVO;

/**
 * Point deduction: when the call asks for it, a point-exchange item is paid partly with points.
 */
public class PointExchangeCmp implements PrsCmp {

    @Override
    public void execute(PrsCalContext context) {
        if (!context.isPointDeduct()) {
            return;
        }
        for (PrsProductPricePackResultVO item : context.getItems()) {
            if (Boolean.TRUE.equals(item.getPointExchange()) && item.getPointDeductPrice() != null) {
                context.lowerPrice(item, item.getSpvPrice().subtract(item.getPointDeductPrice()),
                        PrsPriceTypeEnum.POINTS_EXCHANGE, null, null, item.getPoints());
            }
        }
    }
}
