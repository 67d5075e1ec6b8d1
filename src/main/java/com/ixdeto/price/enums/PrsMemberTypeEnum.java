/*
 * Maps two-character string codes to user-type constants and resolves one by exact string match.
 */
package com.ixdeto.price.enums;

public enum PrsMemberTypeEnum {

    OLD_MAN("02", "老用户"),

    FISH_MAN("01", "新用户"),

    ALL("00", "全部用户");

    private String code;
    private String name;

    PrsMemberTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The match is exact, so "2" does not find OLD_MAN, whose code is "02"; a null or unmatched
     * code returns null.
     */
    public static PrsMemberTypeEnum getEnumByCode(String code) {

        for (PrsMemberTypeEnum e : PrsMemberTypeEnum.values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }

        return null;
    }
}
