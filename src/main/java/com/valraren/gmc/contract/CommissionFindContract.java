/*
 * Connects a commission summary screen to a presenter whose single parameterless load hands a
 * CommissionFindResponse to the view.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.CommissionFindResponse;

public interface CommissionFindContract {

    interface View2 extends BaseView {

        void showCommissionFind(CommissionFindResponse find);
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * Sole constructor; concrete presenters must pass their view here.
         */
        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载佣金信息
         */
        public abstract void loadCommissionFind();
    }
}
