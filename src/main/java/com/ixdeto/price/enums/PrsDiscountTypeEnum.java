/*
 * Campaign discount types keyed by integer id with display names; getEnumById turns the id carried
 * on a campaign back into a constant, which pricing components compare against their own type.
 */
package com.ixdeto.price.enums;

public enum PrsDiscountTypeEnum {

    SPECIAL_PRICE(1, "特价"),

    FULL_CUT(2, "满减"),

    GROUP_BUY(3, "拼团"),

    NEWBIE_PRICE(4, "新人价"),

    LADDER_PRICE(5, "阶梯批发价");

    private final Integer id;

    private final String name;

    PrsDiscountTypeEnum(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A null or unknown id returns null.
     */
    public static PrsDiscountTypeEnum getEnumById(Integer id) {
        // Linear scan; calling equals on the constant's id means a null argument matches nothing
        // instead of throwing.
        for (PrsDiscountTypeEnum item : values()) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

}
