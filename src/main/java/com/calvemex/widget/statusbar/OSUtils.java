package com.calvemex.widget.statusbar;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * The phone maker's system (ROM), as the request headers report it.
 */
public class OSUtils {

    /**
     * @return "MIUI", "EMUI", "FLYME", "OPPO" or "VIVO" when the system property of that ROM is
     * present, otherwise the device maker
     */
    public static String getName() {
        if (!TextUtils.isEmpty(getProp("ro.miui.ui.version.name"))) {
            return "MIUI";
        }
        if (!TextUtils.isEmpty(getProp("ro.build.version.emui"))) {
            return "EMUI";
        }
        if (Build.DISPLAY != null && Build.DISPLAY.toUpperCase().contains("FLYME")) {
            return "FLYME";
        }
        if (!TextUtils.isEmpty(getProp("ro.build.version.opporom"))) {
            return "OPPO";
        }
        if (!TextUtils.isEmpty(getProp("ro.vivo.os.version"))) {
            return "VIVO";
        }
        return Build.MANUFACTURER;
    }

    private static String getProp(String name) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}
