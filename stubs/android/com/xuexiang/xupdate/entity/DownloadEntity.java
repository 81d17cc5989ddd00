/*
 * Stand-in for com.xuexiang.xupdate.entity.DownloadEntity (library com.github.xuexiangjys:XUpdate,
 * not served): where and how the update package is downloaded.
 */
package com.xuexiang.xupdate.entity;

public class DownloadEntity {

    private String mDownloadUrl;
    private String mCacheDir;
    /**
     * Unread here: this stub never checks the download's MD5 or shows a notification, as the
     * library does.
     */
    private String mMd5;
    private long mSize;
    private boolean mIsShowNotification;

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public DownloadEntity setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public String getCacheDir() {
        return mCacheDir;
    }

    public DownloadEntity setCacheDir(String cacheDir) {
        mCacheDir = cacheDir;
        return this;
    }

    public DownloadEntity setMd5(String md5) {
        mMd5 = md5;
        return this;
    }

    public long getSize() {
        return mSize;
    }

    public DownloadEntity setSize(long size) {
        mSize = size;
        return this;
    }

    public DownloadEntity setShowNotification(boolean showNotification) {
        mIsShowNotification = showNotification;
        return this;
    }
}
