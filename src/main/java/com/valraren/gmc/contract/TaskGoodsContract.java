/*
 * Contract for a task's goods list: the presenter loads one page by task id, index and size, and
 * the view gets a generic page of goods models with a first-page flag.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.model.TaskGoodsModel;
import com.valraren.gmc.net.response.PageResponse;

public interface TaskGoodsContract {

    interface View2 extends BaseView {

        /**
         * Uses the generic PageResponse rather than a screen-specific response type.
         */
        void showTaskGoods(boolean isFirst, PageResponse<TaskGoodsModel> data);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载任务产品列表
         */
        public abstract void loadTaskGoods(int taskId, int pageIndex, int pageSize);
    }
}
