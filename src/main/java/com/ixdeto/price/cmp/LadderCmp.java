/*
 * Lowers each item that has a special discount to its pack's step price when that price is below
 * the current unit price. The resulting unit and line savings are copied onto the item.
 */
package com.ixdeto.price.cmp;

import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.vo.PrsProductPricePackResultVO;
import com.ixdeto.price.vo.PrsSpvPriceStepVO;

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
            // The step is recorded with price type CAMPAIGN, which is the type MemberLevelCmp
            // looks for when deciding whether the member discount may stack.
            PrsSpvPriceStepVO step = context.lowerPrice(item, stepPrice, PrsPriceTypeEnum.CAMPAIGN,
                    PrsDiscountTypeEnum.LADDER_PRICE, null, null);
            item.setSpvSavedPrice(step.getSpvSavedPrice());
            item.setSpvSavedPriceWithCnt(step.getSpvTotalSavedPrice());
        }
    }
}
