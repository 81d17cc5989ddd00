package com.calvemex.library.utils;

import android.widget.Toast;

/**
 * One short toast at a time: a new message replaces the one showing.
 */
public class ToastUtils {

    private static Toast sToast;

    public static void show(String message) {
        cancel();
        sToast = Toast.makeText(AppUtils.getApplication(), message, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
