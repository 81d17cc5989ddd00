/*
 * Implements the enterprise lookup presenter over a shared ApiService: it searches enterprises
 * from a query request, loads the enterprise types and checks an enterprise by credit number. All
 * three calls follow the same chain: build the request, compose
 * NetWorkUtils.netWorkLoadingScheduler(mView) and then mView.bindLifecycle(), and subscribe a
 * BaseFlowableResponseObserver whose onSuccess forwards the body unchanged to one view method. On
 * failure only the base observer's handling runs, and the view gets no callback of its own. The
 * calls share nothing but apiService, so they can run in any order.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.EnterpriseContract;
import com.valraren.gmc.utils.JsonUtils;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.request.QuertyEnterpriseRequest;
import com.valraren.gmc.net.response.CheckEnterpriseResponse;
import com.valraren.gmc.net.response.EnterpriseTypeResponse;
import com.valraren.gmc.net.response.QueryEnterpriseResponse;

import java.util.List;

public class EnterpriseQueryPresenterImpl extends EnterpriseContract.Presenter {
    private Context context;
    private ApiService apiService;

    public EnterpriseQueryPresenterImpl(Context context, EnterpriseContract.View2 view) {
        super(view);
        this.context = context;
        // The ApiService is fetched once from GmcRequestBuilder.getInstance(context) and reused by
        // every request this presenter makes.
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void queryEnterprise(QuertyEnterpriseRequest request) {
        // The request object is handed to apiService as is; this method neither checks nor alters
        // it.
        apiService.queryEnterprise(request)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<List<QueryEnterpriseResponse>>() {
                    @Override
                    public void onSuccess(List<QueryEnterpriseResponse> response) {
                        handleEnterprises(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Only the base handling runs; since no view method is called, the list
                        // already shown is not cleared on error.
                        super.onFailure(code, message);
                    }

                    // The helper lives on the anonymous observer, so only onSuccess can call it;
                    // it passes the same list reference to the view without filtering.
                    public void handleEnterprises(List<QueryEnterpriseResponse> enterpriseList) {
                        mView.showEnterprises(enterpriseList);
                    }
                });
    }

    @Override
    public void loadEnterpriseTypes() {
        // getEnterpriseTypes takes no arguments, so every call fetches the full type list.
        apiService.getEnterpriseTypes()
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<List<EnterpriseTypeResponse>>() {
                    @Override
                    public void onSuccess(List<EnterpriseTypeResponse> response) {
                        handleEnterpriseTypes(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // As with the search, a failed type load leaves the view untouched.
                        super.onFailure(code, message);
                    }

                    public void handleEnterpriseTypes(List<EnterpriseTypeResponse> enterpriseList) {
                        mView.showEnterpriseTypes(enterpriseList);
                    }
                });
    }

    @Override
    public void checkEnterprise(String creditNo) {
        // The body is a one-field JSON object: creditNo "A1" becomes {"creditNo":"A1"}, converted
        // by JsonUtils.toRequestBody. A null creditNo is stored by Gson's addProperty as a JSON
        // null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("creditNo", creditNo);
        apiService.checkEnterprise(JsonUtils.toRequestBody(jsonObject))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CheckEnterpriseResponse>() {
                    @Override
                    public void onSuccess(CheckEnterpriseResponse response) {
                        handleCheck(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }

                    public void handleCheck(CheckEnterpriseResponse response) {
                        // The CheckEnterpriseResponse reaches showCheckResult unchanged;
                        // interpreting it is left to the view.
                        mView.showCheckResult(response);
                    }
                });
    }


}
