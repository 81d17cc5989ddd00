/*
 * Creates a new client and loads the parameters the create form needs, for a
 * CreateClienteleContract view. Both methods go through the ApiService from GmcRequestBuilder,
 * wrap the call with the NetWorkUtils loading scheduler for mView and mView.bindLifecycle(), and
 * pass the result to the view on success. On failure only the base observer's handling runs.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.CreateClienteleContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.request.CreateClienteleRequest;
import com.valraren.gmc.net.response.CreateParamResponse;
import com.valraren.gmc.utils.JsonUtils;

public class CreateClientelePresenter extends CreateClienteleContract.Presenter {

    private Context context;
    private ApiService apiService;

    public CreateClientelePresenter(Context context, CreateClienteleContract.View2 view) {
        super(view);
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void createClientele(CreateClienteleRequest request) {
        // The prepared request object is sent as is; no local validation happens before the call.
        apiService.createClientele(request)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // The server's Boolean is handed to showCreateResult without a null check.
                        mView.showCreateResult(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }
                });
    }

    @Override
    public void loadCreateParam(int enterpriseType) {
        JsonObject object = new JsonObject();
        // The enterprise type is the only field in the body; for example enterpriseType 2 gives
        // {"enterpriseType":2}.
        object.addProperty("enterpriseType", enterpriseType);
        apiService.getCreateParam(JsonUtils.toJson(object))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CreateParamResponse>() {
                    @Override
                    public void onSuccess(CreateParamResponse response) {
                        mView.showCreateParam(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // The view gets no callback here, so showCreateParam is only ever called
                        // with a successful response.
                        super.onFailure(code, message);
                    }
                });
    }
}
