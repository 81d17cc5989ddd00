/*
 * Loads one page of the user's enterprises and sends requests to leave an enterprise, reporting
 * the results to the view. Each method builds a small JSON object, turns it into a request body
 * with JsonUtils and sends it through the ApiService that the constructor takes from
 * GmcRequestBuilder. Both requests pass through NetWorkUtils' loading transformer and the view's
 * lifecycle binding before subscribing.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.MyEnterpriseContract;
import com.valraren.gmc.utils.JsonUtils;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.MyEnterprisePageResponse;

public class EnterprisePagePresenter extends MyEnterpriseContract.Presenter{

    private ApiService api;
    private Context context;


    public EnterprisePagePresenter(Context context,MyEnterpriseContract.View2 view) {
        super(view);
        this.context = context;
        api = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadEnterprisePage(int current, int pageSize) {
        // The page number is sent under the key current and the page size under size, e.g. (2, 20)
        // sends {"current":2,"size":20}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current",current);
        jsonObject.addProperty("size",pageSize);
        api.getMyEnterprisePage(JsonUtils.toRequestBody(jsonObject))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<MyEnterprisePageResponse>() {
                    @Override
                    public void onSuccess(MyEnterprisePageResponse response) {
                        mView.showEnterprisePage(true,response);
                    }

                    @Override
                    public void onFailure(String code, String errorMessage) {
                        // After the base handling, the view is told the load failed and gets a
                        // null page, so showEnterprisePage must accept null whenever the flag is
                        // false.
                        super.onFailure(code, errorMessage);
                        mView.showEnterprisePage(false,null);
                    }
                });
    }

    @Override
    public void exitEnterprise(int eid) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eid",eid);
        // Only the enterprise id is sent. The view gets the server's Boolean result on success and
        // no callback on failure.
        api.exitEnterprise(JsonUtils.toRequestBody(jsonObject))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        mView.showExitResult(response);
                    }

                    @Override
                    public void onFailure(String code, String errorMessage) {
                        super.onFailure(code, errorMessage);
                    }
                });
    }
}
