/*
 * Adds app version code, version name, device name and package name as headers to each outgoing
 * request, read through the Context passed in at construction, then passes the modified copy down
 * the OkHttp chain.
 */
package com.calvemex.common.base.net.request.interceptor;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.calvemex.library.utils.SystemUtils;
import com.calvemex.widget.statusbar.OSUtils;

import java.io.IOException;

/**
 * 公共请求部分的参数
 */

public class CommonHeaderInterceptor implements Interceptor {

    private Context mContext;

    public CommonHeaderInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with both values.
        builder.addHeader("versionCode", String.valueOf(SystemUtils.getAppVersionCode(mContext)));
        builder.addHeader("versionName", SystemUtils.getAppVersionName(mContext));
        builder.addHeader("deviceName", OSUtils.getName());
        builder.addHeader("package", mContext.getPackageName());
        return chain.proceed(builder.build());
    }
}
