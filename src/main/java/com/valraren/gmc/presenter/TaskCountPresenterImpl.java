/*
 * Fetches task counts with a no-argument request and forwards the TaskCountResponse unchanged to
 * showTaskCount. The request is composed with the loading transformer and the view's lifecycle
 * binding before subscribing. On failure only the base observer's handling runs, and the view is
 * not called.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.TaskCountContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.TaskCountResponse;

public class TaskCountPresenterImpl extends TaskCountContract.Presenter {
    private Context context;
    private ApiService apiService;

    public TaskCountPresenterImpl(Context context, TaskCountContract.View2 view) {
        super(view);
        this.context = context;
        // The ApiService is fetched once at construction, so every loadTaskCount call reuses it.
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadTaskCount() {
        // Each call starts a new subscription, so two quick calls make two requests and give two
        // showTaskCount calls if both succeed.
        apiService.getTaskCount()
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<TaskCountResponse>() {
                    @Override
                    public void onSuccess(TaskCountResponse response) {
                        handleResult(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // A failure leaves the count already shown in place, since no view method
                        // runs here.
                        super.onFailure(code, message);
                    }

                    public void handleResult(TaskCountResponse response) {
                        mView.showTaskCount(response);
                    }
                });
    }
}
