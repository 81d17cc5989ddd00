/*
 * Contract for app updates: the presenter checks for an update, downloads from a given URL, or
 * ignores it. The view receives only the check result, as a CheckUpgradeResponse through
 * showUpgrade.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.CheckUpgradeResponse;

public interface CheckUpgradeContract {

    interface View2 extends BaseView {
        void showUpgrade(CheckUpgradeResponse response);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /** 检查更新 */
        public abstract void checkUpgrade();

        /**
         * 下载更新
         */
        public abstract void downloadUpgrade(String downloadUrl);

        /**
         * 忽略更新
         */
        public abstract void ignoreUpgrade();
    }
}
