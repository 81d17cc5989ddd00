package com.calvemex.common.base.net.request.interceptor;

import android.content.Context;
import android.util.Log;

import c.ac;
import c.ae;
import c.af;
import c.w;
import c.x;

import java.io.IOException;

/**
 * 记录请求地址与结果，并重建已读取的响应体
 */
public class CommonResponseInterceptor implements w {

    private Context mContext;

    public CommonResponseInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public ae intercept(a_2 chain) throws IOException {
        ac request = chain.a();
        String requestUrl = request.a().toString();
        ae response = chain.a(request);
        x mediaType = response.h().contentType();
        // Reading the body as text consumes it, so it is rebuilt below from the same text and
        // media type; otherwise later readers would get an empty body.
        String result = response.h().string();
        Log.i("info", "请求地址：" + requestUrl);
        Log.i("info", "请求结果：" + result);
        ae.a_2 builder = response.i();
        builder.a(af.create(mediaType, result));
        return builder.a();
    }
}
