/*
 * Validates phone, SMS code and password input on the client, then calls the account endpoints:
 * checking an account, binding one with an SMS code, and changing to one with a password. Each
 * method returns early with a toast on the first failed check, so no request is sent for bad
 * input. The bind and change flows save the phone to shared preferences before the request and, on
 * success, set the _share_bind_push_id flag to true. MainPresenter's registration-id binding sets
 * the same flag back to false after it succeeds.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.library.utils.ToastUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.contract.AccountContract;
import com.valraren.gmc.utils.JsonUtils;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;

public class LoginPresenter extends AccountContract.Presenter {
    private Context context;
    private ApiService apiService;

    public LoginPresenter(Context context, AccountContract.View2 view) {
        super(view);
        // context is kept because the bind and change flows write shared preferences with it.
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void checkAccount(String phone) {
        // The empty check runs before the format check so that an empty entry gets the enter-phone
        // hint rather than the wrong-format tip. The same order repeats in every method below.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(AppUtils.getString(R.string.hint_phone));
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            ToastUtils.show(AppUtils.getString(R.string.tip_right_mobile));
            return;
        }
        // Only a phone that passed both checks reaches the server. The payload type is Object
        // because only success matters, and the view is told through showSuccess with no data.
        apiService.checkAccount(phone)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribeWith(new BaseFlowableResponseObserver<Object>() {
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        mView.showSuccess();
                    }
                });
    }

    @Override
    public void bindAccount(String phone, String pinCode) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(AppUtils.getString(R.string.hint_phone));
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            ToastUtils.show(AppUtils.getString(R.string.tip_right_mobile));
            return;
        }
        if (StringUtils.isEmpty(pinCode)) {
            ToastUtils.show(AppUtils.getString(R.string.hint_otp));
            return;
        }

        // Codes shorter than six characters are rejected: "12345" fails here, while "123456" or
        // any longer code is sent.
        if (pinCode.length() < 6) {
            ToastUtils.show(AppUtils.getString(R.string.tip_right_sms_code));
            return;
        }
        //保存手机号
        SharedPreferencesUtils.putString(context, "_phone", phone);

        // The phone was stored just above, before the request is sent, so it stays saved even if
        // binding fails.
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("phone", phone);
        requestObject.addProperty("smsCode", pinCode);

        apiService.bindAccount(JsonUtils.toJson(requestObject))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribeWith(new BaseFlowableResponseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage2(response);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    void showMessage2(String message) {
                        mView.showMessage2(message);
                        // The flag is set only on success, after the view has shown the returned
                        // message.
                        SharedPreferencesUtils.putBool(context, "_share_bind_push_id", true);
                    }
                });
    }

    @Override
    public void changeAccount(String phone, String password) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(AppUtils.getString(R.string.hint_phone));
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            ToastUtils.show(AppUtils.getString(R.string.tip_right_mobile));
            return;
        }

        // 检测密码
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show(AppUtils.getString(R.string.tip_right_password));
            return;
        }

        //保存手机号
        SharedPreferencesUtils.putString(context, "_phone", phone);

        // Only emptiness is checked for the password, so any non-empty string is sent. As in
        // binding, the phone is already stored before this request.
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("phone", phone);
        requestObject.addProperty("password", password);

        apiService.changeAccount(JsonUtils.toJson(requestObject))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribeWith(new BaseFlowableResponseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        showMessage2(response);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    void showMessage2(String message) {
                        mView.showMessage2(message);
                        SharedPreferencesUtils.putBool(context, "_share_bind_push_id", true);
                    }
                });
    }
}
