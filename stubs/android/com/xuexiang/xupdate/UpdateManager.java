/*
 * Stand-in for com.xuexiang.xupdate.UpdateManager (library com.github.xuexiangjys:XUpdate, not
 * served). Only the members the app calls: built by XUpdate.newBuild(..).updatePrompter(..).build();
 * update(UpdateEntity) hands an available update to the prompter, and startDownload fetches the
 * package through the configured IUpdateHttpService into the entity's cache dir and, when the
 * listener agrees and the entity asks for it, hands the file to the system installer (by a file
 * URI: the library's own FileProvider is not declared here).
 */
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public class UpdateManager implements IUpdateProxy {

    /** UpdateError code for "no new version" in the library. */
    private static final int CHECK_NO_NEW_VERSION = 2004;
    /** UpdateError code for a failed download in the library. */
    private static final int DOWNLOAD_FAILED = 4000;

    private final Context mContext;
    private final IUpdatePrompter mIUpdatePrompter;

    private UpdateManager(Builder builder) {
        mContext = builder.context;
        mIUpdatePrompter = builder.updatePrompter;
    }

    /**
     * Shows the prompt for an entity that has an update; otherwise reports "no new version" to the
     * failure listener.
     */
    public void update(UpdateEntity updateEntity) {
        if (updateEntity == null || !updateEntity.isHasUpdate()) {
            XUpdate.get().onUpdateError(new UpdateError(CHECK_NO_NEW_VERSION, "no new version"));
            return;
        }
        if (mIUpdatePrompter != null) {
            mIUpdatePrompter.showPrompt(updateEntity, this, new PromptEntity());
        }
    }

    @Override
    public void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener) {
        IUpdateHttpService httpService = XUpdate.get().mIUpdateHttpService;
        DownloadEntity downloadEntity = updateEntity.getDownLoadEntity();
        String url = downloadEntity != null ? downloadEntity.getDownloadUrl() : null;
        if (httpService == null || TextUtils.isEmpty(url)) {
            UpdateError error = new UpdateError(DOWNLOAD_FAILED, "no download service or url");
            XUpdate.get().onUpdateError(error);
            if (downloadListener != null) {
                downloadListener.onError(error);
            }
            return;
        }
        String cacheDir = downloadEntity.getCacheDir();
        if (TextUtils.isEmpty(cacheDir)) {
            Context context = mContext != null ? mContext : XUpdate.get().getContext();
            cacheDir = new File(context.getCacheDir(), "xupdate").getAbsolutePath();
        }
        new File(cacheDir).mkdirs();
        String fileName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName)) {
            fileName = "update.apk";
        }
        httpService.download(url, cacheDir, fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                if (downloadListener != null) {
                    downloadListener.onStart();
                }
            }

            @Override
            public void onProgress(float progress, long total) {
                if (downloadListener != null) {
                    downloadListener.onProgress(progress, total);
                }
            }

            @Override
            public void onSuccess(File file) {
                if ((downloadListener == null || downloadListener.onCompleted(file)) && updateEntity.isAutoInstall()) {
                    startInstallApk(file);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                XUpdate.get().onUpdateError(new UpdateError(DOWNLOAD_FAILED, throwable.getMessage()));
                if (downloadListener != null) {
                    downloadListener.onError(throwable);
                }
            }
        });
    }

    private void startInstallApk(File file) {
        Context context = mContext != null ? mContext : XUpdate.get().getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static class Builder {
        final Context context;
        IUpdatePrompter updatePrompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updatePrompter(IUpdatePrompter updatePrompter) {
            this.updatePrompter = updatePrompter;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
