/*
 * Computes, for each item, the fund rebate from its return proportion. When the request names a
 * fund strategy, it also computes the part the fund pays from each item's use proportion. Both use
 * the item's current unit price, which is why this component comes after the components in its
 * chains that lower prices. The rebate total is always written to the result; the spread total and
 * its order step require a fund title.
 */
package com.ixdeto.price.cmp;

import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.vo.PrsPriceStepVO;
import com.ixdeto.price.vo.PrsProductPricePackResultVO;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

/**
 * The member fund: the rebate that items return to the fund, and, when the member chose a fund
 * strategy, the part of the price that the fund pays.
 */
public class MemberFundCmp implements PrsCmp {

    @Override
    public void execute(PrsCalContext context) {
        String fundTitle = context.getRequest().getMemberFundCmpTitle();
        BigDecimal totalReturn = BigDecimal.ZERO;
        BigDecimal totalSpread = BigDecimal.ZERO;
        for (PrsProductPricePackResultVO item : context.getItems()) {
            BigDecimal count = BigDecimal.valueOf(item.getCount());
            if (item.isReturnFund() && item.getReturnFundProportion() != null) {
                // Each unit amount is rounded before it is multiplied by the count, so a line
                // total is always the rounded unit times the count.
                BigDecimal unit = PrsCalContext.round(item.getSpvPrice().multiply(item.getReturnFundProportion()));
                item.setSpvReturnSpreadPrice(unit);
                item.setSpvTotalReturnSpreadPrice(unit.multiply(count));
                totalReturn = totalReturn.add(item.getSpvTotalReturnSpreadPrice());
            }
            if (StringUtils.isNotBlank(fundTitle) && item.isCanUseFund() && item.getUseFundProportion() != null) {
                BigDecimal unit = PrsCalContext.round(item.getSpvPrice().multiply(item.getUseFundProportion()));
                item.setSpvSpreadPrice(unit);
                item.setSpvTotalSpreadPrice(unit.multiply(count));
                totalSpread = totalSpread.add(item.getSpvTotalSpreadPrice());
            }
        }
        context.getResult().setTotalReturnSpreadPrice(totalReturn);
        if (StringUtils.isNotBlank(fundTitle)) {
            context.getResult().setTotalSpreadPrice(totalSpread);
            // A fund title with nothing for the fund to pay still sets the spread total to 0, but
            // adds no step.
            if (totalSpread.signum() > 0) {
                context.addOrderStep(new PrsPriceStepVO(PrsPriceTypeEnum.MEMBER_FUND_ACCOUNT, null, totalSpread, fundTitle));
            }
        }
    }
}
