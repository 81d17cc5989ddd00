/*
 * Fetches the task data for one id through the ApiService that the constructor takes from
 * GmcRequestBuilder, and passes the resulting MyTaskModel to the view. The request goes through
 * NetWorkUtils' loading transformer and the view's lifecycle binding before subscribing.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.MyTaskContract;
import com.valraren.gmc.model.MyTaskModel;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;

public class TaskPresenter extends MyTaskContract.Presenter{

    private ApiService api;
    private Context context;

    public TaskPresenter(Context context,MyTaskContract.View2 view) {
        super(view);
        this.context = context;
        api = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadMyTask(int cid) {
        // The id is passed unchanged to getMyTask. Only success reaches the view; a failure goes
        // only to the base observer.
        api.getMyTask(cid)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<MyTaskModel>() {
                    @Override
                    public void onSuccess(MyTaskModel response) {
                        mView.showMyTask(response);
                    }

                    @Override
                    public void onFailure(String code, String errorMessage) {
                        super.onFailure(code, errorMessage);
                    }
                });
    }
}
