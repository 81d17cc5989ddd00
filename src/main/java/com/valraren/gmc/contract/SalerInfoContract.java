/*
 * Contract for editing saler info: the presenter loads it and saves it back with a type and an
 * isSubmit flag, and the view shows the info and switches loading on or off.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.SalerInfoResponse;

public interface SalerInfoContract {

    interface View2 extends BaseView {

        /**
         * 展示业务员信息
         */
        void showSalerInfo(SalerInfoResponse info);

        /**
         * 展示接口返回结果
         */
        void showLoading2(boolean show);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载业务员信息
         */
        public abstract void loadSalerInfo();

        /**
         * 保存业务员信息
         * @param info 业务员信息
         * @param type 类型
         * @param isSubmit 是否提交
         */
        public abstract void saveSalerInfo(SalerInfoResponse info, int type, boolean isSubmit);
    }
}
