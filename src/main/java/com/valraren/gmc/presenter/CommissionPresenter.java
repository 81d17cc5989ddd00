/*
 * Serves a CashOutDetailContract view: loads one cash-out detail by coId, loads the commission
 * page entries tied to a cash-out, and cancels a cash-out. Each method sends one ApiService
 * request through the NetWorkUtils loading scheduler for mView and mView.bindLifecycle(), then
 * reports to its own view callback. Only the list load tells the view about failure; the detail
 * load and the cancel leave failure to the base observer.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.CashOutDetailContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.CashOutDetailResponse;
import com.valraren.gmc.net.response.CommissionPageResponse;
import com.valraren.gmc.utils.JsonUtils;

public class CommissionPresenter extends CashOutDetailContract.Presenter {

    private Context context;
    private ApiService apiService;

    public CommissionPresenter(Context context, CashOutDetailContract.View2 view) {
        super(view);
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadCashOutDetail(int coId) {
        // The coId is passed directly to getCashOutDetail rather than in a JSON body.
        apiService.getCashOutDetail(coId)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CashOutDetailResponse>() {
                    @Override
                    public void onSuccess(CashOutDetailResponse response) {
                        mView.showCashOutDetail(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }
                });
    }


    @Override
    public void loadCashOutList(int coId, int current, int size) {
        JsonObject object = new JsonObject();
        object.addProperty("coId", coId);
        object.addProperty("current", current);
        object.addProperty("size", size);
        // The cash-out list is read from the same getCommissionPage endpoint that
        // CommissionListPresenter uses, but keyed by coId instead of cdStatus; for example coId 7,
        // current 1, size 10 gives {"coId":7,"current":1,"size":10}.
        apiService.getCommissionPage(JsonUtils.toJson(object))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CommissionPageResponse>() {
                    @Override
                    public void onSuccess(CommissionPageResponse response) {
                        mView.showCashOutList(true, response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                        // A false flag with a null response signals the failed page to the view.
                        mView.showCashOutList(false, null);
                    }
                });
    }

    @Override
    public void cancelCashOut(int coId) {
        apiService.cancelCashOut(coId)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // A null Boolean is mapped to false, so showCancelResult always receives a
                        // plain true or false.
                        mView.showCancelResult(response == null ? false : response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }
                });
    }
}
