package com.calvemex.common.base.net.request;

import android.content.Context;

import com.calvemex.common.base.net.request.interceptor.CommonHeaderInterceptor;
import com.calvemex.common.base.net.request.interceptor.CommonResponseInterceptor;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service S named by the subclass's type argument, on an OkHttp client
 * carrying getInterceptors(). The service is made on the first apiService() call and then kept.
 */
public abstract class BaseApiRequestBuilder<S> {

    protected Context mContext;
    private S mApiService;

    public BaseApiRequestBuilder(Context context) {
        // The builder lives as long as the process, so it keeps the application, not a screen.
        mContext = context.getApplicationContext();
    }

    /**
     * The server address; Retrofit needs it to end with "/".
     */
    public abstract String getBaseUrl();

    /**
     * The interceptors of the client, the common ones first. Subclasses add theirs to this list.
     */
    public List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new CommonHeaderInterceptor(mContext));
        interceptors.add(new CommonResponseInterceptor(mContext));
        return interceptors;
    }

    public synchronized S apiService() {
        if (mApiService == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            for (Interceptor interceptor : getInterceptors()) {
                clientBuilder.addInterceptor(interceptor);
            }
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(clientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mApiService = retrofit.create(serviceClass());
        }
        return mApiService;
    }

    @SuppressWarnings("unchecked")
    private Class<S> serviceClass() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return (Class<S>) type.getActualTypeArguments()[0];
    }
}
