/*
 * Manages varieties with four requests: save, delete, load variety control data, and a paged
 * search. Save and delete forward their request objects unchanged and pass the server's boolean to
 * the view. The control and search requests build JSON bodies that share the eid and userId keys.
 * Every call passes through the loading scheduler and lifecycle binding, and a failure is left to
 * the base observer with no view callback.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.request.DelVerietyRequest;
import com.valraren.gmc.net.request.VerietyRequest;
import com.valraren.gmc.net.response.AddVarietyResponse;
import com.valraren.gmc.net.response.VarietyControlResponse;
import com.valraren.gmc.ui.work.VarietyContract;
import com.valraren.gmc.utils.JsonUtils;

public class VarietyPresenter extends VarietyContract.VarietyBasePresenter {

    private ApiService apiService;
    private Context context;

    public VarietyPresenter(Context context, VarietyContract.VarietyView view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }


    @Override
    public void saveVariety(VerietyRequest varietyRequest) {
        // The request object is sent as given. A Boolean payload is expected, and it is unboxed
        // before it reaches the view.
        apiService.saveVariety(varietyRequest)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        onSaveResult((Boolean) data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void onSaveResult(Boolean isSuccess) {
                        // booleanValue() unboxes here, so the view gets a primitive;
                        // onDeleteResult below passes the Boolean object instead.
                        mView.onSaveResult(isSuccess.booleanValue());
                    }
                });
    }

    @Override
    public void deleteVariety(DelVerietyRequest delVerietyRequest) {
        // The delete request is forwarded unchanged, and its payload is also cast to Boolean.
        apiService.deleteVariety(delVerietyRequest)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        onDeleteResult((Boolean) data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void onDeleteResult(Boolean isSuccess) {
                        mView.onDeleteResult(isSuccess);
                    }
                });
    }

    @Override
    public void loadVarietyControl(int verietyManager, String userId, String cid) {
        JsonObject param = new JsonObject();
        // verietyManager is sent as eid and cid as goodsName. For example, loadVarietyControl(5,
        // "u1", "abc") posts eid 5, userId "u1" and goodsName "abc".
        param.addProperty("eid", verietyManager);
        param.addProperty("userId", userId);
        param.addProperty("goodsName", cid);

        apiService.getVarietyControl(JsonUtils.toRequestBody(param))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<VarietyControlResponse>() {
                    @Override
                    public void onSuccess(VarietyControlResponse data) {
                        onControl(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void onControl(VarietyControlResponse response) {
                        // The control response goes to the view unchanged.
                        mView.onControl(response);
                    }
                });
    }

    @Override
    public void queryVarieties(int verietyManager, String varietyName, int pageIndex, int pageSize, String userId) {
        JsonObject param = new JsonObject();
        // The key mapping is verietyManager to eid, varietyName to name, pageIndex to current,
        // pageSize to size, plus userId. For example, queryVarieties(5, "rice", 2, 20, "u1") posts
        // eid 5, name "rice", current 2, size 20 and userId "u1".
        param.addProperty("eid", verietyManager);
        param.addProperty("name", varietyName);
        param.addProperty("current", pageIndex);
        param.addProperty("size", pageSize);
        param.addProperty("userId", userId);

        apiService.queryVarieties(JsonUtils.toRequestBody(param))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<AddVarietyResponse>() {
                    @Override
                    public void onSuccess(AddVarietyResponse data) {
                        onVarieties(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void onVarieties(AddVarietyResponse response) {
                        // The whole AddVarietyResponse goes to the view untouched.
                        mView.onVarieties(response);
                    }
                });
    }
}
