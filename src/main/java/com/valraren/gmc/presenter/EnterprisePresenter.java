/*
 * Posts the given eid in a JSON body to the toggle endpoint and passes the server's boolean answer
 * to the view's showToggle. It implements ToggleContract.Presenter and holds only the ApiService
 * and the context.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.ToggleContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.utils.JsonUtils;

public class EnterprisePresenter extends ToggleContract.Presenter {

    private ApiService apiService;
    private Context context;

    public EnterprisePresenter(Context context, ToggleContract.View2 view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void setToggle(int eid) {
        JsonObject param = new JsonObject();
        param.addProperty("eid", eid);
        apiService.setToggle(JsonUtils.toRequestBody(param))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The success payload is cast to Boolean. A failure is left to the base
                        // observer, and the view gets no callback for it.
                        onToggle((Boolean) data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void onToggle(Boolean isSuccess) {
                        mView.showToggle(isSuccess);
                    }
                });
    }
}
