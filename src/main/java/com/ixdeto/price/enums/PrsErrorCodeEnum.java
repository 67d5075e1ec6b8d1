/*
 * Defines the pricing error codes as a BaseErrorCode enum, and every code is exposed with the
 * fixed prefix "PRS". toString, getErrorCode and the reverse lookup all use the prefixed form.
 */
package com.ixdeto.price.enums;

import com.ixdeto.common.exception.BaseErrorCode;

public enum PrsErrorCodeEnum implements BaseErrorCode {

    CMP_PARAM_ERROR("9001", "组件参数错误"),

    DISCOUNT_TYPE_ERROR("1001", "活动类型错误"),

    FACTOR_TYPE_ERROR("1002", "折扣类型错误"),

    CAMPAIGN_SECTION_ERROR("1003", "活动优惠区间错误"),

    NON_PRICE_MUTEX_ERROR("1011", "非价格折扣类互斥检查错误"),

    MEMBER_LEVEL_ERROR("00004", "会员等级错误"),

    CHEAPEN_OTHER_OVER_LIMIT_ERROR("1020", "换购数超过每单限制数错误"),

    DELIVERY_INIT_EMPTY_ERROR("9002","运费未加载到配置规则数据");

    private String code;

    private String message;

    PrsErrorCodeEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Matches against the prefixed code, so "PRS9001" returns CMP_PARAM_ERROR while a bare "9001"
     * returns null.
     */
    public static PrsErrorCodeEnum getEnumByCode(String code) {
        for (PrsErrorCodeEnum e : PrsErrorCodeEnum.values()) {
            if (e.getErrorCode().equals(code)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Returns the prefixed code rather than the constant name; for example,
        // DISCOUNT_TYPE_ERROR prints as "PRS1001".
        return getErrorCode().toString();
    }

    public String getErrorCode(){
        // MEMBER_LEVEL_ERROR keeps its five digits, giving "PRS00004".
        return getPrefix()+code;
    }

    public String getMessage() {
        return message;
    }

    public String getPrefix(){return "PRS";}

}
