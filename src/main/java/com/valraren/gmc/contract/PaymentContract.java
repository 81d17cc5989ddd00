/*
 * Contract for submitting a payment by order id, method and transaction id, optionally with a
 * payment code; both submit calls report to showPaymentResult with a success flag and message.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;

public interface PaymentContract {

    interface View2 extends BaseView {

        /**
         * 展示支付结果
         */
        void showPaymentResult(boolean success, String message);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 提交支付
         */
        public abstract void submitPayment(String orderId, String paymentMethod, String transactionId);

        /**
         * 提交支付
         */
        public abstract void submitPaymentWithCode(String orderId, String paymentMethod, String transactionId, String paymentCode);
    }
}
