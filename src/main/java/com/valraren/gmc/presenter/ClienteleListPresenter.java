/*
 * Asks the API service for the user's clientele list using the given request and passes the
 * response to the view. The constructor gets the service from GmcRequestBuilder once. Each
 * loadMyClienteles call then sends one request, passes it through NetWorkUtils' loading
 * transformer and the view's lifecycle binding, and subscribes.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.MyClienteleListContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.request.MyClienteleRequest;
import com.valraren.gmc.net.response.MyClienteleListResponse;

public class ClienteleListPresenter extends MyClienteleListContract.Presenter{

    private Context context;
    private ApiService api;

    public ClienteleListPresenter(Context context ,MyClienteleListContract.View2 view) {
        super(view);
        this.context = context;
        api = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadMyClienteles(MyClienteleRequest myClienteleRequest) {

        // showMyClienteles is called only on success. A failure goes only to the base observer's
        // onFailure, so the view gets no callback.
        api.getMyClienteles(myClienteleRequest)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<MyClienteleListResponse>() {
                    @Override
                    public void onSuccess(MyClienteleListResponse response) {
                        mView.showMyClienteles(response);
                    }

                    @Override
                    public void onFailure(String code, String errorMessage) {
                        super.onFailure(code, errorMessage);
                    }
                });

    }
}
