/*
 * When the request asks for gift cards, pays what is still payable from them in list order. The
 * amount paid is recorded as one order step that carries the cards used.
 */
package com.ixdeto.price.cmp;

import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.vo.PrsGiftCardVO;
import com.ixdeto.price.vo.PrsPriceStepVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Gift cards, in order, pay what is payable, each at most its balance.
 */
public class GiftCardCmp implements PrsCmp {

    @Override
    public void execute(PrsCalContext context) {
        List<PrsGiftCardVO> cards = context.getRequest().getGiftCardList();
        if (!Boolean.TRUE.equals(context.getRequest().getUseGiftCard()) || cards == null) {
            return;
        }
        BigDecimal left = context.getPayableAmount();
        BigDecimal paid = BigDecimal.ZERO;
        List<PrsGiftCardVO> used = new ArrayList<>();
        for (PrsGiftCardVO card : cards) {
            if (left.signum() <= 0) {
                break;
            }
            // With 120 payable and cards of 100 and 50, the cards pay 100 and then 20. A third
            // card is not reached, because the loop stops once nothing is left.
            BigDecimal use = card.getBalance().min(left);
            if (use.signum() > 0) {
                // The used amount is written onto the request's own card objects, which the step
                // then carries.
                card.setUseAmount(use);
                used.add(card);
                left = left.subtract(use);
                paid = paid.add(use);
            }
        }
        if (!used.isEmpty()) {
            PrsPriceStepVO step = new PrsPriceStepVO(PrsPriceTypeEnum.GIFTCARD, null, paid);
            step.setGiftCardList(used);
            context.addOrderStep(step);
        }
    }
}
