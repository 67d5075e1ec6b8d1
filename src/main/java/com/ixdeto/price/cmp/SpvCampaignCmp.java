/*
 * Lowers each campaign-eligible item's unit price to the cheapest matching campaign price, using
 * either the regular or the advance campaign list as the constructor chooses. A campaign is a
 * candidate only if its discount type is this component's type, the newbie rule passes and the
 * request's campaign limits for that spv are not exceeded. Each candidate is priced from the
 * item's current spv price. The winner is handed to context.lowerPrice with the configured price
 * type. The whole step is skipped in member model. Unknown discount or factor type ids throw
 * PrsException.
 */
package com.ixdeto.price.cmp;

import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsErrorCodeEnum;
import com.ixdeto.price.enums.PrsFactorTypeEnum;
import com.ixdeto.price.enums.PrsMemberTypeEnum;
import com.ixdeto.price.enums.PrsPriceCalModelTypeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;
import com.ixdeto.price.exception.PrsException;
import com.ixdeto.price.vo.PrsCampaignLimitVO;
import com.ixdeto.price.vo.PrsCampaignVO;
import com.ixdeto.price.vo.PrsMemberVO;
import com.ixdeto.price.vo.PrsProductPricePackResultVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Unit-price campaigns of one discount type (special price, group buy, newbie price): the lowest
 * campaign price under the current one wins.
 */
public class SpvCampaignCmp implements PrsCmp {

    /**
     * Only campaigns whose id maps to this type are candidates; it is also recorded on the lowered
     * price.
     */
    private final PrsDiscountTypeEnum discountType;

    private final PrsPriceTypeEnum priceType;

    /**
     * True reads getAdvanceCampaignList, false reads getCampaignList, so one class serves both the
     * normal and the advance chains.
     */
    private final boolean advance;

    public SpvCampaignCmp(PrsDiscountTypeEnum discountType, PrsPriceTypeEnum priceType, boolean advance) {
        this.discountType = discountType;
        this.priceType = priceType;
        this.advance = advance;
    }

    @Override
    public void execute(PrsCalContext context) {
        // In member model, campaign prices are not applied at all.
        if (context.getModelType() == PrsPriceCalModelTypeEnum.TYPE_MEMBER) {
            return;
        }
        for (PrsProductPricePackResultVO item : context.getItems()) {
            List<PrsCampaignVO> campaigns = advance ? item.getAdvanceCampaignList() : item.getCampaignList();
            // allowCampaign must be exactly 1; null or any other value skips the item, as does a
            // null campaign list.
            if (!Integer.valueOf(1).equals(item.getAllowCampaign()) || campaigns == null) {
                continue;
            }
            // Starting from the current price means a campaign that does not lower it never wins,
            // and on a tie the earlier campaign is kept. Example: at 100.00, a discount factor
            // 0.90 gives 90.00 and then a fixed amount of 95 stays behind it.
            BigDecimal best = item.getSpvPrice();
            PrsCampaignVO bestCampaign = null;
            for (PrsCampaignVO campaign : campaigns) {
                PrsDiscountTypeEnum type = PrsDiscountTypeEnum.getEnumById(campaign.getDiscountType());
                if (type == null) {
                    // The type is resolved before filtering, so an unknown id in any campaign
                    // fails the whole call, even if it is not this component's type.
                    throw new PrsException(PrsErrorCodeEnum.DISCOUNT_TYPE_ERROR, String.valueOf(campaign.getDiscountType()));
                }
                if (type != discountType || !newbieAllowed(context, item) || overLimit(context, item, campaign)) {
                    continue;
                }
                // Every candidate is priced from the same spv price, not from the running best, so
                // campaigns do not compound.
                BigDecimal price = campaignPrice(item.getSpvPrice(), campaign);
                if (price.compareTo(best) < 0) {
                    best = price;
                    bestCampaign = campaign;
                }
            }
            // lowerPrice is called only when some campaign beat the starting price.
            if (bestCampaign != null) {
                context.lowerPrice(item, best, priceType, discountType, bestCampaign.getId(), null);
            }
        }
    }

    /**
     * Non-newbie types always pass; a newbie price needs newbieGift TRUE, a member on the request
     * and a memberType code that maps to FISH_MAN.
     */
    private boolean newbieAllowed(PrsCalContext context, PrsProductPricePackResultVO item) {
        if (discountType != PrsDiscountTypeEnum.NEWBIE_PRICE) {
            return true;
        }
        PrsMemberVO member = context.getRequest().getMember();
        return Boolean.TRUE.equals(item.getNewbieGift()) && member != null
                && PrsMemberTypeEnum.getEnumByCode(member.getMemberType()) == PrsMemberTypeEnum.FISH_MAN;
    }

    /**
     * A limit matches on both spv id and campaign id; the campaign is over limit when the item
     * count exceeds either availCnt or leftPerTime. Example: count 3 with availCnt 2 is over
     * limit. A null limit list means no limits.
     */
    private static boolean overLimit(PrsCalContext context, PrsProductPricePackResultVO item, PrsCampaignVO campaign) {
        List<PrsCampaignLimitVO> limits = context.getRequest().getCampaignLimitList();
        if (limits == null) {
            return false;
        }
        for (PrsCampaignLimitVO limit : limits) {
            if (item.getSpvId().equals(limit.getSpvId()) && campaign.getId().equals(limit.getCampaignId())
                    && (exceeds(item.getCount(), limit.getAvailCnt()) || exceeds(item.getCount(), limit.getLeftPerTime()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null limit means unlimited; a null count with a non-null limit throws NullPointerException
     * on unboxing.
     */
    private static boolean exceeds(Integer count, Integer limit) {
        return limit != null && count > limit;
    }

    /**
     * Discount factor types multiply the price (100.00 × 0.90 = 90.00); amount types use the
     * factor itself as the new price; any other factor type throws.
     */
    private static BigDecimal campaignPrice(BigDecimal current, PrsCampaignVO campaign) {
        PrsFactorTypeEnum factorType = PrsFactorTypeEnum.getEnumById(campaign.getFactorType());
        if (factorType == PrsFactorTypeEnum.FIXED_DISCOUNT || factorType == PrsFactorTypeEnum.DIFFERENT_DISCOUNT) {
            return current.multiply(campaign.getFactor());
        }
        if (factorType == PrsFactorTypeEnum.FIXED_AMOUNT || factorType == PrsFactorTypeEnum.DIFFERENT_AMOUNT) {
            return campaign.getFactor();
        }
        throw new PrsException(PrsErrorCodeEnum.FACTOR_TYPE_ERROR, String.valueOf(campaign.getFactorType()));
    }
}
