/*
 * Connects an area screen to the network: each public method sends one ApiService request, wraps
 * it with the loading transformer built from the view and then the view's bindLifecycle
 * transformer, and hands a successful body to a single view callback. The ApiService is fetched
 * once in the constructor and shared by both requests. A failed request reaches only the base
 * observer's onFailure, so the view gets no callback from this class then.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.AreaContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.AreaInfoResponse;
import com.valraren.gmc.net.response.SetAreaRequest;

public class AreaPresenter extends AreaContract.Presenter {

    private ApiService apiService;
    private Context context;

    public AreaPresenter(Context context, AreaContract.View2 mView) {
        super(mView);
        this.context = context;
        // The view goes to the superclass constructor, and the methods below read it back through
        // the inherited mView field. The service is assigned here, so it exists before any request
        // method can run.
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadAreaInfo(int eid) {
        // The eid is sent as given, and the AreaInfoResponse is passed to showAreaInfo as
        // received, with no checks here.
        apiService.getAreaInfo(eid).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<AreaInfoResponse>() {
                    @Override
                    public void onSuccess(AreaInfoResponse result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(AreaInfoResponse result) {
                        mView.showAreaInfo(result);
                    }
                });
    }

    @Override
    public void setArea(SetAreaRequest request) {
        // The caller's SetAreaRequest is posted unchanged, and the Boolean reply is passed to
        // showSetResult without a null check.
        apiService.setArea(request).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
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
                        mView.showSetResult(result);
                    }
                });
    }
}
