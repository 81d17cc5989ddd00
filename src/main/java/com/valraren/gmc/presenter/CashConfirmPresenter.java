/*
 * Handles cash confirmation. loadCashConfirm fetches the figures to display, and confirmCash posts
 * them back together with the selected cdIds and the bank account id. The same CashConfirmResponse
 * type carries the data in both directions, so the object the view received can be handed back
 * once the user confirms. Neither request reports a failure to the view; only a successful confirm
 * triggers showConfirmStart.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.CashConfirmContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.CashConfirmResponse;
import com.valraren.gmc.utils.JsonUtils;

public class CashConfirmPresenter extends CashConfirmContract.Presenter {

    private ApiService apiService;
    private Context context;

    public CashConfirmPresenter(Context context, CashConfirmContract.View2 view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadCashConfirm() {
        apiService.getCashConfirm()
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CashConfirmResponse>() {
                    @Override
                    public void onSuccess(CashConfirmResponse data) {
                        onConfirm(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void onConfirm(CashConfirmResponse response) {
                        mView.showConfirmResult(response);
                    }
                });
    }

    @Override
    public void confirmCash(CashConfirmResponse response) {
        // The four amount fields are copied unchanged; no total is recomputed here.
        JsonObject param = new JsonObject();
        param.addProperty("amount", response.amount);
        param.addProperty("taxAmount", response.taxAmount);
        param.addProperty("dueAmount", response.dueAmount);
        param.addProperty("totalAmount", response.totalAmount);

        JsonArray array = new JsonArray();
        // cdIds must not be null, because iterating a null list throws before any request is sent.
        // An empty list sends an empty cdIds array.
        for (Integer id : response.cdIds) {
            array.add(id);
        }
        param.add("cdIds", array);
        param.addProperty("bankAccountId", response.bankAccountId);
        apiService.confirmCash(JsonUtils.toRequestBody(param))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Success only tells the view to proceed; the response payload itself is
                        // not read.
                        mView.showConfirmStart();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }
                });
    }
}
