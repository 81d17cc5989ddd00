/*
 * Gives XUpdate its own prompt. When the library asks to show an update, a ConfirmDialog displays
 * the version size and release notes. Confirming hands the download back to the library's update
 * proxy, and its progress is shown through ProgressDialogHelper. Cancelling exits the app when the
 * update is forced. A forced update also passes false to the dialog's setCancelable.
 */
package com.valraren.gmc.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvemex.library.utils.AppUtils;
import com.valraren.gmc.App;
import com.valraren.gmc.R;
import com.valraren.gmc.widget.ConfirmDialog;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public class UpdatePrompter implements IUpdatePrompter{

    /**
     * Used to build both the confirm dialog and the download progress dialog.
     */
    private Context context;

    public UpdatePrompter(Context context) {
        this.context = context;
    }

    /**
     * 显示更新对话框
     */
    private void showUpdateDialog(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy updateManager) {
        String message = buildUpdateMessage(context, updateEntity);

        ConfirmDialog.with(context)
                .setTitle(AppUtils.getString(R.string.text_new_version))
                .setMessage(message)
                .setConfirmText(AppUtils.getString(R.string.btn_new_version))
                .setOnConfirmListener(v -> onUpdateClicked(updateEntity, updateManager, v))
                .setOnCancelListener((View.OnClickListener) (v) -> onCancelClicked(updateEntity, v))
                .setCancelable(!updateEntity.isForce())
                .show();
    }

    private void onUpdateClicked(UpdateEntity updateEntity, IUpdateProxy updateManager,
                                 View view) {
        startDownload(updateEntity, updateManager);
    }

    private void onCancelClicked(UpdateEntity updateEntity, View view) {
        exitIfForced(updateEntity);
    }

    /**
     * 生成更新文件大小，更新日志信息
     */
    public static String buildUpdateMessage(Context context, @NonNull UpdateEntity update) {
        // The reported size is multiplied by 1024 before formatting, e.g. 2048 becomes 2,097,152
        // bytes and reads 2.0MB. A size of 0 or less leaves the size line out.
        String versionSize = formatFileSize(update.getSize() * 1024);
        String updateContent = update.getUpdateContent();
        String message = "";
        if (!TextUtils.isEmpty(versionSize)) {
            message += "新版本大小：" + versionSize + "\n\n";
        }
        if (!TextUtils.isEmpty(updateContent)) {
            message += updateContent;
        }
        return message;
    }

    /**
     * 格式化文件大小，以B为单位
     */
    @SuppressLint("DefaultLocale")
    private static String formatFileSize(long size) {
        // Each tier divides by its unit and keeps one decimal place, e.g. 1536 gives 1.5KB and
        // 1023 gives 1023.0B.
        if (size <= 0) {
            return "";
        }
        if (size < 1024) {
            return String.format("%.1fB", (double) size);
        }

        if (size < 1024 * 1024) {
            return String.format("%.1fKB", (double) size / 1024.0);
        }

        // 1024*1024*1024 still fits in an int, so this comparison is exact. Anything from 1 GiB up
        // is shown in GB.
        if (size < 1024 * 1024 * 1024) {
            return String.format("%.1fMB", (double) size / 1048576.0);
        }
        return String.format("%.1fGB", (double) size / 1073741824.0);
    }

    @Override
    public void showPrompt(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy updateManager, @NonNull PromptEntity promptEntity) {
        showUpdateDialog(updateEntity, updateManager);
    }

    private void startDownload(@NonNull UpdateEntity updateEntity,
                               @NonNull IUpdateProxy updateManager) {
        // The library runs the download; these callbacks only open, advance and close the shared
        // progress dialog.
        updateManager.startDownload(updateEntity, new OnFileDownloadListener() {
            @Override
            public void onStart() {
                // Passing false skips the megabyte number format, so the dialog shows percentages
                // against the ProgressDialog default maximum of 100.
                ProgressDialogHelper.show(context,"下载进度",false);

            }

            @Override
            public void onProgress(float progress, long total) {
                // The progress value is scaled to a percentage, e.g. 0.456 rounds to 46. When it
                // reaches 100, setProgress hits the default maximum and closes the dialog on its
                // own.
                int percent = Math.round(progress * 100.0f);
                ProgressDialogHelper.setProgress(percent);
            }

            @Override
            public boolean onCompleted(File file) {
                ProgressDialogHelper.dismiss();
                return true;
            }

            @Override
            public void onError(Throwable throwable) {
                ProgressDialogHelper.dismiss();
            }
        });
    }

    /**
     * App.exitApp runs only for a forced update; cancelling an optional update does nothing more
     * here.
     */
    private void exitIfForced(@NonNull UpdateEntity update) {
        if (update.isForce()) {
            App.exitApp();
        }
    }
}
