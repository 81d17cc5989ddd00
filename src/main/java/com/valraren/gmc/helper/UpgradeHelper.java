package com.valraren.gmc.helper;

import androidx.fragment.app.FragmentActivity;

import com.valraren.gmc.net.response.CheckUpgradeResponse;
import com.valraren.gmc.update.UpdateChecker;

/**
 * 启动时的升级检查：把服务端的升级答复交给 UpdateChecker 提示与下载
 */
public class UpgradeHelper {

    /**
     * Shows the upgrade prompt when the answer has a new version with its details; otherwise does
     * nothing.
     */
    public static void checkAndUpdate(FragmentActivity activity, CheckUpgradeResponse info) {
        if (info == null || !info.hasNew || info.versionInfo == null) {
            return;
        }
        UpdateChecker.checkAndUpdate(activity, info);
    }
}
