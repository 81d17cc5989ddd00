package com.calvemex.common.base.app;

import android.app.Application;

import com.calvemex.library.utils.AppUtils;

/**
 * Makes the application reachable from the library's utilities.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
    }
}
