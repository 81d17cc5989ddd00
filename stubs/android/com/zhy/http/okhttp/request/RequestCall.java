/*
 * Stand-in for com.zhy.http.okhttp.request.RequestCall (library com.zhy:okhttputils, not served): runs one request on the shared
 * client and hands the outcome to a Callback on the main thread.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request request;
    private final int id = 0;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Calls onBefore at once, then runs the call asynchronously; the body is parsed on the
     * network thread and onResponse or onError is delivered on the main thread.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(Callback callback) {
        if (callback != null) {
            callback.onBefore(request, id);
        }
        Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFail(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendFail(call, new IOException("Canceled!"), callback);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        sendFail(call, new IOException("request failed , reponse's code is : "
                                + response.code()), callback);
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    Object result = callback.parseNetworkResponse(response, id);
                    MAIN.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    sendFail(call, e, callback);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void sendFail(Call call, Exception e, Callback<?> callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(call, e, id));
        }
    }
}
