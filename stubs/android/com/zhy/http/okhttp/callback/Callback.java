/*
 * Stand-in for com.zhy.http.okhttp.callback.Callback (library com.zhy:okhttputils, not served).
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    /**
     * Called on the caller's thread before the request is sent.
     */
    public void onBefore(Request request, int id) {
    }

    /**
     * Download progress, on the main thread: progress in 0..1 of total bytes.
     */
    public void inProgress(float progress, long total, int id) {
    }

    /**
     * Turns a successful response into the result; runs on the network thread.
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
