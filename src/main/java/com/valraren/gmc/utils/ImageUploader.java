/*
 * Uploads a local image to the server's upload endpoint as multipart form data and reports the
 * address it answers with. getInstance hands out one shared instance, so every upload uses the
 * same OkHttpClient and main-thread Handler. upload only enqueues the request; OkHttp runs its
 * callbacks on a background thread, and each result is posted through mainHandler before it
 * reaches the UploadCallback. An answer counts as success only when errorCode is "SUCCESS" and
 * data holds a value; anything else ends in onFailed with the server's errorMsg or a fixed
 * message.
 */
package com.valraren.gmc.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valraren.gmc.App;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传：把本地图片发到服务端的 upload 接口，回调其地址
 */
public class ImageUploader {

    /**
     * Picture kinds, sent as the "type" form field.
     */
    public static final int TYPE_AVATAR = 1;

    private static final String UPLOAD_PATH = "upload";

    /**
     * Created lazily by getInstance.
     */
    private static ImageUploader instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp's callbacks run off the main thread, so results are posted to the main looper through
     * this handler, which is what lets UploadCallback's methods run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both methods are called on the main thread.
     */
    public interface UploadCallback {
        /**
         * url is the address the server answers; relativeUrl is its path part.
         */
        void onUploaded(String url, String relativeUrl);

        void onFailed(String msg);
    }

    public static synchronized ImageUploader getInstance() {
        if (instance == null) {
            instance = new ImageUploader();
        }
        return instance;
    }

    /**
     * Posts the file as multipart form data ("type" and "file") to App.serverUrl + "upload". A
     * success answer is {"errorCode":"SUCCESS","data":"<url>"}.
     */
    public void upload(Context context, int type, String filePath, UploadCallback callback) {
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        Request request = new Request.Builder()
                .url(App.serverUrl + UPLOAD_PATH)
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure such as no connection or a timeout always gives the fixed
                // message; the exception's detail is not passed on.
                mainHandler.post(() -> callback.onFailed("图片上传失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body becomes "", which fails to parse below and is reported as a
                // failed upload.
                String text = response.body() == null ? "" : response.body().string();
                String url = null;
                String msg = "图片上传失败";
                try {
                    // The HTTP status is not checked, so an error status with a JSON body is
                    // judged by its errorCode alone; getAsJsonObject throws for a JSON array or
                    // primitive, which the catch treats like unparsable text.
                    JsonObject json = new JsonParser().parse(text).getAsJsonObject();
                    JsonElement code = json.get("errorCode");
                    JsonElement data = json.get("data");
                    // All three must hold, so {"errorCode":"SUCCESS","data":null} is not a success
                    // and falls through to the errorMsg check.
                    if (code != null && "SUCCESS".equals(code.getAsString()) && data != null && !data.isJsonNull()) {
                        url = data.getAsString();
                    } else if (json.has("errorMsg") && !json.get("errorMsg").isJsonNull()) {
                        msg = json.get("errorMsg").getAsString();
                    }
                } catch (RuntimeException e) {
                    // not a JSON answer: reported as a failed upload
                }
                // The lambda below needs effectively final copies of url and msg.
                final String uploadedUrl = url;
                final String failMsg = msg;
                mainHandler.post(() -> {
                    if (uploadedUrl != null) {
                        // relativeUrl keeps only the path part of the address, without scheme,
                        // host or query.
                        callback.onUploaded(uploadedUrl, Uri.parse(uploadedUrl).getPath());
                    } else {
                        callback.onFailed(failMsg);
                    }
                });
            }
        });
    }
}
