/*
 * Stand-in for com.xuexiang.xupdate.utils.UpdateUtils (library com.github.xuexiangjys:XUpdate, not
 * served). Only the member the app calls.
 */
package com.xuexiang.xupdate.utils;

import com.google.gson.Gson;

public final class UpdateUtils {

    private UpdateUtils() {
    }

    public static String toJson(Object src) {
        return new Gson().toJson(src);
    }
}
