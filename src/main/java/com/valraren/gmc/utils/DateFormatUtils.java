package com.valraren.gmc.utils;

import android.text.TextUtils;

import com.calvemex.library.utils.StringUtils;

/**
 * 时间戳格式化
 */
public class DateFormatUtils {

    /**
     * A time in milliseconds as yyyy-MM-dd.
     */
    public static String formatDate(long timeMillis) {
        return StringUtils.getDateToString(timeMillis, "yyyy-MM-dd");
    }

    /**
     * A time sent as text: digits are read as milliseconds, any other text is shown as it is, and
     * null gives "".
     */
    public static String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            return formatDate(Long.parseLong(time));
        }
        return time;
    }

    /**
     * A time in milliseconds as yyyy-MM-dd HH:mm:ss.
     */
    public static String formatDateTime(long timeMillis) {
        return StringUtils.getDateToString(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The same as formatDateTime.
     */
    public static String format(long timeMillis) {
        return formatDateTime(timeMillis);
    }
}
