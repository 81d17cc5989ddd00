/*
 * Loads one page of the user's tasks for an enterprise and task status and hands it to the view.
 * The request goes through ApiService.getMyTasks with the four values as separate arguments,
 * wrapped in the loading and lifecycle transformers. On success the view is told refresh is true;
 * on failure the view is called with false and a null page, so implementations of showMyTasks must
 * accept a null page.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.MyTaskListContract;
import com.valraren.gmc.model.MyTaskModel;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.PageResponse;

public class MyTaskListPresenterImpl extends MyTaskListContract.Presenter {
    private Context context;
    private ApiService apiService;

    public MyTaskListPresenterImpl(Context context, MyTaskListContract.View2 view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadMyTasks(int current, int size, int eid, int taskStatus) {

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("current", current);
        jsonObject.addProperty("size", size);
        jsonObject.addProperty("eid", eid);
        jsonObject.addProperty("taskStatus", taskStatus);

        //执行显示加载框操作
        apiService.getMyTasks(current, size, eid, taskStatus)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<PageResponse<MyTaskModel>>() {
                    @Override
                    public void onSuccess(PageResponse<MyTaskModel> response) {
                        handleResult(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                        // The view is called after the base handling, so it hears about the
                        // failure even though no data arrived.
                        mView.showMyTasks(false, null);
                    }

                    public void handleResult(PageResponse<MyTaskModel> response) {

                        // refresh is passed as true whatever current is: a result for current=2
                        // still reaches the view flagged as a refresh.
                        mView.showMyTasks(true, response);
                    }
                });
    }
}
