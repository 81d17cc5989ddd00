/*
 * Logs each request URL and the full response body text, then returns a rebuilt response whose
 * body holds that same text, so that later readers still get the content.
 */
package com.calvemex.common.base.net.request.interceptor;

import android.content.Context;
import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * 记录请求地址与结果，并重建已读取的响应体
 */
public class CommonResponseInterceptor implements Interceptor {

    private Context mContext;

    public CommonResponseInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String requestUrl = request.url().toString();
        Response response = chain.proceed(request);
        MediaType mediaType = response.body().contentType();
        // string() consumes the body stream and loads all of it into memory; without the new body
        // built below, any later read of this response would fail.
        String result = response.body().string();
        Log.i("info", "请求地址：" + requestUrl);
        Log.i("info", "请求结果：" + result);
        Response.Builder builder = response.newBuilder();
        builder.body(ResponseBody.create(mediaType, result));
        return builder.build();
    }
}
