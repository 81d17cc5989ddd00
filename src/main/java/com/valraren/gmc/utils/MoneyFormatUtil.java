package com.valraren.gmc.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 金额格式化
 */
public class MoneyFormatUtil {

    /**
     * Style 1: yuan with the "¥" sign and two decimals.
     */
    private static final int STYLE_RMB = 1;

    private static MoneyFormatUtil rmbInstance;
    private static MoneyFormatUtil plainInstance;

    private final boolean withSign;

    private MoneyFormatUtil(boolean withSign) {
        this.withSign = withSign;
    }

    /**
     * Style 1 gives "¥" and two decimals, e.g. 12.5f as "¥12.50"; any other style leaves out the
     * sign.
     */
    public static synchronized MoneyFormatUtil getInstance(int style) {
        if (style == STYLE_RMB) {
            if (rmbInstance == null) {
                rmbInstance = new MoneyFormatUtil(true);
            }
            return rmbInstance;
        }
        if (plainInstance == null) {
            plainInstance = new MoneyFormatUtil(false);
        }
        return plainInstance;
    }

    /**
     * Always has a decimal point followed by two digits.
     */
    public String format(float amount) {
        return toText(new BigDecimal(Float.toString(amount)), withSign);
    }

    /**
     * An amount given as text, e.g. "" + 1234.5 gives "1234.50", or "¥1234.50" with the sign.
     * Text that is not a number gives 0.00.
     */
    public static String formatMoney(String amount, boolean withSign) {
        BigDecimal value;
        try {
            value = TextUtils.isEmpty(amount) ? BigDecimal.ZERO : new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        return toText(value, withSign);
    }

    private static String toText(BigDecimal value, boolean withSign) {
        String text = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))
                .format(value.setScale(2, RoundingMode.HALF_UP));
        return withSign ? "¥" + text : text;
    }
}
