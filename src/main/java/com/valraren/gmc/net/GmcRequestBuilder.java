/*
 * Adapts the shared base request builder to this app by taking the server address from
 * App.serverUrl and appending a header interceptor and an API interceptor to the inherited list.
 * One instance is shared, created lazily by getInstance.
 */
package com.valraren.gmc.net;

import android.content.Context;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;

import com.calvemex.common.base.net.request.BaseApiRequestBuilder;
import com.valraren.gmc.App;

import java.util.List;

public class GmcRequestBuilder extends BaseApiRequestBuilder<ApiService> {

    private volatile static GmcRequestBuilder instance;

    private GmcRequestBuilder(@NonNull Context context) {
        super(context);
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from each
     * building an instance, and volatile on the field makes the finished object visible to threads
     * reading it outside the lock. The Context from the first successful call is kept, and the
     * Context passed on any later call is ignored.
     */
    public static GmcRequestBuilder getInstance(Context context) {
        if (instance == null) {
            synchronized (GmcRequestBuilder.class) {
                if (instance == null) {
                    instance = new GmcRequestBuilder(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String getBaseUrl() {
        return App.serverUrl;
    }

    //添加拦截器
    @Override
    public List<Interceptor> getInterceptors() {
        // The two interceptors are appended after whatever the parent returns, header first and
        // then API.
        List<Interceptor> mInterceptorList = super.getInterceptors();
        mInterceptorList.add(new HeaderInterceptor(mContext));
        mInterceptorList.add(new ApiInterceptor(mContext));
        return mInterceptorList;
    }

}
