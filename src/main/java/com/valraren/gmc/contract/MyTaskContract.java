/*
 * Contract for a single task summary: the presenter loads it for an enterprise id, and the view
 * receives one MyTaskModel through showMyTask.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.model.MyTaskModel;

public interface MyTaskContract {
    interface View2 extends BaseView {
        /**
         * 显示我的任务
         */
        void showMyTask(MyTaskModel model);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 获取我的任务
         *
         * @param eid 企业id
         */
        public abstract void loadMyTask(int eid);
    }
}
