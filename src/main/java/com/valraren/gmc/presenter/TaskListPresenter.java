/*
 * Serves a task list screen with three requests: a first page (loadTasks), further pages
 * (loadMoreTasks) and a Boolean task state (loadTaskList). The two page requests differ in
 * endpoint and view callback, keeping first-page and next-page results on separate methods,
 * showTaskList and showMoreTasks. Failures of all three are left to the base observer's onFailure,
 * and the ApiService is taken once in the constructor.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.TaskListContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.TaskListResponse;

public class TaskListPresenter extends TaskListContract.Presenter {

    private ApiService apiService;
    private Context context;

    public TaskListPresenter(Context context, TaskListContract.View2 mView) {
        super(mView);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadTasks(int current, int size, int eid, int taskType) {

        JsonObject object = new JsonObject();
        object.addProperty("current", current);
        object.addProperty("size", size);
        object.addProperty("eid", eid);
        object.addProperty("taskType", taskType);

        // getTasks receives current, size, eid and taskType in the same order as this method's
        // parameters.
        apiService.getTasks(current, size, eid, taskType).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<TaskListResponse>() {
                    @Override
                    public void onSuccess(TaskListResponse result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(TaskListResponse result) {
                        mView.showTaskList(result);
                    }
                });
    }

    /**
     * The parameter order here is current, size, taskType, eid, so eid and taskType are swapped
     * relative to loadTasks, and they reach getMoreTasks in that order. For example, loadTasks(1,
     * 20, 7, 2) asks for eid 7 and taskType 2; the same query at current 2 is loadMoreTasks(2, 20,
     * 2, 7).
     */
    @Override
    public void loadMoreTasks(int current, int size, int taskType, int eid) {
        apiService.getMoreTasks(current, size, taskType, eid).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<TaskListResponse>() {
                    @Override
                    public void onSuccess(TaskListResponse result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(TaskListResponse result) {
                        mView.showMoreTasks(result);
                    }
                });
    }

    @Override
    public void loadTaskList() {
        apiService.getTaskState()
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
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
                        // A null Boolean is dropped here, so showLoading is called only with true
                        // or false, and a null reply leaves the view as it was.
                        if (result!=null)
                            mView.showLoading(result);
                    }
                });
    }
}
