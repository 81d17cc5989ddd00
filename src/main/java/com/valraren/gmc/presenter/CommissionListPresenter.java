/*
 * Loads one page of commission records filtered by cdStatus for a CommissionPageContract view. The
 * filter and paging values become a JSON body for getCommissionPage, the call is wrapped with the
 * NetWorkUtils loading scheduler for mView and mView.bindLifecycle(), and both success and failure
 * reach showCommissionPage with a flag saying which one happened.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.CommissionPageContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.CommissionPageResponse;
import com.valraren.gmc.utils.JsonUtils;

public class CommissionListPresenter extends CommissionPageContract.Presenter {

    private Context context;
    private ApiService apiService;

    public CommissionListPresenter(Context context, CommissionPageContract.View2 view) {
        super(view);
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }


    @Override
    public void loadCommissionPage(int cdStatus, int current, int size) {
        // For example cdStatus 0, current 1, size 10 produces
        // {"cdStatus":0,"current":1,"size":10}, passed through JsonUtils.toJson.
        JsonObject object = new JsonObject();
        object.addProperty("cdStatus", cdStatus);
        object.addProperty("current", current);
        object.addProperty("size", size);
        apiService.getCommissionPage(JsonUtils.toJson(object))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CommissionPageResponse>() {
                    @Override
                    public void onSuccess(CommissionPageResponse response) {
                        mView.showCommissionPage(true, response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                        // After the base handling, the view is told the page failed with false and
                        // a null response, so it must check the flag before using the response.
                        mView.showCommissionPage(false, null);
                    }
                });
    }
}
