/*
 * Drives an invitation screen: it sends invitations for an enterprise member or a leader, checks a
 * phone number against an enterprise, and loads enterprise types. Every method issues one request
 * through the shared ApiService, composes the view's loading scheduler and lifecycle binding, and
 * forwards the success payload to a like-named view method. Two methods send caller-built request
 * objects; the other two first assemble a small JSON body from their arguments. Calls are
 * independent and share no state beyond the service.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.InviteMemberContract;
import com.valraren.gmc.utils.JsonUtils;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.request.InviteEnterMemberRequest;
import com.valraren.gmc.net.request.InviteLeaderRequest;
import com.valraren.gmc.net.response.CheckPhoneResponse;
import com.valraren.gmc.net.response.EnterpriseTypeResponse;
import com.valraren.gmc.net.response.InviteLeaderResponse;

import java.util.List;

public class InviteMemberPresenter extends InviteMemberContract.Presenter {
    private Context context;
    private ApiService apiService;

    public InviteMemberPresenter(Context context, InviteMemberContract.View2 view) {
        super(view);
        this.context = context;
        // Fetched once and shared by all four request methods.
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void inviteEnterMember(InviteEnterMemberRequest request) {
        // The server's answer arrives as a Boolean and is passed through untouched. A false result
        // therefore still reaches the view through onSuccess rather than onFailure.
        apiService.inviteEnterMember(request).compose(NetWorkUtils.<Boolean>netWorkLoadingScheduler(mView))
                .compose(mView.<Boolean>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                showInviteEnterMemberResult(aBoolean);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

            void showInviteEnterMemberResult(Boolean aBoolean){
                mView.showInviteEnterMemberResult(aBoolean);
            }
        });
    }

    @Override
    public void inviteLeader(InviteLeaderRequest request) {
        // The request object is sent as given, and the typed InviteLeaderResponse goes to the view
        // on success.
        apiService.inviteLeader(request).compose(NetWorkUtils.<InviteLeaderResponse>netWorkLoadingScheduler(mView))
                .compose(mView.<InviteLeaderResponse>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<InviteLeaderResponse>() {
            @Override
            public void onSuccess(InviteLeaderResponse inviteLeaderResponse) {
                showInviteLeaderResult(inviteLeaderResponse);
            }

            // Failures reach only the base observer; none of the four methods calls the view on
            // failure.
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

            void showInviteLeaderResult(InviteLeaderResponse inviteLeaderResponse){
                mView.showInviteLeaderResult(inviteLeaderResponse);
            }
        });
    }

    @Override
    public void checkPhone(int eid, String phone) {
        // No format check is made on phone here, unlike the login flow. The raw string and eid are
        // sent as is, so eid 4 and the phone as typed give a body with exactly those two
        // properties.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("eid", eid);
        apiService.checkPhone(JsonUtils.toJson(jsonObject)).compose(NetWorkUtils.<CheckPhoneResponse>netWorkLoadingScheduler(mView))
                .compose(mView.<CheckPhoneResponse>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<CheckPhoneResponse>() {
            @Override
            public void onSuccess(CheckPhoneResponse checkPhoneResponse) {
                showPhoneCheck(checkPhoneResponse);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

            void showPhoneCheck(CheckPhoneResponse checkPhoneResponse){
                mView.showPhoneCheck(checkPhoneResponse);
            }
        });
    }

    @Override
    public void loadEnterpriseTypes(int eid) {
        // The body holds only eid. The response is a list of types handed to the view as received,
        // and an empty list is forwarded like any other.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eid", eid);
        apiService.getEnterpriseTypes(JsonUtils.toJson(jsonObject)).compose(NetWorkUtils.<List<EnterpriseTypeResponse>>netWorkLoadingScheduler(mView))
                .compose(mView.<List<EnterpriseTypeResponse>>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<List<EnterpriseTypeResponse>>() {
            @Override
            public void onSuccess(List<EnterpriseTypeResponse> enterpriseTypes) {
                showEnterpriseTypes(enterpriseTypes);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

            void showEnterpriseTypes(List<EnterpriseTypeResponse> enterpriseTypes){
                mView.showEnterpriseTypes(enterpriseTypes);
            }
        });
    }

}
