/*
 * Enumerates the four discount factor types, with ids 1 to 4, and resolves one from an Integer id.
 */
package com.ixdeto.price.enums;

public enum PrsFactorTypeEnum {

    FIXED_DISCOUNT(1, "统一折扣"),

    FIXED_AMOUNT(2, "固定价格"),

    DIFFERENT_DISCOUNT(3, "不同折扣"),

    DIFFERENT_AMOUNT(4, "不同价格");

    private final Integer id;

    private final String name;

    PrsFactorTypeEnum(Integer id, String name) {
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
     * A null or unknown id matches no constant, so the method returns null.
     */
    public static PrsFactorTypeEnum getEnumById(Integer id) {
        for (PrsFactorTypeEnum item : values()) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

}
