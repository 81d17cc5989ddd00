/*
 * Couples the client screen with its presenter: loadClientele fetches client info for a task id,
 * addClientele submits a new client, and the view receives the info, a success flag and loading on
 * or off.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.request.AddClienteleResquest;
import com.valraren.gmc.net.response.ClienteleInfoResponse;

public interface ClienteleContract {

    interface View2 extends BaseView {

        void showClientele(ClienteleInfoResponse clienteleInfo);

        /**
         * 展示添加客户结果
         */
        void showAddResult(boolean success);

        void showLoading(boolean show);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载客户信息
         */
        public abstract void loadClientele(int taskId);

        /**
         * 添加客户
         */
        public abstract void addClientele(AddClienteleResquest request);
    }
}
