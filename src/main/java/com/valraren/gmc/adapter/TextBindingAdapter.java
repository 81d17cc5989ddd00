package com.valraren.gmc.adapter;

import android.widget.TextView;

/**
 * Text formatting called by the generated bindings; the work is done in {@link BindingAdapters}.
 */
public class TextBindingAdapter {

    /**
     * Shows an amount as a price: the integer part in bigSize, the symbol, any prefix and the
     * decimals in smallSize.
     */
    public static void setAmount(TextView textView, float amount, float bigSize, float smallSize, String extraStr) {
        BindingAdapters.bindPrice(textView, amount, bigSize, smallSize, extraStr);
    }

    /**
     * Shows an ID card number masked.
     */
    public static void setIdCard(TextView textView, String idCard) {
        BindingAdapters.bindIdCard(textView, idCard);
    }
}
