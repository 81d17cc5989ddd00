/*
 * Pairs an area screen with its presenter: the presenter loads a user's area info or submits a new
 * area, and the view receives either the info or a success flag.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.AreaInfoResponse;
import com.valraren.gmc.net.response.SetAreaRequest;

public interface AreaContract {

    interface View2 extends BaseView {

        void showAreaInfo(AreaInfoResponse areaInfo);

        void showSetResult(boolean success);
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * Sole constructor, so every concrete presenter must pass its view up to the base class
         * here.
         */
        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载区域信息
         */
        public abstract void loadAreaInfo(int userId);

        /**
         * 设置区域
         */
        public abstract void setArea(SetAreaRequest request);
    }
}
