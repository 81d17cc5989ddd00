/*
 * Contract for a task's sales records: the presenter loads one page by task id, index and size,
 * and the view receives a generic page of record models plus a first-page flag.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.model.TaskSellRecordModel;
import com.valraren.gmc.net.response.PageResponse;

public interface TaskSellRecordContract {

    interface View2 extends BaseView {

        void showSellRecords(boolean isFirst, PageResponse<TaskSellRecordModel> data);
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * Sole constructor; concrete presenters must pass their view here.
         */
        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载销售记录列表
         */
        public abstract void loadSellRecords(int taskId, int pageIndex, int pageSize);
    }
}
