/*
 * Loads a member's detail and a page of that member's orders within an enterprise, and hands each
 * result to the view. Both follow the same chain: a shared ApiService call, the view-driven
 * loading scheduler, lifecycle binding, and an observer that forwards onSuccess to the view. The
 * detail call passes its arguments directly, while the order call builds a JSON body.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.MemberDetailContract;
import com.valraren.gmc.utils.JsonUtils;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.MemberDetailResponse;
import com.valraren.gmc.net.response.SearchOrderResponse;

public class MemberPresenter extends MemberDetailContract.Presenter {
    private Context context;
    private ApiService apiService;

    public MemberPresenter(@NonNull Context context, MemberDetailContract.View2 view) {
        super(view);
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadMemberDetail(int eid, String userId) {
        // eid and userId go to the service as separate arguments, not as a JSON body.
        apiService.getMemberDetail(eid, userId).compose(NetWorkUtils.<MemberDetailResponse>netWorkLoadingScheduler(mView))
                .compose(mView.<MemberDetailResponse>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<MemberDetailResponse>() {
            @Override
            public void onSuccess(MemberDetailResponse memberDetailResponse) {
                showMemberDetail(memberDetailResponse);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

            void showMemberDetail(MemberDetailResponse memberDetailResponse) {
                mView.showMemberDetail(memberDetailResponse);
            }
        });
    }

    @Override
    public void loadMemberOrders(int eid, String userId, int size, int current) {
        // Paging is set by the caller: current picks the page and size its length, so current 2
        // with size 20 asks for the second page of 20. No range check is done, so zero or negative
        // values are sent as given.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current", current);
        jsonObject.addProperty("eid", eid);
        jsonObject.addProperty("size", size);
        jsonObject.addProperty("userId", userId);
        apiService.getMemberOrders(JsonUtils.toJson(jsonObject)).compose(NetWorkUtils.<SearchOrderResponse>netWorkLoadingScheduler(mView))
                .compose(mView.<SearchOrderResponse>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<SearchOrderResponse>() {
            @Override
            public void onSuccess(SearchOrderResponse searchOrderResponse) {
                showMemberOrders(searchOrderResponse);
            }

            // Only the base observer handles failures. The view is not told, so any paging state
            // it keeps is left unchanged.
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

            void showMemberOrders(SearchOrderResponse searchOrderResponse) {
                mView.showMemberOrders(searchOrderResponse);
            }
        });
    }

}
