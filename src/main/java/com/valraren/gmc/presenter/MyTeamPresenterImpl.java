/*
 * Fetches the current user's team and runs a team search. searchTeam sends a JSON body whose
 * single field, teamLeaderUserId, carries the loadName argument, and forwards the Boolean reply to
 * the view's showLoading. Both calls use the loading and lifecycle transformers, and failures stop
 * at the base observer without a view callback.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.MyTeamContract;
import com.valraren.gmc.utils.JsonUtils;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.MyTeamResponse;

public class MyTeamPresenterImpl extends MyTeamContract.Presenter {

    private Context context;

    private ApiService apiService;

    public MyTeamPresenterImpl(Context context, MyTeamContract.View2 view) {
        super(view);
        this.context = context;
        // apiService is resolved once here and shared by loadTeam and searchTeam.
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadTeam() {
        // getMyTeam takes no arguments, so this side sends no team or user id.
        apiService.getMyTeam()
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<MyTeamResponse>() {
                    @Override
                    public void onSuccess(MyTeamResponse response) {
                        handleTeam(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }

                    public void handleTeam(MyTeamResponse response) {
                        // The MyTeamResponse is handed to showTeam unchanged.
                        mView.showTeam(response);
                    }
                });
    }

    @Override
    public void searchTeam(String loadName) {
        JsonObject jsonObject = new JsonObject();
        // The value passed as loadName is sent under the key teamLeaderUserId: "u1" gives
        // {"teamLeaderUserId":"u1"}.
        jsonObject.addProperty("teamLeaderUserId", loadName);

        //执行显示加载框操作
        apiService.searchTeam(JsonUtils.toRequestBody(jsonObject))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        handleLoading(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }

                    public void handleLoading(Boolean response) {
                        // booleanValue unboxes the reply, so the body must be non-null at this
                        // point; the primitive result is what showLoading receives.
                        mView.showLoading(response.booleanValue());
                    }
                });
    }
}
