/*
 * Loads paged task, service and system messages, one endpoint per kind, and reports each outcome
 * to the view. Every method runs the same chain: an ApiService call with page number and size,
 * then the view's loading scheduler and lifecycle binding. It then calls a view method with a
 * success flag and the page. Unlike most presenters here, failures also reach the view, as false
 * with a null page, so the view hears back on both outcomes.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.MessageListContract;
import com.valraren.gmc.model.ServiceMsgModel;
import com.valraren.gmc.model.SysMsgModel;
import com.valraren.gmc.model.TaskMsgModel;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.PageResponse;

public class MessageListPresenter extends MessageListContract.Presenter {
    private Context context;
    private ApiService apiService;

    public MessageListPresenter(Context context, MessageListContract.View2 view) {
        super(view);
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadTaskMessages(int pageNum, int pageSize) {
        // pageNum and pageSize go to the service unchanged; no check is made here on their range.
        apiService.getTaskMessages(pageNum, pageSize).compose(NetWorkUtils.<PageResponse<TaskMsgModel>>netWorkLoadingScheduler(mView))
                .compose(mView.<PageResponse<TaskMsgModel>>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<PageResponse<TaskMsgModel>>() {
            @Override
            public void onSuccess(PageResponse<TaskMsgModel> pageResponse) {
                showTaskMessages(pageResponse);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                // The base handling runs first, then the view gets false with a null page. A view
                // must check the flag before reading the page.
                mView.showTaskMessages(false, null);
            }

            void showTaskMessages(PageResponse<TaskMsgModel> taskMsgModelPageResponse) {
                // On success the flag is always true, so true always comes with a page and false
                // always comes with null.
                mView.showTaskMessages(true, taskMsgModelPageResponse);
            }
        });
    }

    @Override
    public void loadServiceMessages(int pageNum, int pageSize) {
        apiService.getServiceMessages(pageNum, pageSize).compose(NetWorkUtils.<PageResponse<ServiceMsgModel>>netWorkLoadingScheduler(mView))
                .compose(mView.<PageResponse<ServiceMsgModel>>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<PageResponse<ServiceMsgModel>>() {
            @Override
            public void onSuccess(PageResponse<ServiceMsgModel> pageResponse) {
                showServiceMessages(pageResponse);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                // Same failure contract as the task loader: false with a null page, after the base
                // handling.
                mView.showServiceMessages(false, null);
            }

            void showServiceMessages(PageResponse<ServiceMsgModel> pageResponse) {
                mView.showServiceMessages(true, pageResponse);
            }
        });
    }

    @Override
    public void loadSysMessages(int pageNum, int pageSize) {
        apiService.getSysMessages(pageNum, pageSize).compose(NetWorkUtils.<PageResponse<SysMsgModel>>netWorkLoadingScheduler(mView))
                .compose(mView.<PageResponse<SysMsgModel>>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<PageResponse<SysMsgModel>>() {
            @Override
            public void onSuccess(PageResponse<SysMsgModel> pageResponse) {
                showSysMessages(pageResponse);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                // System messages follow the same contract: false and null on failure, true and
                // the page on success.
                mView.showSysMessages(false, null);
            }

            void showSysMessages(PageResponse<SysMsgModel> pageResponse) {
                mView.showSysMessages(true, pageResponse);
            }
        });
    }
}
