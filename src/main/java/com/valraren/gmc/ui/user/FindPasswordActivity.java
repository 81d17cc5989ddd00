/*
 * Resets a forgotten password with a one-time code and drives two presenters. PasswordPresenter
 * handles resetPassword and answers through showPasswordResult. LoginPresenter checks the account
 * when a code is requested, and its success callback, showSuccess, starts a 60-second countdown.
 * That countdown is an RxJava interval kept in otpTimer. It is disposed before a new one starts,
 * when it reaches 60, and in onDestroy, so only one timer writes to the shared
 * PasswordStateVariable at a time.
 */
package com.valraren.gmc.ui.user;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.FindPasswordBinding;
import com.valraren.gmc.contract.AccountContract;
import com.valraren.gmc.mvp.contract.PasswordContract;
import com.valraren.gmc.presenter.LoginPresenter;
import com.valraren.gmc.presenter.PasswordPresenter;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.vm.PasswordStateVariable;

import java.util.concurrent.TimeUnit;

public class FindPasswordActivity extends BaseActivity<PasswordPresenter, FindPasswordBinding>
        implements View.OnClickListener,PasswordContract.View, AccountContract.View2 {

    private PasswordStateVariable passwordState;
    /**
     * Holds the running countdown subscription so it can be cancelled on restart, when it
     * finishes, or when the activity is destroyed.
     */
    private Disposable otpTimer;
    /**
     * Built with this activity as its view, so its results come back through the
     * AccountContract.View2 methods implemented here.
     */
    private LoginPresenter otpPresenter;

    @Override
    public PasswordPresenter createPresenter() {
        return new PasswordPresenter(this, this);
    }

    @Override
    public void initViews(View contentView, @Nullable Bundle savedInstanceState) {
        super.initViews(contentView, savedInstanceState);

        // Created in initViews so it exists before any click on the code button can reach it.
        otpPresenter = new LoginPresenter(this, this);
        passwordState=new PasswordStateVariable();
        mBinding.setViewModel(passwordState);
        mBinding.setClickListener(this);

        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if(action== 2){
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_new_pw:
                passwordState.isNewHideReturn.set(!passwordState.isNewHideReturn.get());
                if(passwordState.isNewHideReturn.get()){
                    // The new password is typed into phoneEdit, so that is the field this icon
                    // toggles between plain and masked text.
                    mBinding.phoneEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.passwordToggle.setImageResource(R.mipmap.icon_pw_close);
                }else{
                    mBinding.phoneEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.passwordToggle.setImageResource(R.mipmap.icon_pw_open);
                }
                break;

            case R.id.iv_re_pw:
                passwordState.isReHideReturn.set(!passwordState.isReHideReturn.get());
                if(passwordState.isReHideReturn.get()){
                    mBinding.confirmPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.confirmPasswordToggle.setImageResource(R.mipmap.icon_pw_close);
                }else{
                    mBinding.confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.confirmPasswordToggle.setImageResource(R.mipmap.icon_pw_open);
                }
                break;

            case R.id.btn_complete:
                // The phone number is read from passwordEdit and the new password from phoneEdit;
                // all four values are trimmed and sent to resetPassword.
                String phone=mBinding.passwordEdit.getText().toString().trim();
                String code=mBinding.codeEdit.getText().toString().trim();
                String newPassword=mBinding.phoneEdit.getText().toString().trim();
                String rePassword=mBinding.confirmPasswordEdit.getText().toString().trim();

                mPresenter.resetPassword(phone,code,newPassword,rePassword);
                break;

            case R.id.tv_get_otp:
                // Unlike the values sent for the reset, the phone number here is not trimmed
                // before checkAccount.
                String phone_no=mBinding.passwordEdit.getText().toString();
                otpPresenter.checkAccount(phone_no);
                break;

        }
    }

    @Override
    public void showPasswordResult(boolean success,String msg) {
        if(success){
            showMessage(AppUtils.getString(R.string.change_password_success));
            ActivityNavigator.finish(this);
        }else{
            passwordState.errorMsg.set(msg);
        }
    }

    @Override
    public void showSuccess() {
        // one tick per second; the resend button unlocks after 60 seconds
        if (otpTimer != null && !otpTimer.isDisposed())
            otpTimer.dispose();
        // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, 3 and so on, one value each
        // second.
        otpTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onTick((Long) o);
                    }

                    public void onTick(Long doTime) throws Exception {
                        // At tick 60 the timer cancels itself and the label is enabled again;
                        // earlier ticks show the seconds left and keep it disabled, e.g. tick 15
                        // shows 60 - 15 = 45.
                        if (doTime == 60L) {
                            if (otpTimer != null && !otpTimer.isDisposed())
                                otpTimer.dispose();
                            passwordState.otpMsg.set(getString(R.string.text_resend_otp));

                            mBinding.phoneLabel.setEnabled(true);
                        } else {
                            passwordState.otpMsg.set(String.format(getString(R.string.text_otp_count_down), 60L - doTime));
                            mBinding.phoneLabel.setEnabled(false);
                        }
                    }
                });
    }

    @Override
    public void showMessage2(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no later tick touches the binding after the activity is
        // gone.
        if (otpTimer != null && !otpTimer.isDisposed())
            otpTimer.dispose();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_find_password;
    }
}
