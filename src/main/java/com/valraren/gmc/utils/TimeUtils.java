package com.valraren.gmc.utils;

import android.text.TextUtils;

import com.calvemex.library.utils.StringUtils;


/**
 * 列表时间显示
 */
public class TimeUtils {

    /**
     * A task's start or end time in milliseconds as yyyy-MM-dd.
     */
    public static String formatTaskTime(long timeMillis) {
        return DateFormatUtils.formatDate(timeMillis);
    }

    /**
     * An order time in milliseconds as yyyy-MM-dd HH:mm.
     */
    public static String formatOrderTime(long timeMillis) {
        return StringUtils.getDateToString(timeMillis, "yyyy-MM-dd HH:mm");
    }

    /**
     * An order time sent as text: digits are read as milliseconds, any other text is shown as it
     * is, and null gives "".
     */
    public static String formatOrderTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            return formatOrderTime(Long.parseLong(time));
        }
        return time;
    }
}
