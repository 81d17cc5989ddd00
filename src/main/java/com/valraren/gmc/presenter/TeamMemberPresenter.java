/*
 * Serves a team member's screen with three requests: the member's profile, a paged list of that
 * member's orders, and a detail call keyed by a token. The profile and order queries post JSON
 * bodies, while the detail call passes the token straight to the API. Only the order query tells
 * the view about a failure, with false and null. The other two leave failures to the base
 * observer.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.TeamMemberOrderContract;
import com.valraren.gmc.model.MemberOrderModel;
import com.valraren.gmc.model.TeamMemberModel;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.PageResponse;
import com.valraren.gmc.net.response.SearchOrderResponse;
import com.valraren.gmc.utils.JsonUtils;

public class TeamMemberPresenter extends TeamMemberOrderContract.Presenter {

    private ApiService apiService;
    private Context context;

    public TeamMemberPresenter(Context context, TeamMemberOrderContract.View2 view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadMemberInfo(String teamUserId) {
        JsonObject param = new JsonObject();
        // The profile lookup uses the key teamUserId.
        param.addProperty("teamUserId", teamUserId);
        apiService.getMemberInfo(JsonUtils.toRequestBody(param))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<TeamMemberModel>() {
                    @Override
                    public void onSuccess(TeamMemberModel data) {
                        showMemberInfo(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void showMemberInfo(TeamMemberModel memberModel) {
                        mView.showMemberInfo(memberModel);
                    }
                });
    }

    @Override
    public void loadMemberOrders(String teamMemberUserId, int current, int size) {
        // The order query uses a different key, teamMemberUserId, and is paged by current and
        // size.
        JsonObject param = new JsonObject();
        param.addProperty("teamMemberUserId", teamMemberUserId);
        param.addProperty("current", current);
        param.addProperty("size", size);
        apiService.getMemberOrders(JsonUtils.toRequestBody(param))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<SearchOrderResponse>() {
                    @Override
                    public void onSuccess(SearchOrderResponse data) {
                        // The observer is typed to SearchOrderResponse, but the value is cast to
                        // PageResponse<MemberOrderModel> before display. The generic part of that
                        // cast is not checked at runtime.
                        PageResponse<MemberOrderModel> response = (PageResponse<MemberOrderModel>) data;
                        showOrders(response);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        // False with null lets the view tell a failed page load from an empty
                        // page.
                        mView.showMemberOrders(false, null);
                    }

                    public void showOrders(PageResponse<MemberOrderModel> response) {
                        mView.showMemberOrders(true, response);
                    }
                });
    }

    @Override
    public void loadMemberDetail(String token) {
        // The token is handed to the API directly, with no JSON body.
        apiService.getMemberDetail(token)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // A Boolean payload is expected here; it is cast and then unboxed in
                        // showDetail.
                        showDetail((Boolean) data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void showDetail(Boolean success) {
                        // The result is forwarded to showLoading rather than to a dedicated detail
                        // callback.
                        mView.showLoading(success.booleanValue());
                    }
                });
    }
}
