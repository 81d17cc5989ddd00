/*
 * Stand-in for com.zhy.http.okhttp.builder.PostStringBuilder (library com.zhy:okhttputils, not served): a POST of a string body.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        MediaType type = mediaType != null ? mediaType : MEDIA_TYPE_PLAIN;
        // A null content gives an empty body here; the library rejects null content with an
        // exception.
        RequestBody body = RequestBody.create(type, content != null ? content : "");
        return new RequestCall(requestBuilder().post(body).build());
    }
}
