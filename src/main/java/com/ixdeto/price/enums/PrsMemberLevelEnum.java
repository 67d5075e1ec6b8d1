/*
 * Describes the member tiers, each with an external code, a ranking level, a display name and two
 * fixed BigDecimal values. It also offers lookup by code and an unmodifiable list in declaration
 * order.
 */
package com.ixdeto.price.enums;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PrsMemberLevelEnum {

    /**
     * Codes are not in rank order (-1, 0, 4, 1, 2, 3), while level rises by ten from 10 to 60
     * along the declaration order. Use level to compare tiers and code to identify one.
     */
    NORMAL(-1, 10, "注册用户", new BigDecimal("1.00"), new BigDecimal("1.00")),

    VIP(0, 20, "松鼠会员", new BigDecimal("1.00"), new BigDecimal("0.95")),

    VIP1(4, 30, "兔子会员", new BigDecimal("1.00"), new BigDecimal("0.95")),

    VIP2(1, 40, "小猫会员", new BigDecimal("0.95"), new BigDecimal("0.90")),

    VIP3(2, 50, "老虎会员", new BigDecimal("0.90"), new BigDecimal("0.85")),

    VIP4(3, 60, "大象会员", new BigDecimal("0.90"), new BigDecimal("0.80"));

    private final int code;
    private final String name;
    private final int level;
    /**
     * Both BigDecimal values are built from strings with scale 2, so BigDecimal.equals would treat
     * "1.00" and "1" as different; use compareTo for numeric checks.
     */
    private final BigDecimal levelAmountCondition;
    private final BigDecimal birthdayDiscount;

    public static final List<PrsMemberLevelEnum> ALL = Collections
            .unmodifiableList(Arrays.asList(values()));

    /**
     * The parameters come in the order code, level, name, which differs from the order in which
     * the fields are declared, so check positions when adding a tier.
     */
    PrsMemberLevelEnum(int code, int level, String name, BigDecimal levelAmountCondition, BigDecimal birthdayDiscount) {
        this.code = code;
        this.level = level;
        this.name = name;
        this.levelAmountCondition = levelAmountCondition;
        this.birthdayDiscount = birthdayDiscount;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public int getLevel(){
        return level;
    }

    /**
     * getCode boxes the int code, so Integer.equals works; a null or unknown code returns null.
     */
    public static PrsMemberLevelEnum getEnumByCode(Integer code) {

        for (PrsMemberLevelEnum e : PrsMemberLevelEnum.values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }

        return null;
    }

    public BigDecimal getLevelAmountCondition() {
        return levelAmountCondition;
    }

    public BigDecimal getBirthdayDiscount() {
        return birthdayDiscount;
    }

    @Override
    public String toString() {
        // Prints the code, not the name; VIP1 yields "4".
        return getCode().toString();
    }
}
