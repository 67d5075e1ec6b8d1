/*
 * Reasons a member VIP discount is withheld from an item, each an integer id with a display name.
 */
package com.ixdeto.price.enums;

public enum ForbidMemberVipDiscountReasonEnum {

    PRODUCT_NOT_ALLOW(1, "商品不参与会员折扣"),

    CAMPAIGN_MUTEX(2, "活动商品不叠加会员折扣");

    private final Integer id;

    private final String name;

    ForbidMemberVipDiscountReasonEnum(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
