/*
 * Runs three background requests for the main screen through ioUiObservable rather than the
 * loading scheduler: an upgrade check whose result goes to the view, a push registration-id
 * binding, and a fetch of share URLs that are cached in shared preferences. Each binds to the
 * view's lifecycle and subscribes the WithoutToast observer with no onFailure override, so a
 * failure reaches no view method. The registration binding clears the _share_bind_push_id flag
 * that LoginPresenter sets after a successful bind or change of account.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseWithoutToastObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.calvemex.library.utils.LogUtils;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.library.utils.SystemUtils;
import com.valraren.gmc.App;
import com.valraren.gmc.contract.CheckUpgradeContract;
import com.valraren.gmc.utils.JsonUtils;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.CheckUpgradeResponse;

import java.util.Map;

public class MainPresenter extends CheckUpgradeContract.Presenter {
    private Context context;
    private ApiService apiService;

    public MainPresenter(@NonNull Context context, CheckUpgradeContract.View2 view) {
        super(view);
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void checkUpgrade() {
        JsonObject jsonObject = new JsonObject();
        // Of the three properties, only version depends on the running install. appId is fixed at
        // 1, and channelCode is read from App.channel.
        jsonObject.addProperty("appId", 1);
        jsonObject.addProperty("channelCode", App.channel);//渠道标识
        jsonObject.addProperty("version", SystemUtils.getAppVersionName(context));

        apiService.checkUpgrade(JsonUtils.toJson(jsonObject))
                .compose(NetWorkUtils.ioUiObservable())
                .compose(mView.bindLifecycle())
                .subscribeWith(new BaseFlowableResponseWithoutToastObserver<CheckUpgradeResponse>() {
                    @Override
                    public void onSuccess(CheckUpgradeResponse checkUpgradeResponse) {
                        showUpgrade(checkUpgradeResponse);
                    }

                    void showUpgrade(CheckUpgradeResponse checkUpgradeResponse) {
                        // A null payload is dropped without calling the view, so the view only
                        // ever receives a non-null response.
                        if (checkUpgradeResponse != null) {
                            LogUtils.d("MainPresenter", checkUpgradeResponse.toString());
                            mView.showUpgrade(checkUpgradeResponse);
                        }
                    }
                });
    }

    @Override
    public void downloadUpgrade(String registrationId) {
        // An empty id returns before any request, so the flag below is left untouched.
        if (StringUtils.isEmpty(registrationId))
            return;
        apiService.bindRegistrationId(registrationId)
                .compose(NetWorkUtils.ioUiObservable())
                .compose(mView.bindLifecycle())
                .subscribeWith(new BaseFlowableResponseWithoutToastObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        handleBindResult(aBoolean);
                    }

                    void handleBindResult(Boolean success) {
                        LogUtils.d("jpush", "bindRegistrationId = " + success);
                        // Cleared on every onSuccess, whatever Boolean the server returned, since
                        // that value is only logged.
                        SharedPreferencesUtils.putBool(context, "_share_bind_push_id", false);
                    }
                });
    }

    @Override
    public void ignoreUpgrade() {
        // Fetches the share URL map; no upgrade state is read or written here.
        apiService.getShareUrls()
                .compose(NetWorkUtils.ioUiObservable())
                .compose(mView.bindLifecycle())
                .subscribeWith(new BaseFlowableResponseWithoutToastObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> map) {
                        saveShareUrls(map);
                    }

                    void saveShareUrls(Map<String, String> map) {
                        // A null or empty map writes nothing, so earlier cached URLs stay. In a
                        // non-empty map, any of the five keys that is absent yields null from get,
                        // and that null is passed on to putString.
                        if (map != null && !map.isEmpty()) {
                            SharedPreferencesUtils.putString(context, "_share_my_task", map.get("taskUrl"));
                            SharedPreferencesUtils.putString(context, "_share_invite", map.get("inviteUrl"));
                            SharedPreferencesUtils.putString(context, "_share_order_apply", map.get("orderApplyUrl"));
                            SharedPreferencesUtils.putString(context, "_share_order_pay", map.get("orderPayUrl"));
                            SharedPreferencesUtils.putString(context, "_share_order_detail", map.get("orderDetailUrl"));
                        }
                    }
                });
    }
}
