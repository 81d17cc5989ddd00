package com.valraren.gmc.utils;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.exception.ExceptionEngine;
import com.valraren.gmc.ui.sys.NoNetworkActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns a JsonObject into a JSON request body, and decides which error codes of an answer the app
 * handles itself.
 */
public class JsonUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** The code the server answers with when the session has expired. */
    private static final String SESSION_EXPIRED = "UNAUTHORIZED";

    public static RequestBody toRequestBody(JsonObject json) {
        return RequestBody.create(JSON, json.toString());
    }

    public static RequestBody toJson(JsonObject json) {
        return toRequestBody(json);
    }

    public static RequestBody toBody(JsonObject json) {
        return toRequestBody(json);
    }

    /**
     * An expired session clears the saved session and opens the login screen on a new task, and
     * an unreachable server opens the no-network screen; neither error is shown. Any other code
     * returns false, and the caller shows it.
     */
    public static boolean handleError(Context context, String code) {
        if (String.valueOf(ExceptionEngine.NETWORK_ERROR).equals(code)) {
            NoNetworkActivity.launch(context);
            return true;
        }
        if (!SESSION_EXPIRED.equals(code)) {
            return false;
        }
        SessionUtils.clearSession();
        ActivityNavigator.toLogin(context);
        return true;
    }
}
