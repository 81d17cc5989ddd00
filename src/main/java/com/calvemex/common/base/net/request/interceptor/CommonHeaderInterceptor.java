package com.calvemex.common.base.net.request.interceptor;

import android.content.Context;

import c.ac;
import c.ae;
import c.w;

import com.calvemex.library.utils.SystemUtils;
import com.calvemex.widget.statusbar.OSUtils;

import java.io.IOException;

/**
 * 公共请求部分的参数
 */

public class CommonHeaderInterceptor implements w {

    private Context mContext;

    /**
     * The context is kept for the life of the interceptor and read on every request for the
     * version and package values.
     */
    public CommonHeaderInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public ae intercept(a_2 chain) throws IOException {
        ac.a_2 builder = chain.a().f();

        // Every request passing through gets the same four values: versionCode, versionName,
        // deviceName and package.
        builder.b("versionCode", String.valueOf(SystemUtils.getAppVersionCode(mContext)));
        builder.b("versionName", SystemUtils.getAppVersionName(mContext));
        builder.b("deviceName", OSUtils.getName());
        builder.b("package", mContext.getPackageName());
        return chain.a(builder.d());
    }
}
