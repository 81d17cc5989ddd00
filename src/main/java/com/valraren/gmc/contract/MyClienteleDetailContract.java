/*
 * Contract for one client's detail screen: the presenter fetches client detail by enterprise id
 * and client id and, separately, that client's orders from a SearchOrderRequest. The view shows
 * the detail and the order search result through two callbacks.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.MyClienteleDetailResponse;
import com.valraren.gmc.net.response.SearchOrderRequest;
import com.valraren.gmc.net.response.SearchOrderResponse;

public interface MyClienteleDetailContract {
    interface View2 extends BaseView {
        /**
         * 显示我的客户详情
         */
        void showClienteleDetail(MyClienteleDetailResponse response);

        /**
         * 显示客户订单信息
         */
        void showClienteleOrders(SearchOrderResponse response);

    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 获取我的客户订单
         */
        public abstract void loadClienteleOrders(SearchOrderRequest request);

        /**
         * 获取我的客户详情
         *
         * @param enterpriseId 企业Id
         * @param clienteleId  我的客户Id
         */
        public abstract void loadClienteleDetail(int enterpriseId, int clienteleId);

    }
}
