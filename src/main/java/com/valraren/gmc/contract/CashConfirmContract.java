/*
 * Contract for confirming a cash withdrawal: the presenter loads confirmation info and submits it
 * back, while the view has one hook for the start of confirmation and one for its result.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.CashConfirmResponse;

public interface CashConfirmContract {

    interface View2 extends BaseView {

        /**
         * 开始提现确认
         */
        void showConfirmStart();

        /**
         * 显示提现确认结果
         */
        void showConfirmResult(CashConfirmResponse info);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载提现确认信息
         */
        public abstract void loadCashConfirm();

        /**
         * 确认提现
         */
        public abstract void confirmCash(CashConfirmResponse req);
    }
}
