/*
 * Maps withdrawal result codes 0 to 2 to a label and an explanation; fromCode scans all constants
 * for a matching code.
 */
package com.valraren.gmc.status;

/**
 * 提现管理 - 提现结果状态枚举
 */
public enum WithdrawStatus {

    EXTRACTING(0, "提现中",
            "提现申请正在审核，请耐心等待"),

    PENDING_IN(1, "已提现",
            "已完成提现操作，钱已经打入您的指定账户"),

    PENDING_CASH(2, "提现失败",
            "提现申请被驳回，请修改相关信息后再次提交")
    ;

    /**
     * Codes are unique, so at most one constant matches in fromCode.
     */
    private Integer code;
    private String desc;
    private String content;

    WithdrawStatus(Integer code, String desc, String content) {
        this.code = code;
        this.desc = desc;
        this.content = content;
    }

    /**
     * Unboxes each Integer code for the == test; fromCode(2) returns PENDING_CASH, and any code
     * outside 0 to 2, such as 3, returns null.
     */
    public static WithdrawStatus fromCode(int code) {
        for (WithdrawStatus status : values()) {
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
