/*
 * Settlement labels for a cart, each pairing an integer id with a display name; there is no lookup
 * by id here.
 */
package com.ixdeto.price.enums;

public enum PrsCartSettleLabelEnum {

    CAMPAIGN(1, "活动"),

    POSTAGE_FREE(2, "包邮");

    private final Integer id;

    private final String name;

    PrsCartSettleLabelEnum(Integer id, String name) {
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
