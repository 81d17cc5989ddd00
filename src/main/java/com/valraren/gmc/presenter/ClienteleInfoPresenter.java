/*
 * Fetches one client record by id and submits new client entries for a ClienteleContract view,
 * both through the ApiService from GmcRequestBuilder. Each method wraps its call with the
 * NetWorkUtils loading scheduler for mView, binds it with mView.bindLifecycle(), and forwards the
 * decoded result to the view on success. On failure only the base observer's handling runs and the
 * view receives no callback.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.ClienteleContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.request.AddClienteleResquest;
import com.valraren.gmc.net.response.ClienteleInfoResponse;
import com.valraren.gmc.utils.JsonUtils;

public class ClienteleInfoPresenter extends ClienteleContract.Presenter {

    private Context context;
    private ApiService apiService;

    public ClienteleInfoPresenter(Context context, ClienteleContract.View2 view) {
        super(view);
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadClientele(int id) {
        JsonObject object = new JsonObject();
        // The id argument is sent under the key eid; for example id 42 gives {"eid":42}.
        object.addProperty("eid", id);
        apiService.getClientele(JsonUtils.toJson(object))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<ClienteleInfoResponse>() {
                    @Override
                    public void onSuccess(ClienteleInfoResponse response) {
                        mView.showClientele(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }
                });
    }

    @Override
    public void addClientele(AddClienteleResquest request) {
        // The request object is handed to the service as is, unlike loadClientele, which builds
        // its body by hand.
        apiService.addClientele(request)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // Unboxes the server's Boolean to a primitive before passing it to
                        // showAddResult.
                        mView.showAddResult(response.booleanValue());
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }
                });
    }


}
