/*
 * Contract for a task's progress screen: two loads keyed by task id feed showProgress with a
 * progress model and showGoods with a list of progress goods.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.model.MyTaskProgressGoods;
import com.valraren.gmc.model.MyTaskProgressModel;

import java.util.List;

public interface MyTaskProgressContract {
    interface View2 extends BaseView {

        void showProgress(MyTaskProgressModel progress);
        void showGoods(List<MyTaskProgressGoods> goods);
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * Sole constructor; every concrete presenter hands its view to the base class here.
         */
        public Presenter(View2 view) {
            super(view);
        }

        public abstract void loadProgress(int taskId);
        public abstract void loadGoods(int taskId);
    }
}
