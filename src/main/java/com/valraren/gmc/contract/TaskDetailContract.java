/*
 * Contract for a task detail screen: the presenter loads a task's detail by id, loads a detail
 * list by type, id and status, and submits chosen terminals; the view shows the detail, the list
 * and loading state.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.SelectTerminalRequest;
import com.valraren.gmc.net.response.TaskDetailListResponse;
import com.valraren.gmc.net.response.TaskDetailResponse;

public interface TaskDetailContract {

    interface View2 extends BaseView {

        void showTaskDetailList(TaskDetailListResponse list);

        void showTaskDetail(TaskDetailResponse detail);

        void showLoading(boolean logading);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 提交终端
         *
         * @param request 接口参数
         */
        public abstract void submitTerminals(SelectTerminalRequest request);

        /**
         * 加载任务详情
         */
        public abstract void loadTaskDetail(int taskId);

        public abstract void loadTaskDetailList(int tepType, int id, int status);
    }
}
