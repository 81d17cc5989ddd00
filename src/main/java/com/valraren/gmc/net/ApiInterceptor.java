package com.valraren.gmc.net;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands each answer on as it came. Error codes in the answer, the expired session among them, are
 * handled by JsonUtils.handleError, which App sets as NetWorkUtils' error catcher.
 */
public class ApiInterceptor implements Interceptor {

    private Context mContext;

    public ApiInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
