/*
 * Pairs a paged commission list with its presenter: each load takes a status filter, page index
 * and page size, and the view gets the page plus an isFirstLoad flag.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.CommissionPageResponse;

public interface CommissionPageContract {

    interface View2 extends BaseView {

        void showCommissionPage(boolean isFirstLoad, CommissionPageResponse response);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载佣金列表
         */
        public abstract void loadCommissionPage(int status, int pageIndex, int pageSize);
    }
}
