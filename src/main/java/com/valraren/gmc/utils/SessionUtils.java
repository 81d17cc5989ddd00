package com.valraren.gmc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvemex.library.utils.AppUtils;

/**
 * Keeps the session saved at login (the sales rep's number) in SharedPreferences, where
 * HeaderInterceptor reads it for every request.
 */
public class SessionUtils {

    private static final String PREFS_NAME = "session";
    private static final String KEY_SESSION = "session";

    private static SharedPreferences prefs() {
        return AppUtils.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveSession(String session) {
        prefs().edit().putString(KEY_SESSION, session).apply();
    }

    /**
     * Returns the saved session, or null when logged out.
     */
    public static String getSession() {
        return prefs().getString(KEY_SESSION, null);
    }

    public static boolean isLoggedIn() {
        String session = getSession();
        return session != null && !session.isEmpty();
    }

    public static void clearSession() {
        prefs().edit().remove(KEY_SESSION).apply();
    }

    /**
     * Clears everything kept for the session, as on logout.
     */
    public static void clear() {
        prefs().edit().clear().apply();
    }
}
