/*
 * Stand-in for com.xuexiang.xupdate.service.OnFileDownloadListener (library
 * com.github.xuexiangjys:XUpdate, not served).
 */
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {

    void onStart();

    void onProgress(float progress, long total);

    /**
     * @return true to let the library go on and install the file
     */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
