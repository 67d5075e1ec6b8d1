/*
 * Lists the three price calculation model types, with ids 1 to 3. It offers an unmodifiable list
 * in declaration order and a lookup by int id.
 */
package com.ixdeto.price.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PrsPriceCalModelTypeEnum {

    TYPE_ALL(1, "所有"),

    TYPE_CAMPAIGN(2, "纯活动"),

    TYPE_MEMBER(3, "纯会员");

    private final Integer id;
    private final String name;

    public static final List<PrsPriceCalModelTypeEnum> ALL = Collections
            .unmodifiableList(Arrays.asList(values()));

    PrsPriceCalModelTypeEnum(int id, String name) {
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
     * Autoboxes the int id for Integer.equals; any id other than 1 to 3 returns null.
     */
    public static PrsPriceCalModelTypeEnum getById(int id) {
        for (PrsPriceCalModelTypeEnum c : PrsPriceCalModelTypeEnum.values()) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

}
