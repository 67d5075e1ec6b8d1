/*
 * Collects the full-cut campaigns on campaign-allowed items into groups, then prices each group as
 * one order-level cut plus one cart label. A campaign with single product scope is split by
 * packSpvId; any other scope gathers all its items into one group. Groups are applied in
 * first-seen order, so steps and labels follow item order. Sums use each item's current total, so
 * price reductions from earlier in the chain lower what counts toward the condition.
 */
package com.ixdeto.price.cmp;

import com.ixdeto.price.constant.PrsConstant;
import com.ixdeto.price.enums.PrsCampaignOptionFlagEnum;
import com.ixdeto.price.enums.PrsCartSettleLabelEnum;
import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsErrorCodeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.enums.PrsProductScopeEnum;
import com.ixdeto.price.exception.PrsException;
import com.ixdeto.price.vo.PrsCampaignPackVO;
import com.ixdeto.price.vo.PrsCampaignVO;
import com.ixdeto.price.vo.PrsCartSettleLabelVO;
import com.ixdeto.price.vo.PrsPriceStepVO;
import com.ixdeto.price.vo.PrsProductPackVO;
import com.ixdeto.price.vo.PrsProductPricePackResultVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Full-cut campaigns ("满X减Y"): the items of one campaign (of one pack for a single-scope campaign)
 * are summed, and each time the sum meets the condition the factor is taken off the order.
 */
public class FullCutCmp implements PrsCmp {

    @Override
    public void execute(PrsCalContext context) {
        Map<String, PrsCampaignPackVO> groups = new LinkedHashMap<>();
        for (PrsProductPricePackResultVO item : context.getItems()) {
            if (!Integer.valueOf(1).equals(item.getAllowCampaign()) || item.getCampaignList() == null) {
                continue;
            }
            PrsProductPackVO pack = context.getPack(item);
            for (PrsCampaignVO campaign : item.getCampaignList()) {
                if (!PrsDiscountTypeEnum.FULL_CUT.getId().equals(campaign.getDiscountType())) {
                    continue;
                }
                PrsProductScopeEnum scope = PrsProductScopeEnum.getEnumById(campaign.getProductScope());
                // For campaign 7 with single scope, packs with packSpvId 3 and 4 get separate
                // keys, each 7 plus PRICE_COLON plus the packSpvId. For any other scope the key is
                // 7 alone.
                String key = scope == PrsProductScopeEnum.SINGLE
                        ? campaign.getId() + PrsConstant.PRICE_COLON + pack.getPackSpvId() : String.valueOf(campaign.getId());
                PrsCampaignPackVO group = groups.get(key);
                if (group == null) {
                    group = new PrsCampaignPackVO();
                    group.setCampaignId(campaign.getId());
                    group.setDiscountType(PrsDiscountTypeEnum.FULL_CUT);
                    group.setProductScope(scope);
                    group.setRelatedPack(new ArrayList<PrsProductPackVO>());
                    groups.put(key, group);
                }
                group.getRelatedPack().add(pack);
                group.setPackCampaign(pack.getPackSpvId(), campaign);
            }
        }
        for (PrsCampaignPackVO group : groups.values()) {
            apply(context, group);
        }
    }

    private static void apply(PrsCalContext context, PrsCampaignPackVO group) {
        PrsCampaignVO campaign = group.getPackCampaign();
        BigDecimal condition = campaign.getConditionAmount();
        BigDecimal factor = campaign.getFactor();
        // The condition must be positive because the multi case divides by it. A missing factor
        // also throws with the campaign id.
        if (condition == null || condition.signum() <= 0 || factor == null) {
            throw new PrsException(PrsErrorCodeEnum.CAMPAIGN_SECTION_ERROR, String.valueOf(campaign.getId()));
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (PrsProductPackVO pack : group.getRelatedPack()) {
            amount = amount.add(context.getItem(pack).getSpvTotalPrice());
        }
        boolean multi = PrsCampaignOptionFlagEnum.OPTION_MUTLI.getId().equals(campaign.getOptionFlag());
        BigDecimal times;
        if (multi) {
            // Multi counts whole multiples, rounding down. A total of 250 with condition 100 gives
            // 2, so a factor of 20 saves 40; without multi it saves 20.
            times = amount.divide(condition, 0, RoundingMode.DOWN);
        } else {
            times = amount.compareTo(condition) >= 0 ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        // The cap keeps a cut from exceeding the group's total.
        BigDecimal saving = factor.multiply(times).min(amount);
        if (saving.signum() > 0) {
            context.addOrderStep(new PrsPriceStepVO(PrsPriceTypeEnum.CAMPAIGN, campaign.getId(), saving, campaign));
        }
        // A label is added for every group, met or not, so an unmet group still shows how far it
        // is from the threshold.
        boolean fit = times.signum() > 0;
        boolean single = group.getProductScope() == PrsProductScopeEnum.SINGLE;
        String labelDesc = (multi ? "每满" : "满") + plain(condition) + "减" + plain(factor);
        String hintWords = fit ? "已减" + plain(saving) + "元"
                : "再买" + plain(condition.subtract(amount)) + "元可减" + plain(factor) + "元";
        PrsCartSettleLabelVO label = new PrsCartSettleLabelVO(PrsCartSettleLabelEnum.CAMPAIGN, labelDesc, fit, hintWords,
                campaign.getId(), campaign.getTitle(), group.getDiscountType(), single);
        if (single) {
            // All packs in a single-scope group share the packSpvId in its key; the label takes
            // the spvId of the first one.
            label.setSingleScopeSpvId(group.getRelatedPack().get(0).getSpvId());
        }
        context.addLabel(label);
    }

    /** An amount as shown in a label: 100.00 as "100", 0.50 as "0.5". */
    static String plain(BigDecimal amount) {
        // stripTrailingZeros alone turns 100.00 into 1E+2; toPlainString keeps it as 100.
        return amount.stripTrailingZeros().toPlainString();
    }
}
