/*
 * Validates input for changing a password and for resetting one with a phone number and SMS code,
 * then sends the request through ApiService. Each failed check shows a toast built from a string
 * resource, reports the same text to showPasswordResult with false, and returns before any request
 * is made. Checks run in a fixed order, so only the first failing rule is reported. Server success
 * and failure both end in showPasswordResult, the single outcome callback for both methods.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.library.utils.ToastUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.mvp.contract.PasswordContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.utils.JsonUtils;

public class PasswordPresenter extends PasswordContract.Presenter {

    private Context context;

    private ApiService apiService;


    public PasswordPresenter(Context context, PasswordContract.View view) {
        super(view);
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void changePassword(String oldPassword, String newPassword, String newPasswordRepeat) {
        // Order matters because the first failing check wins; an empty old password with
        // mismatched new ones yields only the hint_old_pw message.
        if (StringUtils.isEmpty(oldPassword)) {
            ToastUtils.show(AppUtils.getString(R.string.hint_old_pw));
            mView.showPasswordResult(false, AppUtils.getString(R.string.hint_old_pw));
            return;
        }
        // The method stops with the hint_new_pw message whenever
        // StringUtils.isPassword(newPassword) returns true.
        if (StringUtils.isPassword(newPassword)) {
            ToastUtils.show(AppUtils.getString(R.string.hint_new_pw));
            mView.showPasswordResult(false, AppUtils.getString(R.string.hint_new_pw));
            return;
        }
        if (StringUtils.isEmpty(newPasswordRepeat)) {
            ToastUtils.show(AppUtils.getString(R.string.hint_re_password));
            mView.showPasswordResult(false, AppUtils.getString(R.string.hint_re_password));
            return;
        }
        // String.equals is exact and case-sensitive, so "Abc1" and "abc1" are treated as
        // different.
        if (!newPassword.equals(newPasswordRepeat)) {
            ToastUtils.show(AppUtils.getString(R.string.new_pw_not_same));
            mView.showPasswordResult(false, AppUtils.getString(R.string.new_pw_not_same));
            return;
        }
        // The old password is sent under the key password and the new one under newPassword; the
        // repeat is only checked locally and never sent.
        JsonObject object = new JsonObject();
        object.addProperty("password", oldPassword);
        object.addProperty("newPassword", newPassword);
        apiService.changePassword(JsonUtils.toJson(object))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // On success the view gets the server's Boolean with an empty message.
                        mView.showPasswordResult(response, "");
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                        // Here the server's failure message is passed to the view, unlike
                        // resetPassword, which passes an empty string.
                        mView.showPasswordResult(false, message);
                    }
                });
    }

    @Override
    public void resetPassword(String phone, String code, String newPassword, String newPasswordRepeat) {
        // Same pattern as changePassword: every failed check toasts and reports the same resource
        // text, then returns.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(AppUtils.getString(R.string.hint_phone));
            mView.showPasswordResult(false, AppUtils.getString(R.string.hint_phone));
            return;
        }
        // This runs after the emptiness check, so an empty phone yields hint_phone rather than
        // tip_right_mobile.
        if (!StringUtils.isMobileNO(phone)) {
            ToastUtils.show(AppUtils.getString(R.string.tip_right_mobile));
            mView.showPasswordResult(false, AppUtils.getString(R.string.tip_right_mobile));
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(AppUtils.getString(R.string.hint_otp));
            mView.showPasswordResult(false, AppUtils.getString(R.string.hint_otp));
            return;
        }
        // Stops with hint_new_pw whenever StringUtils.isPassword(newPassword) returns true,
        // exactly as in changePassword.
        if (StringUtils.isPassword(newPassword)) {
            ToastUtils.show(AppUtils.getString(R.string.hint_new_pw));
            mView.showPasswordResult(false, AppUtils.getString(R.string.hint_new_pw));
            return;
        }
        if (StringUtils.isEmpty(newPasswordRepeat)) {
            ToastUtils.show(AppUtils.getString(R.string.hint_re_password));
            mView.showPasswordResult(false, AppUtils.getString(R.string.hint_re_password));
            return;
        }
        if (!newPassword.equals(newPasswordRepeat)) {
            ToastUtils.show(AppUtils.getString(R.string.new_pw_not_same));
            mView.showPasswordResult(false, AppUtils.getString(R.string.new_pw_not_same));
            return;
        }
        // The SMS code is sent under the key smsCode alongside phone and newPassword; the repeat
        // stays local.
        JsonObject object = new JsonObject();
        object.addProperty("phone", phone);
        object.addProperty("smsCode", code);
        object.addProperty("newPassword", newPassword);
        apiService.resetPassword(JsonUtils.toJson(object))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        mView.showPasswordResult(response, "");
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                        // The server's failure message is dropped and the view gets false with an
                        // empty string, so it has no server text to show.
                        mView.showPasswordResult(false, "");
                    }
                });
    }
}
