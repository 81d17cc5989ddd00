/*
 * Contract for the client list: the presenter takes a MyClienteleRequest, and the view receives
 * the whole MyClienteleListResponse through a single callback with no separate paging or refresh
 * flag.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.request.MyClienteleRequest;
import com.valraren.gmc.net.response.MyClienteleListResponse;

public interface MyClienteleListContract {
    interface View2 extends BaseView {
        /**
         * 显示我的客户列表
         */
        void showMyClienteles(MyClienteleListResponse response);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 获取我的客户列表
         */
        public abstract void loadMyClienteles(MyClienteleRequest request);

    }
}
