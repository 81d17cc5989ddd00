/*
 * Contract for one withdrawal's detail screen: the presenter loads the detail by id, loads a paged
 * list filtered by status and cancels a withdrawal by id, with a view method for each result plus
 * a loading toggle.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.CashOutDetailResponse;
import com.valraren.gmc.net.response.CommissionPageResponse;

public interface CashOutDetailContract {

    interface View2 extends BaseView {

        void showCashOutDetail(CashOutDetailResponse detail);

        void showLoading(boolean show);

        /**
         * The list arrives as a commission page type, paired with an isFirst flag marking the
         * first page.
         */
        void showCashOutList(boolean isFirst, CommissionPageResponse list);

        /**
         * 展示取消提现结果
         */
        void showCancelResult(boolean success);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载提现列表
         *
         * @param pageIndex 页索引
         * @param pageSize  每页大小
         * @param status    状态
         */
        public abstract void loadCashOutList(int pageIndex, int pageSize, int status);

        /**
         * 加载提现详情
         *
         * @param id ID
         */
        public abstract void loadCashOutDetail(int id);

        /**
         * 取消提现
         */
        public abstract void cancelCashOut(int id);
    }
}
