/*
 * Holds the shared constants of the pricing code: two integer precision settings, a colon
 * separator, two key prefixes for birthday limits, and the string names of many calculation
 * chains. Because they are declared in an interface, every field is implicitly public, static and
 * final, and any class that implements the interface can use them without qualification.
 */
package com.ixdeto.price.constant;

public interface PrsConstant {

    public static final int PRECISION = 6;

    public static final int RETURN_PRECISION = 2;

    public static final String PRICE_COLON = ":";

    /**
     * Both prefixes end with a dot, so appending an identifier yields a dotted key; for example,
     * the count prefix plus 42 gives "birthday.spv.limit.count.42".
     */
    public static final String BIRTHDAY_SPV_LIMIT_COUNT_PREFX = "birthday.spv.limit.count.";
    public static final String BIRTHDAY_SPV_TOTAL_SAVED_AMOUNT_LIMIT_PREFX = "birthday.spv.total.saved.amount.limit.";

    /**
     * Chain names are looked up as plain strings, and several differ only by a suffix such as
     * "4AdvanceChain" or "Preview", so each value must stay distinct.
     */
    public static final String PRODUCT_VIEW_CHAIN = "productViewChain";

    public static final String PRODUCT_VIEW_FOR_ADVANCE_CHAIN = "productView4AdvanceChain";

    public static final String PRODUCT_MEMBER_OVERLAY_VIEW_CHAIN = "productMemberOverlayViewChain";

    public static final String PRODUCT_MEMBER_OVERLAY_VIEW_FOR_ADVANCE_CHAIN = "productMemberOverlay4AdvanceChain";

    public static final String PRODUCT_VIEW_DETAIL_CHAIN = "productDetailViewChain";

    public static final String PRODUCT_VIEW_FOR_DETAIL_ADVANCE_CHAIN = "productView4DetailAdvanceChain";

    public static final String CART_CHAIN = "cartChain";

    public static final String CART_CHAIN_PREVIEW = "cartChainPreview";

    public static final String PRE_VIEW_CHAIN = "preViewChain";

    public static final String PRE_VIEW_4_LADDER_BUY_CHAIN = "preViewChain4LadderBuy";

    public static final String SUBMIT_ORDER_CHAIN = "submitChain";

    public static final String SUBMIT_ORDER_4_LADDER_BUY_CHAIN = "submitChain4LadderBuy";

    public static final String EXCHANGE_CHAIN = "exchangeChain";

    public static final String GROUP_BUY_CHAIN = "groupBuyChain";

    public static final String GROUP_BUY_PRODUCT_VIEW_CHAIN = "groupBuyProductViewChain";

    public static final String COURSE_VIEW_CHAIN = "courseViewChain";

    public static final String COURSE_PREVIEW_CHAIN = "coursePreviewChain";

    public static final String COURSE_SUBMIT_CHAIN = "courseSubmitChain";

    public static final String NEWBIE_GIFT_LIST_CHAIN = "newbieGiftProductViewChain";

    public static final String NEWBIE_GIFT_SUBMIT_CHAIN = "newbieGiftSubmitChain";

}
