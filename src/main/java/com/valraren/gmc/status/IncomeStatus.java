/*
 * Maps income status codes 0 to 5 to a short label and a longer explanation; fromCode turns a
 * numeric code into its constant by scanning every value.
 */
package com.valraren.gmc.status;

/**
 * 提现管理 - 收益状态枚举
 */
public enum IncomeStatus {

    /**
     * Codes run 0 to 5 in declaration order and each appears once, so fromCode can match at most
     * one constant.
     */
    PENDING_SETTLEMENT(0, "待结算",
            "订单尚未完结，完结后收益进入待入账"),

    PENDING_IN(1, "待入账",
            "订单完成后，收益将会进入您的钱包余额"),

    PENDING_CASH(2, "待提现",
            "收益已进入您的钱包余额"),

    EXTRACTING(3, "提现中",
            "提现申请正在审核，请耐心等待"),

    CASH(4, "已提现",
            "已完成提现操作，钱已经打入您的指定账户"),

    CASH_FAILUER(5, "提现失败",
            "提现申请被驳回，请修改相关信息后再次提交")
    ;

    /**
     * Boxed Integer; in fromCode it is unboxed for the == test against an int, so values compare
     * by number.
     */
    private Integer code;
    private String desc;
    private String content;

    IncomeStatus(Integer code, String desc, String content) {
        this.code = code;
        this.desc = desc;
        this.content = content;
    }

    /**
     * Linear search: fromCode(3) returns EXTRACTING, while fromCode(6) or -1 returns null, so
     * callers must handle null.
     */
    public static IncomeStatus fromCode(int code) {
        for (IncomeStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }
}
