/*
 * Applies the member level's price multiplier to each item, or records why the item is excluded.
 * The overlay flag, fixed at construction, decides whether a campaign price blocks the discount.
 */
package com.ixdeto.price.cmp;

import com.ixdeto.price.enums.ForbidMemberVipDiscountReasonEnum;
import com.ixdeto.price.enums.PrsPriceCalModelTypeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.vo.PrsProductPricePackResultVO;

import java.math.BigDecimal;

/**
 * The member level discount. Without overlay, an item already priced by a campaign keeps that
 * price unless its pack supports member overlay.
 */
public class MemberLevelCmp implements PrsCmp {

    private final boolean overlay;

    public MemberLevelCmp(boolean overlay) {
        this.overlay = overlay;
    }

    @Override
    public void execute(PrsCalContext context) {
        // In campaign-only mode the member discount is skipped entirely and no forbid reasons are
        // recorded.
        if (context.getModelType() == PrsPriceCalModelTypeEnum.TYPE_CAMPAIGN) {
            return;
        }
        BigDecimal discount = context.getMemberLevel().getLevelAmountCondition();
        for (PrsProductPricePackResultVO item : context.getItems()) {
            // The checks run in order. An item that neither allows VIP discount nor is whitelisted
            // reports PRODUCT_NOT_ALLOW, even when a campaign also applies.
            if (!Boolean.TRUE.equals(item.getAllowVipDiscount()) && !item.isVipDiscountWhiteProd()) {
                context.setForbidReason(item, ForbidMemberVipDiscountReasonEnum.PRODUCT_NOT_ALLOW);
            } else if (item.getSpvPriceStepByStepType(PrsPriceTypeEnum.CAMPAIGN) != null && !overlay
                    && !context.getPack(item).isSupportMemberOverlay()) {
                context.setForbidReason(item, ForbidMemberVipDiscountReasonEnum.CAMPAIGN_MUTEX);
            } else if (discount.compareTo(BigDecimal.ONE) < 0) {
                // A multiplier of 0.95 on 100.00 gives 95.00, and lowerPrice rounds the product. A
                // multiplier of 1 or more leaves the item unchanged.
                context.lowerPrice(item, item.getSpvPrice().multiply(discount), PrsPriceTypeEnum.MEMBER_LEVEL, null, null, null);
            }
        }
    }
}
