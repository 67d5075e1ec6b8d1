/*
 * Enumerates the campaign product scopes, with ids 1 to 3, and offers an unmodifiable list and a
 * lookup by Integer id.
 */
package com.ixdeto.price.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PrsProductScopeEnum {

    SINGLE(1, "单商品活动"),

    MULTI(2, "多商品活动"),

    GLOBAL(3, "全场活动");

    /**
     * This list is built during static initialisation, after the constants exist, so values()
     * already returns all three.
     */
    public static final List<PrsProductScopeEnum> ALL = Collections
            .unmodifiableList(Arrays.asList(values()));

    private final Integer id;

    private final String name;

    PrsProductScopeEnum(Integer id, String name) {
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
     * Returns null for a null id or one outside 1 to 3.
     */
    public static PrsProductScopeEnum getEnumById(Integer id) {
        for (PrsProductScopeEnum item : values()) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

}
