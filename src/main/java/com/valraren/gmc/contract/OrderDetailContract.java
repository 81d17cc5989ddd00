/*
 * Contract for an order detail screen: besides loading the order by id, the presenter can start
 * payment, cancel orders, and confirm and check payment, and the view receives the detail plus a
 * string result for each payment action.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.OrderDetailResponse;
import com.valraren.gmc.net.response.WeixinCodeRequest;

import java.util.List;

public interface OrderDetailContract {

    interface View2 extends BaseView {

        void showOrderDetail(OrderDetailResponse orderDetail);

        void showPayInfo(String info);

        void showCancelResult(String result);

        void showConfirmResult(String result);

        void showCheckResult(String result);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        public abstract void loadOrderDetail(int orderId);

        public abstract void payOrder(WeixinCodeRequest req);

        /**
         * Takes a list of order ids, so one call can cover several orders.
         */
        public abstract void cancelOrders(List<Integer> req);

        public abstract void confirmPay(WeixinCodeRequest req);

        public abstract void checkPay(WeixinCodeRequest req);
    }
}
