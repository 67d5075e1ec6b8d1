/*
 * Maps the integer option flags 0 and 1 to enum constants, each with a display name, and offers a
 * list of all flags and a lookup by id.
 */
package com.ixdeto.price.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PrsCampaignOptionFlagEnum {

    OPTION_MUTLI(0, "重复"),

    OPTION_SINGLE(1, "不可重复");

    private final Integer id;
    private final String name;

    /**
     * Holds every constant in declaration order; calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<PrsCampaignOptionFlagEnum> ALL = Collections
            .unmodifiableList(Arrays.asList(values()));

    PrsCampaignOptionFlagEnum(int id, String name) {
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
     * The int argument is autoboxed so that Integer.equals can match it; an unknown id such as 2
     * returns null.
     */
    public static PrsCampaignOptionFlagEnum getById(int id) {
        for (PrsCampaignOptionFlagEnum c : PrsCampaignOptionFlagEnum.values()) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

}
