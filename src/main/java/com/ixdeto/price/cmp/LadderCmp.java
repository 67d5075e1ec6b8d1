package com.ixdeto.price.cmp;

import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.vo.PrsProductPricePackResultVO;

import java.math.BigDecimal;

/**
 * Ladder (wholesale) buying: an item with a special discount takes its pack's step price.
 */
public class LadderCmp implements PrsCmp {

    @Override
    public void execute(PrsCalContext context) {
        for (PrsProductPricePackResultVO item : context.getItems()) {
            BigDecimal stepPrice = context.getPack(item).getSpvStepPrice();
            if (!Boolean.TRUE.equals(item.getHasSpecialDiscount()) || stepPrice == null
                    || stepPrice.compareTo(item.getSpvPrice()) >= 0) {
                continue;
            }
            BigDecimal before = item.getSpvPrice();
            context.lowerPrice(item, stepPrice, PrsPriceTypeEnum.CAMPAIGN, PrsDiscountTypeEnum.LADDER_PRICE, null, null);
            BigDecimal saved = before.subtract(item.getSpvPrice());
            item.setSpvSavedPrice(saved);
            item.setSpvSavedPriceWithCnt(saved.multiply(BigDecimal.valueOf(item.getCount())));
        }
    }
}
