/*
 * Contract for the task list: the presenter has a parameterless load, a filtered page load and a
 * load-more call, and the view has separate methods for a fresh list and for more tasks.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.TaskListResponse;

public interface TaskListContract {

    interface View2 extends BaseView {

        void showTaskList(TaskListResponse taskList);

        void showLoading(boolean isPop);

        void showMoreTasks(TaskListResponse taskList);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * Takes no filter or paging arguments, unlike loadTasks.
         */
        public abstract void loadTaskList();

        /**
         * 加载指定类型和状态的任务列表
         *
         * @param taskType  任务类型
         * @param status    任务状态
         * @param pageIndex 页码
         * @param pageSize  每页数量
         */
        public abstract void loadTasks(int taskType, int status, int pageIndex, int pageSize);

        /**
         * 加载更多任务
         */
        public abstract void loadMoreTasks(int taskType, int status, int pageIndex, int pageSize);
    }
}
