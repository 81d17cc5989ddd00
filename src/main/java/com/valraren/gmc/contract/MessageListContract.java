/*
 * Contract for paged message lists of three kinds: task, service and system messages are each
 * loaded by page number and page size. Each comes back to the view as a PageResponse of its own
 * model type. Every view callback also takes an isLoadMore flag that the load methods do not take,
 * so a presenter must derive it, for example from the page number.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.model.ServiceMsgModel;
import com.valraren.gmc.model.SysMsgModel;
import com.valraren.gmc.model.TaskMsgModel;
import com.valraren.gmc.net.response.PageResponse;

public interface MessageListContract {
    interface View2 extends BaseView {

        /**
         * 显示任务消息
         */
        void showTaskMessages(boolean isLoadMore, PageResponse<TaskMsgModel> response);

        /**
         * 显示服务消息
         */
        void showServiceMessages(boolean isLoadMore, PageResponse<ServiceMsgModel> response);

        /**
         * 显示系统消息
         */
        void showSysMessages(boolean isLoadMore, PageResponse<SysMsgModel> response);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 获取任务消息列表
         *
         * @param pageNumber 页数
         * @param pageSize   每页条数
         */
        public abstract void loadTaskMessages(int pageNumber, int pageSize);

        /**
         * 获取服务消息
         *
         * @param pageNumber 页数
         * @param pageSize   每页条数
         */
        public abstract void loadServiceMessages(int pageNumber, int pageSize);

        /**
         * 获取系统消息列表
         *
         * @param pageNumber 页数
         * @param pageSize   每页条数
         */
        public abstract void loadSysMessages(int pageNumber, int pageSize);
    }
}
