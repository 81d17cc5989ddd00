/*
 * Loads a task's progress and, separately, the goods attached to that task, both keyed by the same
 * task id, and passes each result straight to its own view method. The two requests are
 * independent subscriptions built with the same loading and lifecycle transformers. Failures are
 * left to the base observer, so for a failed load the view receives nothing and keeps what it
 * already shows.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.MyTaskProgressContract;
import com.valraren.gmc.model.MyTaskProgressGoods;
import com.valraren.gmc.model.MyTaskProgressModel;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;

import java.util.List;

public class MyTaskProgressPresenterImpl extends MyTaskProgressContract.Presenter {
    private Context context;
    private ApiService apiService;

    public MyTaskProgressPresenterImpl(Context context, MyTaskProgressContract.View2 view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadProgress(int taskId) {
        // Nothing here chains loadProgress and loadGoods; each can be called alone, and neither
        // waits on the other.
        apiService.getTaskProgress(taskId)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<MyTaskProgressModel>() {
                    @Override
                    public void onSuccess(MyTaskProgressModel response) {
                        handleProgress(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }

                    public void handleProgress(MyTaskProgressModel response) {
                        // The MyTaskProgressModel is forwarded as received, without any check on
                        // its contents.
                        mView.showProgress(response);
                    }
                });
    }

    @Override
    public void loadGoods(int taskId) {
        // The goods list reaches showGoods as the same List instance, so an empty list is passed
        // on as is.
        apiService.getTaskProgressGoods(taskId)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<List<MyTaskProgressGoods>>() {
                    @Override
                    public void onSuccess(List<MyTaskProgressGoods> response) {
                        handleGoods(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // A failed goods load does not clear or replace the goods already shown.
                        super.onFailure(code, message);
                    }

                    public void handleGoods(List<MyTaskProgressGoods> response) {
                        mView.showGoods(response);
                    }
                });
    }
}
