/*
 * Enumerates the three product scopes a pricing campaign can cover, each pairing a numeric id with
 * a display name, and maps an id back to its constant.
 */
package com.ixdeto.price.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PrsCampaignProdtScopeEnum {

    // id、name
    SINGLE(1, "单商品活动"),
    MULTI(2, "多商品活动"),    
    GLOBAL(3,"全场活动");

    ;
    /**
     * Read-only list of every constant in declaration order; add or remove calls on it throw.
     */
    public static final List<PrsCampaignProdtScopeEnum> ALL = Collections.unmodifiableList(Arrays.asList(PrsCampaignProdtScopeEnum.values()));

    private final Integer id;
    private final String name;

    private PrsCampaignProdtScopeEnum(Integer id, String name) {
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
     * Linear scan comparing ids with equals, so id 3 gives GLOBAL, while 4 or null gives null.
     */
    public static PrsCampaignProdtScopeEnum getEnumById(Integer id){
        for(PrsCampaignProdtScopeEnum t :values()){
            if(t.getId().equals(id)){
                return t;
            }
        }
        return null;
    }
}
