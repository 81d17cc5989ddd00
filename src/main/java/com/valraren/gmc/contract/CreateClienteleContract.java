/*
 * Contract for creating a client: the presenter loads creation parameters for an enterprise id and
 * submits a CreateClienteleRequest. The view gets the parameters through showCreateParam and the
 * outcome through showCreateResult.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.request.CreateClienteleRequest;
import com.valraren.gmc.net.response.CreateParamResponse;

public interface CreateClienteleContract {

    interface View2 extends BaseView {

        /**
         * 显示创建客户参数
         */
        void showCreateParam(CreateParamResponse response);

        /**
         * 显示创建客户结果
         */
        void showCreateResult(Boolean result);

    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载创建客户参数
         *
         * @param enterpriseId 企业ID
         */
        public abstract void loadCreateParam(int enterpriseId);

        /**
         * 创建我的客户
         */
        public abstract void createClientele(CreateClienteleRequest request);
    }
}
