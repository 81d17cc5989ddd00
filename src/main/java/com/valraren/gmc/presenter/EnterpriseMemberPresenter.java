/*
 * Fetches an enterprise's member list and a member's sale areas and passes each result straight to
 * the view. Each method sends one request through the shared ApiService, composes the view-driven
 * loading scheduler and lifecycle binding, and subscribes an observer whose onSuccess calls the
 * view. Failures are left to the base observer. No state is kept between calls.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.EnterpriseMemberListContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.request.EnterpriseMemberListRequest;
import com.valraren.gmc.net.response.EnterpriseMemberListResponse;
import com.valraren.gmc.net.response.MemberSaleAreaResponse;

import java.util.List;

public class EnterpriseMemberPresenter extends EnterpriseMemberListContract.Presenter {
    private Context context;
    private ApiService apiService;

    public EnterpriseMemberPresenter(@NonNull Context context, EnterpriseMemberListContract.View2 view) {
        super(view);
        this.context = context;
        // Taken once at construction; both loaders reuse it.
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadMemberList(EnterpriseMemberListRequest request) {
        // The caller's request object is passed to the service unchanged, so any field the caller
        // leaves unset is sent as such.
        apiService.getMemberList(request).compose(NetWorkUtils.<EnterpriseMemberListResponse>netWorkLoadingScheduler(mView))
                .compose(mView.<EnterpriseMemberListResponse>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<EnterpriseMemberListResponse>() {
            @Override
            public void onSuccess(EnterpriseMemberListResponse memberListResponse) {
                showEnterpriseMembers(memberListResponse);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

            void showEnterpriseMembers(EnterpriseMemberListResponse memberListResponses) {
                mView.showMemberList(memberListResponses);
            }
        });
    }

    @Override
    public void loadMemberSaleAreas(int eid) {
        // Only the eid is sent. The result is a plain list rather than a wrapper, so the view
        // receives the list exactly as the observer gets it.
        apiService.getMemberSaleAreas(eid).compose(NetWorkUtils.<List<MemberSaleAreaResponse>>netWorkLoadingScheduler(mView))
                .compose(mView.<List<MemberSaleAreaResponse>>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<List<MemberSaleAreaResponse>>() {
            @Override
            public void onSuccess(List<MemberSaleAreaResponse> memberSaleAreaResponses) {
                showMemberSaleAreas(memberSaleAreaResponses);
            }

            // No view callback on failure; the view is told nothing beyond whatever the base
            // observer does.
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

            void showMemberSaleAreas(List<MemberSaleAreaResponse> memberSaleAreas) {
                mView.showMemberSaleAreas(memberSaleAreas);
            }
        });
    }
}
