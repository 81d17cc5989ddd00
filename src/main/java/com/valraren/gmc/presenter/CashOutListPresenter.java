/*
 * Loads paged cash-out records and cash-out statistics from ApiService for a CashOutContract view.
 * Each call builds its request, wraps it with NetWorkUtils.netWorkLoadingScheduler(mView) and then
 * mView.bindLifecycle(), and subscribes with a BaseFlowableResponseObserver whose callbacks pass
 * results to the view. Both load methods use the one ApiService obtained from GmcRequestBuilder in
 * the constructor.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.CashOutContract;
import com.valraren.gmc.model.CashOutStatisticsModel;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.CashOutPageResponse;
import com.valraren.gmc.utils.JsonUtils;

public class CashOutListPresenter extends CashOutContract.Presenter {
    private Context context;
    private ApiService apiService;

    public CashOutListPresenter(Context context, CashOutContract.View2 view) {
        super(view);
        this.context = context;
        // The service is fetched once here, so every request from this presenter goes through the
        // same ApiService.
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadCashOutPage(int coStatus, int current, int size) {
        // Packs the filter and paging values into one JSON object; for example coStatus 1, current
        // 2, size 20 becomes {"coStatus":1,"current":2,"size":20}, which JsonUtils.toJson turns
        // into the request argument.
        JsonObject object = new JsonObject();
        object.addProperty("coStatus", coStatus);
        object.addProperty("current", current);
        object.addProperty("size", size);
        apiService.getCashOutPage(JsonUtils.toJson(object))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CashOutPageResponse>() {
                    @Override
                    public void onSuccess(CashOutPageResponse response) {
                        mView.showCashOutPage(true, response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // The base handling runs first, then the view gets a false flag with a
                        // null response, so it must not read the response when the flag is false.
                        super.onFailure(code, message);
                        mView.showCashOutPage(false, null);
                    }
                });
    }

    @Override
    public void loadStatistics() {
        apiService.getCashOutStatistics()
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CashOutStatisticsModel>() {
                    @Override
                    public void onSuccess(CashOutStatisticsModel response) {
                        mView.showStatistics(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Only the base handling runs here; showStatistics is not called when the
                        // request fails.
                        super.onFailure(code, message);
                    }
                });
    }
}
