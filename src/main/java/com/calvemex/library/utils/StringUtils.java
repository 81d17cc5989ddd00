package com.calvemex.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks and formatting of the text the forms and lists show.
 */
public class StringUtils {

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6 to 16 characters, letters and digits only, with at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}$");

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * Every caller reads the answer as "this password is not acceptable" and then shows the
     * password rule, so true means the text is NOT 6-16 letters and digits with at least one of
     * each (null included).
     */
    public static boolean isPassword(String password) {
        return password == null || !PASSWORD.matcher(password).matches();
    }

    /**
     * @param time    milliseconds since the epoch
     * @param pattern a SimpleDateFormat pattern, such as "yyyy-MM-dd"
     */
    public static String getDateToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String appendStrings(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Masks an ID card number, keeping the first and last four characters: 1101**********1234.
     * A number of eight characters or fewer is returned unchanged.
     */
    public static String showIdCard(String idCard) {
        if (idCard == null || idCard.length() <= 8) {
            return idCard;
        }
        StringBuilder builder = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            builder.append('*');
        }
        builder.append(idCard.substring(idCard.length() - 4));
        return builder.toString();
    }
}
