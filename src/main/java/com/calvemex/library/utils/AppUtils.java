package com.calvemex.library.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * Access to the running application from code that has no context of its own.
 */
public class AppUtils {

    private static Application sApplication;

    /**
     * Called once by BaseApplication.onCreate.
     */
    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static String getString(int resId) {
        return sApplication.getString(resId);
    }

    /**
     * Starts the activity; a context that is not an activity starts it in a new task.
     */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
