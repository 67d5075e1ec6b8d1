/*
 * Where a cart calculation starts, the cart or an immediate purchase, as integer id and display
 * name.
 */
package com.ixdeto.price.enums;

public enum PrsCartSourceEnum {

    CART(1, "购物车"),

    BUY_NOW(2, "立即购买");

    private final Integer id;

    private final String name;

    PrsCartSourceEnum(Integer id, String name) {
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
