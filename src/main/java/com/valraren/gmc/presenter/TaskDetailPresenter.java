/*
 * Feeds a task detail screen. loadTaskDetail fetches the task itself, loadTaskDetailList fetches
 * one page of its detail rows, and submitTerminals posts a terminal selection and reports the
 * Boolean reply. Each is a single ApiService request wrapped with the loading transformer built
 * from the view and the view's lifecycle transformer, and each success maps to one view callback.
 * The ApiService is obtained once in the constructor, and failures stop at the base observer's
 * onFailure.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.TaskDetailContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.SelectTerminalRequest;
import com.valraren.gmc.net.response.TaskDetailListResponse;
import com.valraren.gmc.net.response.TaskDetailResponse;

public class TaskDetailPresenter extends TaskDetailContract.Presenter {

    private ApiService apiService;
    private Context context;

    public TaskDetailPresenter(Context context, TaskDetailContract.View2 mView) {
        super(mView);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadTaskDetail(int taskId) {
        // The taskId is sent unchanged, and the TaskDetailResponse reaches showTaskDetail without
        // checks.
        apiService.getTaskDetail(taskId).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<TaskDetailResponse>() {
                    @Override
                    public void onSuccess(TaskDetailResponse result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(TaskDetailResponse result) {
                        mView.showTaskDetail(result);
                    }
                });
    }

    @Override
    public void loadTaskDetailList(int taskId, int pageIndex, int pageSize) {
        // pageIndex and pageSize pass straight to getTaskDetailList with no range checks, so page
        // numbering is whatever that endpoint expects. The presenter keeps no pages and does no
        // merging; each reply goes to showTaskDetailList on its own.
        apiService.getTaskDetailList(taskId, pageIndex, pageSize)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<TaskDetailListResponse>() {
                    @Override
                    public void onSuccess(TaskDetailListResponse result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(TaskDetailListResponse result) {
                        mView.showTaskDetailList(result);
                    }
                });
    }

    @Override
    public void submitTerminals(SelectTerminalRequest request) {
        // Uses the same request and view callback as TerminalPresenter.submitTerminals: the
        // SelectTerminalRequest goes to selectTerminal, and the Boolean reply goes to showLoading.
        // Unlike TaskListPresenter.loadTaskList, there is no null check.
        apiService.selectTerminal(request).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(Boolean result) {
                        mView.showLoading(result);
                    }
                });
    }
}
