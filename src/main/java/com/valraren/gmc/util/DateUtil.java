package com.valraren.gmc.util;

import com.valraren.gmc.utils.DateFormatUtils;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * Formats a time in milliseconds as yyyy-MM-dd, e.g. 1577836800000 gives 2020-01-01 in China.
     */
    public static String formatDate(long timeMillis) {
        return DateFormatUtils.formatDate(timeMillis);
    }
}
