package com.calvemex.library.utils;

import android.util.Log;

/**
 * Logcat output that the app turns on for debug builds only.
 */
public class LogUtils {

    private static boolean sDebug;

    public static void enableDebug(boolean debug) {
        sDebug = debug;
    }

    public static void d(String tag, String message) {
        if (sDebug) {
            Log.d(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (sDebug) {
            Log.i(tag, message);
        }
    }
}
