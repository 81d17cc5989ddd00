/*
 * Turns a server upgrade response into an XUpdate update entity and starts XUpdate with the app's
 * own UpdatePrompter. checkAndUpdate asks for permission to write external storage if it is
 * missing, then builds the entity and starts the update in the same call. buildUpdateEntity copies
 * the version name, release notes, force flag, package URL and size from the response's version
 * info.
 */
package com.valraren.gmc.update;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.calvemex.library.utils.permission.RxPermissionUtils;
import com.valraren.gmc.utils.CacheDirUtils;
import com.valraren.gmc.net.response.CheckUpgradeResponse;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * 此类检测app是否更新
 */
public class UpdateChecker {
    public static void notifyIfNew(Context context, CheckUpgradeResponse upgradeResponse){

        if (upgradeResponse == null) {
            return;
        }

        if (!upgradeResponse.hasNew) {
            return;
        }

        if (upgradeResponse.versionInfo == null) {
            return;
        }


    }

    public static void checkAndUpdate(FragmentActivity context, CheckUpgradeResponse upgradeResponse){
        UpdatePrompter updatePrompter = new UpdatePrompter(context);

        boolean hasPermission;

        // 检测是否具有相应权限
        hasPermission = RxPermissionUtils.getInstance().checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // 如果无写入外部存储的权限，则请求用户进行授权
        if (!hasPermission) {

            // The request callback is empty, so nothing waits for the user's answer. The XUpdate
            // call below runs right after the request is issued.
            RxPermissionUtils.getInstance().apply(context, new RxPermissionUtils.PermissionCallBack() {
                @Override
                public void accept() throws SecurityException {

                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        XUpdate.newBuild(context)
                .updatePrompter(updatePrompter)
                .build().update(buildUpdateEntity(upgradeResponse));
    }


    /**
     * Needs a non-null response with a non-null versionInfo, because both are dereferenced without
     * checks.
     */
    private static UpdateEntity buildUpdateEntity(CheckUpgradeResponse upgradeResponse){
        UpdateEntity updateEntity = new UpdateEntity();
        updateEntity.setHasUpdate(upgradeResponse.hasNew);
        // Only a flag value of exactly 1 forces the update; any other value leaves it optional.
        updateEntity.setForce(upgradeResponse.versionInfo.forceUpgradeFlag == 1);
        // The update is never marked ignorable, and the package is marked for automatic install.
        updateEntity.setIsIgnorable(false);
        updateEntity.setVersionName(upgradeResponse.versionInfo.version);
        updateEntity.setUpdateContent(upgradeResponse.versionInfo.description);
        updateEntity.setIsAutoInstall(true);

        DownloadEntity downloadEntity = new DownloadEntity();
        downloadEntity.setDownloadUrl(upgradeResponse.versionInfo.packageUrl);
        // The package is cached in the directory named update, and a notification is requested for
        // the download.
        downloadEntity.setCacheDir(CacheDirUtils.getCacheDir("update"));
        downloadEntity.setMd5("");
        downloadEntity.setSize(upgradeResponse.versionInfo.packageSize);
        downloadEntity.setShowNotification(true);

        updateEntity.setDownLoadEntity(downloadEntity);

        return updateEntity;
    }
}
