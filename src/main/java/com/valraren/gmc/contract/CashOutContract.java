/*
 * Links the withdrawal overview screen to its presenter: loadStatistics feeds showStatistics a
 * summary model, and loadCashOutPage fetches one page filtered by status, delivered to the view
 * with an isFirstLoad flag.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.model.CashOutStatisticsModel;
import com.valraren.gmc.net.response.CashOutPageResponse;

public interface CashOutContract {

    interface View2 extends BaseView {

        /**
         * 显示提现统计
         */
        void showStatistics(CashOutStatisticsModel statistics);

        /**
         * 显示提现列表
         */
        void showCashOutPage(boolean isFirstLoad, CashOutPageResponse cashOutPage);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载提现统计
         */
        public abstract void loadStatistics();

        /**
         * 加载提现列表
         *
         * @param PageIndex 页索引
         * @param PageSize  每页大小
         * @param status    状态
         */
        public abstract void loadCashOutPage(int PageIndex, int PageSize, int status);
    }
}
