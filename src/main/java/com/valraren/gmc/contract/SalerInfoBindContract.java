/*
 * Contract for the saler info binding screen: one parameterless load fetches saler info and hands
 * it to showBindInfo.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.SalerInfoResponse;

public interface SalerInfoBindContract {

    interface View2 extends BaseView {

        /**
         * 展示接口返回信息
         */
        void showBindInfo(SalerInfoResponse info);
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * Sole constructor; concrete presenters must pass their view here.
         */
        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载业务员信息
         */
        public abstract void loadBindInfo();
    }
}
