/*
 * Searches team members by a single keyword and pages the results, reporting each outcome to the
 * view with a success flag. On success the view gets true and the page; on failure it gets false
 * and null. The presenter keeps no state between calls, so each call is a separate request with
 * its own page arguments.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.TeamMemberContract;
import com.valraren.gmc.model.TeamMemberModel;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.PageResponse;
import com.valraren.gmc.utils.JsonUtils;

public class TeamSearchPresenter extends TeamMemberContract.Presenter {

    private ApiService apiService;
    private Context context;

    public TeamSearchPresenter(Context context, TeamMemberContract.View2 view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadTeamMembers(String query, int current, int size) {
        JsonObject param = new JsonObject();
        // the same keyword is matched against both phone and real name
        param.addProperty("phone", query);
        param.addProperty("realName", query);
        // current and size are passed through unchanged as the page index and page size.
        param.addProperty("current", current);
        param.addProperty("size", size);
        apiService.getTeamMembers(JsonUtils.toRequestBody(param))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<PageResponse<TeamMemberModel>>() {
                    @Override
                    public void onSuccess(PageResponse<TeamMemberModel> data) {
                        // Success forwards the page untouched; any filtering or merging of pages
                        // happens in the view.
                        showMembers(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        // False with null lets the view tell a failed search from one that matched
                        // nothing.
                        mView.showTeamMembers(false, null);
                    }

                    public void showMembers(PageResponse<TeamMemberModel> response) {
                        mView.showTeamMembers(true, response);
                    }
                });
    }
}
