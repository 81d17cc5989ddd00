/*
 * Connects the commission detail screen to a presenter that loads one commission record by id and
 * hands it to showCommissionDetail.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.CommissionDetailResponse;

public interface CommissionDetailContract {

    interface View2 extends BaseView {

        void showCommissionDetail(CommissionDetailResponse detail);
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * Sole constructor; concrete presenters must pass their view here.
         */
        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载佣金详情
         */
        public abstract void loadCommissionDetail(int id);
    }
}
