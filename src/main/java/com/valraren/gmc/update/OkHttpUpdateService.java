/*
 * Implements XUpdate's HTTP service interface on top of OkHttpUtils, so the update library's
 * version checks and package downloads run over OkHttp. GET requests and form POSTs convert the
 * library's Object-valued parameters to strings through toParams. A service built with jsonBody
 * set sends POST parameters as a single JSON string instead. Results go unchanged to XUpdate's
 * callbacks: the response text on success, the exception on error. Each download is tagged with
 * its URL, and cancelDownload uses that tag to find it.
 */
package com.valraren.gmc.update;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * OkHttp更新服务接口
 */
public class OkHttpUpdateService implements IUpdateHttpService {

    /**
     * Set once at construction. It only decides how asyncPost encodes its body; GET and download
     * ignore it.
     */
    private boolean jsonBody;

    /**
     * Defaults to form-encoded POST bodies.
     */
    public OkHttpUpdateService() {
        this(false);
    }

    public OkHttpUpdateService(boolean jsonBody) {
        this.jsonBody = jsonBody;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack) {
        OkHttpUtils
                .get()
                .url(url)
                .params(toParams(params))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack) {
        OkHttpRequestBuilder requestBuilder;
        if (jsonBody) {//传json数据
            // Parameters are serialised with XUpdate's own JSON helper and sent as the raw body
            // with a UTF-8 JSON media type.
            requestBuilder = OkHttpUtils.postString()
                    .url(url)
                    .content(UpdateUtils.toJson(params))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"));

        } else {
            requestBuilder = OkHttpUtils.post()
                    .url(url)
                    .params(toParams(params));
        }
        requestBuilder
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull DownloadCallback callback) {
        OkHttpUtils
                .get()
                .url(url)
                .tag(url)
                .build()
                .execute(new FileCallBack(path, fileName) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onBefore(Request response, int id) {
                        // The base class's setup runs before XUpdate is told the download has
                        // started.
                        super.onBefore(response, id);
                        callback.onStart();
                    }
                });
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        OkHttpUtils.getInstance().cancelTag(url);
    }

    /**
     * Copies each entry into a TreeMap using its value's toString, so parameters come out sorted
     * by key, e.g. {b=2, a=true} becomes {a=true, b=2}. A null value makes toString throw a
     * NullPointerException.
     */
    private Map<String, String> toParams(Map<String, Object> params) {
        Map<String, String> stringStringMap = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            stringStringMap.put(entry.getKey(), entry.getValue().toString());
        }
        return stringStringMap;
    }
}
