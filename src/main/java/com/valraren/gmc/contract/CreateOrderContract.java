/*
 * Contract for checkout: the presenter loads the settlement cart for a SKU id, creates the order
 * from a CreateOrderRequest, and fetches enterprise info by id. Each result reaches the view
 * through its own show method.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.CartResponse;
import com.valraren.gmc.net.response.CreateOrderRequest;
import com.valraren.gmc.net.response.CreateOrderResponse;
import com.valraren.gmc.net.response.EnterpriseInfoResponse;

public interface CreateOrderContract {
    interface View2 extends BaseView {

        /**
         * 显示结算信息
         */
        void showCart(CartResponse response);

        /**
         * 显示创建订单结果
         */
        void showCreateOrderResult(CreateOrderResponse response);

        /**
         * 显示企业信息
         */
        void showEnterpriseInfo(EnterpriseInfoResponse response);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /** 加载结算信息 */
        public abstract void loadCart(int skuId);

        /** 创建订单 */
        public abstract void createOrder(CreateOrderRequest request);

        /** 企业信息 */
        public abstract void loadEnterpriseInfo(int enterpriseId);
    }
}
