/*
 * Maps coupon type ids 1 to 3 to enum constants with display names, and offers an unmodifiable
 * list of all types and a lookup by id.
 */
package com.ixdeto.price.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PrsCouponTypeEnum {

    CHEAPEN_LINE(1, "满减"),

    DISCOUNT_LINE(2, "折扣"),

    FIXED_PRICE_LINE(3, "定价");

    private final Integer id;
    private final String name;

    public static final List<PrsCouponTypeEnum> ALL = Collections
            .unmodifiableList(Arrays.asList(values()));

    PrsCouponTypeEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Scans values() in declaration order and returns null for any id outside 1 to 3, so callers
     * must handle null.
     */
    public static PrsCouponTypeEnum getById(int id) {
        for (PrsCouponTypeEnum c : PrsCouponTypeEnum.values()) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }
}
