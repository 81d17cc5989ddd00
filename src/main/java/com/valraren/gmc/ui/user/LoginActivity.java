/*
 * Runs the login screen: it binds a LoginStateVariable to the layout, handles every tap in
 * onClick, and passes the typed phone, password or code to LoginPresenter. When showSuccess is
 * called, a one-second RxJava interval counts down on the main thread and re-enables the send-code
 * text after 60 ticks. After a login, showMessage2 saves the session and asks a second presenter,
 * SalerInfoPresenter, for bind info. showBindInfo then opens either the profile-completion screen
 * or MainActivity and finishes. A server selector, revealed by a long press, stores server URLs in
 * shared preferences and asks the user by toast to restart the app.
 */
package com.valraren.gmc.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.library.utils.statusbar.SystemBarUtils;
import com.valraren.gmc.App;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.ActivityLoginBinding;
import com.valraren.gmc.contract.AccountContract;
import com.valraren.gmc.contract.SalerInfoBindContract;
import com.valraren.gmc.presenter.LoginPresenter;
import com.valraren.gmc.presenter.SalerInfoPresenter;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.utils.SessionUtils;
import com.valraren.gmc.model.ChangeServer;
import com.valraren.gmc.net.response.SalerInfoResponse;
import com.valraren.gmc.ui.MainActivity;
import com.valraren.gmc.ui.WebviewActivity;
import com.valraren.gmc.vm.LoginStateVariable;
import com.valraren.gmc.widget.ConfirmDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements View.OnClickListener, SalerInfoBindContract.View2, AccountContract.View2 {

    private static final String TAG = "LoginActivity";

    private LoginStateVariable loginState; // 界面状态
    /**
     * Second presenter, created in onCreate; showMessage2 calls it, and its result returns through
     * showBindInfo.
     */
    private SalerInfoPresenter otpPresenter;

    /**
     * Holds the SMS code countdown. It is disposed at tick 60, when a new countdown starts, or in onDestroy.
     */
    private Disposable countDownDisposable; // 短信验证码倒计时

    /**
     * Built once in initServerSelector and shown from the tv_change_server click, so initViews
     * must run before that click.
     */
    private ListPopupWindow serverPopup;
    /**
     * serverNames and servers are parallel lists, so a popup position indexes both of them.
     */
    private List<String> serverNames = new ArrayList<>();
    private List<ChangeServer> servers = new ArrayList<>();

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.transparencyBar(this);
        SystemBarUtils.StatusBarDarkMode(this);
        // Must be set before any login succeeds, because showMessage2 calls it without a null
        // check.
        otpPresenter = new SalerInfoPresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // A new state object is made on each initViews, so the screen starts from
        // LoginStateVariable's defaults.
        loginState = new LoginStateVariable();
        mBinding.setLoginState(loginState);
        mBinding.setOnClickListener(this);
        mBinding.otpInput.setShowHint(loginState.showHintPw);
        mBinding.pwInput.setShowHint(loginState.showHintPhone);
        initServerSelector();

        // The phone stored under "_phone" pre-fills pwInput; when it is empty or missing, the
        // field is left as it is.
        String phone = SharedPreferencesUtils.getString(this, "_phone");
        if (StringUtils.isNotEmpty(phone)) {
            mBinding.pwInput.setText(phone);
        }
    }

    private void initServerSelector() {

        // With no saved "_server_name", the label shows "正式", the same name as the first entry
        // added to servers below.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString(this, "_server_name"))) {
            mBinding.agreementText.setText("正式");
        } else {
            mBinding.agreementText.setText(SharedPreferencesUtils.getString(this, "_server_name"));
        }

        // A long press on eyeIcon makes agreementText visible, which is the popup's anchor and
        // shows the chosen server name; returning true consumes the long press.
        mBinding.eyeIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                mBinding.agreementText.setVisibility(View.VISIBLE);
                return true;
            }
        });

        ChangeServer simple = new ChangeServer();
        simple.setName("正式");
        simple.setH5Url("http://www.shop.example");
        simple.setServerUrl("http://api.shop.example");
        ChangeServer server = new ChangeServer();
        server.setName("测试");
        server.setH5Url("http://www.test.shop.example");
        server.setServerUrl("http://gateway.test.shop.example");
        ChangeServer server2 = new ChangeServer();
        server2.setName("开发");
        server2.setH5Url("http://www.dev.shop.example");
        server2.setServerUrl("http://gateway.dev.shop.example");


        // The explicit indices fix the order 正式, 测试, 开发, and popup positions 0 to 2 follow that
        // order.
        servers.add(0, simple);
        servers.add(1, server);
        servers.add(2, server2);

        // Names are copied in list order, so adapter position i always matches servers.get(i).
        for (int i = 0; i < servers.size(); i++) {
            serverNames.add(servers.get(i).getName());
        }
        serverPopup = new ListPopupWindow(this);
        serverPopup.setAdapter(new ArrayAdapter<>(this, R.layout.item_enter_type, serverNames));
        serverPopup.setAnchorView(mBinding.agreementText);
        serverPopup.setDropDownGravity(Gravity.LEFT);
        serverPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.agreementText.setText(servers.get(position).getName());
                String appUrl = servers.get(position).getServerUrl();
                String h5Url = servers.get(position).getH5Url();
                String name = servers.get(position).getName();

                serverPopup.dismiss();
                SharedPreferencesUtils.putString(LoginActivity.this, "_server_url", appUrl);
                SharedPreferencesUtils.putString(LoginActivity.this, "_h5_url", h5Url);
                SharedPreferencesUtils.putString(LoginActivity.this, "_server_name", name);
                // The running app keeps its current URLs; the stored values are only written here,
                // so the toast asks for a restart.
                ToastUtils.show("设置成功，请杀掉app重新打开");
            }
        });
    }

    /**
     * Starts the code countdown, or restarts it from 60 if one is already running.
     */
    @Override
    public void showSuccess() {
        // 短信倒计时
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            // Disposing the old interval first stops two timers from writing otpMsg at the same
            // time.
            countDownDisposable.dispose();
        }
        // interval(0, 1, SECONDS) emits 0, 1, 2 and so on, with the first tick at once; observeOn
        // moves each tick to the main thread because the callback changes views.
        countDownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) throws Exception {
                        // Trace: tick 0 shows 60 and tick 59 shows 1, with otpSendText disabled
                        // throughout; tick 60 disposes the timer, shows the resend text and
                        // enables the button.
                        if (number == 60) {
                            if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                                countDownDisposable.dispose();
                            }
                            loginState.otpMsg.set(getString(R.string.text_resend_otp));
                            mBinding.otpSendText.setEnabled(true);
                        } else {
                            loginState.otpMsg.set(String.format(getString(R.string.text_otp_count_down), 60 - number));
                            mBinding.otpSendText.setEnabled(false);
                        }
                    }
                });
    }

    @Override
    public void showMessage2(String salerNo) {
        // The session is saved before the bind-info request, and that request's answer decides
        // where the user goes next.
        SessionUtils.saveSession(salerNo);
        otpPresenter.loadBindInfo();
    }

    @Override
    public void showBindInfo(SalerInfoResponse data) {
        // With no bind info, the user goes to profile completion with the text of pwInput; with
        // bind info, the user goes to MainActivity.
        if (data == null) {
            ActivityNavigator.toUserPerfect(LoginActivity.this, mBinding.pwInput.getText().toString());
        } else {
            ActivityNavigator.start(LoginActivity.this, MainActivity.class);
        }
        // Finishing in both branches takes the login screen off the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running, so no tick touches this activity's views after it is
        // destroyed.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login: // 登录
                // In isPw mode, changeAccount gets pwInput and otpInput; otherwise bindAccount
                // gets pwInput and phoneInput.
                if (loginState.isPw.get()) {
                    mPresenter.changeAccount(mBinding.pwInput.getText().toString(), mBinding.otpInput.getText().toString());
                } else {
                    mPresenter.bindAccount(mBinding.pwInput.getText().toString(), mBinding.phoneInput.getText().toString());
                }
                break;
            case R.id.iv_pw: // 显示登录密码
                // The flag is flipped first and then read: true shows otpInput as plain text with
                // icon_pw_close, and false masks it with icon_pw_open.
                loginState.isHideReturn.set(!loginState.isHideReturn.get());
                if (loginState.isHideReturn.get()) {
                    mBinding.otpInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.clearIcon.setImageResource(R.mipmap.icon_pw_close);
                } else {
                    mBinding.otpInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.clearIcon.setImageResource(R.mipmap.icon_pw_open);
                }
                break;
            case R.id.tv_agree1: // 会员服务协议
                // The URL is built from App.h5Url at tap time, so it follows whatever value App
                // holds at that moment.
                WebviewActivity.start(this, StringUtils.appendStrings(App.h5Url, "/mobile/protocols/agreement.html"), false);
                break;
            case R.id.tv_agree2: // 隐私政策
                WebviewActivity.start(this, StringUtils.appendStrings(App.h5Url, "/mobile/protocols/privacy.html"), false);
                break;
            case R.id.tv_change_server:
                serverPopup.show();
                break;
            case R.id.tv_get_no_otp:
                //无法获取验证码
                ConfirmDialog.with((Context) this).setTitle(getString(R.string.text_get_no_otp)).setMessage(getString(R.string.text_otp_tip)).setCancelable(true)
                        .setConfirmText(getString(R.string.text_i_known)).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
            case R.id.tv_get_otp:
                // Only asks the presenter; the countdown starts only when it later calls
                // showSuccess.
                mPresenter.checkAccount(mBinding.pwInput.getText().toString());
                break;
            case R.id.tv_switch_login:
                // Switches login mode and applies showHintPw to whichever input the new mode uses.
                loginState.isPw.set(!loginState.isPw.get());
                if (loginState.isPw.get()) {
                    mBinding.otpInput.setShowHint(loginState.showHintPw);
                } else {
                    mBinding.phoneInput.setShowHint(loginState.showHintPw);
                }
                break;
        }
    }
}
