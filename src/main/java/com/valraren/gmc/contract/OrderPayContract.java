/*
 * Offers the order detail contract's payment actions without loading the order: cancel a list of
 * order ids, pay, confirm and check a payment, each reported to the view as a string.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.WeixinCodeRequest;

import java.util.List;

public interface OrderPayContract {

    interface View2 extends BaseView {

        void showPayInfo(String result);

        void showCancelResult(String result);

        void showConfirmResult(String result);

        void showCheckResult(String result);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        public abstract void cancelOrders(List<Integer> orderIds);

        /**
         * payOrder, confirmPay and checkPay take the same request type, so one request object can
         * serve all three.
         */
        public abstract void payOrder(WeixinCodeRequest request);

        public abstract void confirmPay(WeixinCodeRequest request);

        public abstract void checkPay(WeixinCodeRequest request);
    }
}
