package com.valraren.gmc.net;

import android.content.Context;

import com.valraren.gmc.utils.SessionUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session saved at login to every request, as the header "token". Requests made while
 * logged out go without it.
 */
public class HeaderInterceptor implements Interceptor {

    private Context mContext;

    public HeaderInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String session = SessionUtils.getSession();
        if (session == null || session.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("token", session).build());
    }
}
