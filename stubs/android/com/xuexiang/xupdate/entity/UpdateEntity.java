/*
 * Stand-in for com.xuexiang.xupdate.entity.UpdateEntity (library com.github.xuexiangjys:XUpdate,
 * not served): the version on offer and its download.
 */
package com.xuexiang.xupdate.entity;

public class UpdateEntity {

    private boolean mHasUpdate;
    private boolean mIsForce;
    /**
     * Kept but unread: this stub has no getters for them, while the library's UpdateEntity offers
     * getVersionName and isIgnorable.
     */
    private boolean mIsIgnorable;
    private String mVersionName;
    private String mUpdateContent;
    private boolean mIsAutoInstall = true;
    private DownloadEntity mDownloadEntity = new DownloadEntity();

    public boolean isHasUpdate() {
        return mHasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        mHasUpdate = hasUpdate;
        return this;
    }

    public boolean isForce() {
        return mIsForce;
    }

    public UpdateEntity setForce(boolean force) {
        mIsForce = force;
        return this;
    }

    public UpdateEntity setIsIgnorable(boolean isIgnorable) {
        mIsIgnorable = isIgnorable;
        return this;
    }

    public UpdateEntity setVersionName(String versionName) {
        mVersionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return mUpdateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        mUpdateContent = updateContent;
        return this;
    }

    public boolean isAutoInstall() {
        return mIsAutoInstall;
    }

    public UpdateEntity setIsAutoInstall(boolean isAutoInstall) {
        mIsAutoInstall = isAutoInstall;
        return this;
    }

    public DownloadEntity getDownLoadEntity() {
        return mDownloadEntity;
    }

    public UpdateEntity setDownLoadEntity(DownloadEntity downloadEntity) {
        mDownloadEntity = downloadEntity;
        return this;
    }

    /**
     * @return the package size as given to the download entity (the app passes KB)
     */
    public long getSize() {
        return mDownloadEntity != null ? mDownloadEntity.getSize() : 0;
    }
}
