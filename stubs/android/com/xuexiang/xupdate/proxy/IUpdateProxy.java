/*
 * Stand-in for com.xuexiang.xupdate.proxy.IUpdateProxy (library com.github.xuexiangjys:XUpdate, not
 * served). Only the member the app calls.
 */
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {

    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);
}
