/*
 * Contract for picking a customer: the presenter loads a page of customers filtered by keyword and
 * type, and the view receives the whole response at once.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.SelectCustromerResponse;

public interface CustomerSelectContract {

    interface View2 extends BaseView {

        void showCustomers(SelectCustromerResponse response);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载客户列表
         */
        public abstract void loadCustomers(int page, int pageSize, String keyword, String type);
    }
}
