/*
 * Contract for the paged task list: the presenter loads one page for an enterprise id, filtered by
 * an int task status. The view receives a PageResponse of MyTaskModel together with a refresh
 * flag.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.model.MyTaskModel;
import com.valraren.gmc.net.response.PageResponse;

public interface MyTaskListContract {
    interface View2 extends BaseView {
        /**
         * 显示我的任务列表
         */
        void showMyTasks(boolean refresh, PageResponse<MyTaskModel> page);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 获取我的任务列表
         *
         * @param current    当前页数
         * @param size       每页条数
         * @param eid        企业id
         * @param taskStatus 任务状态
         */
        public abstract void loadMyTasks(int current, int size, int eid, int taskStatus);
    }
}
