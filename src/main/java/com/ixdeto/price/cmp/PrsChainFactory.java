/*
 * Builds, once at class initialization, a fixed table that maps each chain name to an ordered,
 * unmodifiable list of pricing components. The table hands these lists out by name. Each component
 * is a single instance whose only settings come from its constructor, and everything about a call
 * lives in the PrsCalContext passed to execute. In every chain, the member, birthday, point and
 * ladder components, which lower item prices, come before full cut, coupon and postage. Those
 * later components read item totals and the payable amount.
 */
package com.ixdeto.price.cmp;

import com.ixdeto.price.constant.PrsConstant;
import com.ixdeto.price.enums.PrsDiscountTypeEnum;
import com.ixdeto.price.enums.PrsPriceTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The calculation chains, by the names in PrsConstant. The components hold no state of a call, so
 * every chain shares them.
 */
public final class PrsChainFactory {

    private static final PrsCmp SPECIAL = new SpvCampaignCmp(PrsDiscountTypeEnum.SPECIAL_PRICE, PrsPriceTypeEnum.CAMPAIGN, false);
    private static final PrsCmp ADVANCE = new SpvCampaignCmp(PrsDiscountTypeEnum.SPECIAL_PRICE, PrsPriceTypeEnum.CAMPAIGN, true);
    private static final PrsCmp GROUP_BUY = new SpvCampaignCmp(PrsDiscountTypeEnum.GROUP_BUY, PrsPriceTypeEnum.CAMPAIGN, false);
    private static final PrsCmp NEWBIE = new SpvCampaignCmp(PrsDiscountTypeEnum.NEWBIE_PRICE, PrsPriceTypeEnum.FISH_MAN, false);
    /**
     * OVERLAY applies the member discount on top of a campaign price. MEMBER does so only for
     * packs that support member overlay.
     */
    private static final PrsCmp MEMBER = new MemberLevelCmp(false);
    private static final PrsCmp OVERLAY = new MemberLevelCmp(true);
    private static final PrsCmp LADDER = new LadderCmp();
    private static final PrsCmp BIRTHDAY = new BirthdayCmp();
    private static final PrsCmp POINT_EXCHANGE = new PointExchangeCmp();
    private static final PrsCmp FULL_CUT = new FullCutCmp();
    private static final PrsCmp COUPON = new CouponCmp();
    private static final PrsCmp POSTAGE = new PostageCmp();
    private static final PrsCmp MARKET_DISCOUNT = new MarketDiscountCmp();
    private static final PrsCmp GIFT_CARD = new GiftCardCmp();
    private static final PrsCmp MEMBER_FUND = new MemberFundCmp();

    private static final Map<String, List<PrsCmp>> CHAINS = new HashMap<>();

    static {
        put(PrsConstant.PRODUCT_VIEW_CHAIN, SPECIAL, MEMBER, MEMBER_FUND);
        put(PrsConstant.PRODUCT_MEMBER_OVERLAY_VIEW_CHAIN, SPECIAL, OVERLAY, MEMBER_FUND);
        put(PrsConstant.PRODUCT_VIEW_FOR_ADVANCE_CHAIN, ADVANCE, MEMBER);
        put(PrsConstant.PRODUCT_MEMBER_OVERLAY_VIEW_FOR_ADVANCE_CHAIN, ADVANCE, OVERLAY);
        put(PrsConstant.PRODUCT_VIEW_DETAIL_CHAIN, SPECIAL, MEMBER, BIRTHDAY, POINT_EXCHANGE, MEMBER_FUND);
        put(PrsConstant.PRODUCT_VIEW_FOR_DETAIL_ADVANCE_CHAIN, ADVANCE, MEMBER, BIRTHDAY);
        put(PrsConstant.GROUP_BUY_PRODUCT_VIEW_CHAIN, GROUP_BUY);
        put(PrsConstant.NEWBIE_GIFT_LIST_CHAIN, NEWBIE);
        put(PrsConstant.CART_CHAIN, SPECIAL, MEMBER, FULL_CUT);
        put(PrsConstant.CART_CHAIN_PREVIEW, SPECIAL, MEMBER, BIRTHDAY, FULL_CUT, COUPON);
        put(PrsConstant.PRE_VIEW_CHAIN, SPECIAL, MEMBER, BIRTHDAY, POINT_EXCHANGE, FULL_CUT, COUPON, POSTAGE, MEMBER_FUND);
        put(PrsConstant.PRE_VIEW_4_LADDER_BUY_CHAIN, LADDER, MEMBER, BIRTHDAY, POINT_EXCHANGE, COUPON, POSTAGE, MEMBER_FUND);
        // The submit chains extend their preview chains, so the market discount and gift cards run
        // last. Gift cards pay against the payable amount after the market discount step.
        put(PrsConstant.SUBMIT_ORDER_CHAIN, PrsConstant.PRE_VIEW_CHAIN, MARKET_DISCOUNT, GIFT_CARD);
        put(PrsConstant.SUBMIT_ORDER_4_LADDER_BUY_CHAIN, PrsConstant.PRE_VIEW_4_LADDER_BUY_CHAIN, MARKET_DISCOUNT, GIFT_CARD);
        put(PrsConstant.EXCHANGE_CHAIN, SPECIAL, MEMBER, BIRTHDAY, FULL_CUT, COUPON);
        put(PrsConstant.GROUP_BUY_CHAIN, GROUP_BUY, POSTAGE);
        put(PrsConstant.NEWBIE_GIFT_SUBMIT_CHAIN, NEWBIE, POSTAGE);
    }

    private PrsChainFactory() {
    }

    private static void put(String name, PrsCmp... cmps) {
        CHAINS.put(name, Collections.unmodifiableList(Arrays.asList(cmps)));
    }

    /** A chain that runs another chain first, then the given components. */
    private static void put(String name, String base, PrsCmp... cmps) {
        // The base chain must be registered earlier in the static block. Otherwise CHAINS.get
        // returns null, the copy throws, and class initialization fails.
        List<PrsCmp> chain = new ArrayList<>(CHAINS.get(base));
        chain.addAll(Arrays.asList(cmps));
        CHAINS.put(name, Collections.unmodifiableList(chain));
    }

    /**
     * The components of the chain, in order; null for a name that has no chain.
     */
    public static List<PrsCmp> getChain(String name) {
        // Callers get the shared unmodifiable list, so adding to it or reordering it throws
        // UnsupportedOperationException.
        return CHAINS.get(name);
    }
}
