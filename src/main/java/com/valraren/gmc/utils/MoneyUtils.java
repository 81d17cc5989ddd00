package com.valraren.gmc.utils;

/**
 * 金额工具
 */
public class MoneyUtils {

    /**
     * The same as MoneyFormatUtil.formatMoney: two decimals, with "¥" in front when withSign is
     * true.
     */
    public static String formatMoney(String amount, boolean withSign) {
        return MoneyFormatUtil.formatMoney(amount, withSign);
    }
}
