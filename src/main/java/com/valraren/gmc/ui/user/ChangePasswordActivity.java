/*
 * Lets the user change the password. Each of three eye icons flips a flag in the bound
 * PasswordStateVariable and switches its field between plain and masked text. The complete button
 * passes the three trimmed fields to the presenter's changePassword, and the answer comes back
 * through showPasswordResult. A text link opens FindPasswordActivity.
 */
package com.valraren.gmc.ui.user;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.ChangePasswordBinding;
import com.valraren.gmc.mvp.contract.PasswordContract;
import com.valraren.gmc.presenter.PasswordPresenter;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.vm.PasswordStateVariable;

public class ChangePasswordActivity extends BaseActivity<PasswordPresenter,ChangePasswordBinding>
    implements View.OnClickListener,PasswordContract.View {

    private PasswordStateVariable passwordState;

    @Override
    public PasswordPresenter createPresenter() {
        return new PasswordPresenter(this,this);
    }

    @Override
    public void initViews(View contentView, @Nullable Bundle savedInstanceState) {
        super.initViews(contentView, savedInstanceState);
        passwordState=new PasswordStateVariable();
        mBinding.setViewModel(passwordState);
        mBinding.setClickHandler(this);

        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 from the title bar closes the screen; any other action is ignored.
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
                // The flag is flipped first and then read back: true shows the new password as
                // plain text with the closed-eye icon, and false masks it again with the open-eye
                // icon.
                passwordState.isNewHideReturn.set(!passwordState.isNewHideReturn.get());
                if(passwordState.isNewHideReturn.get()){
                    mBinding.newPwEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.pwEye.setImageResource(R.mipmap.icon_pw_close);
                }else{
                    mBinding.newPwEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.pwEye.setImageResource(R.mipmap.icon_pw_open);
                }
                break;

            case R.id.iv_pw:
                // Toggles the pwEdit field with the same flip-then-read steps; the icon changed in
                // this case is newPwEye.
                passwordState.isHideReturn.set(!passwordState.isHideReturn.get());
                if(passwordState.isHideReturn.get()){
                    mBinding.pwEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.newPwEye.setImageResource(R.mipmap.icon_pw_close);
                }else{
                    mBinding.pwEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.newPwEye.setImageResource(R.mipmap.icon_pw_open);
                }
                break;

            case R.id.iv_re_pw:
                // The same flip-then-read toggle, applied to the repeated password field and its
                // rePwEye icon.
                passwordState.isReHideReturn.set(!passwordState.isReHideReturn.get());
                if(passwordState.isReHideReturn.get()){
                    mBinding.rePwEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.rePwEye.setImageResource(R.mipmap.icon_pw_close);
                }else{
                    mBinding.rePwEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.rePwEye.setImageResource(R.mipmap.icon_pw_open);
                }
                break;

            case R.id.btn_complete:
                // The three values are trimmed and passed on as they are; this screen does not
                // compare them itself.
                String password=mBinding.pwEdit.getText().toString().trim();
                String newPassword=mBinding.newPwEdit.getText().toString().trim();
                String rePassword=mBinding.rePwEdit.getText().toString().trim();

                mPresenter.changePassword(password,newPassword,rePassword);
                break;

            case R.id.tv_forget_password:
                ActivityNavigator.startActivity(this, FindPasswordActivity.class);
                break;
        }
    }

    @Override
    public void showPasswordResult(boolean success,String msg) {
        // On success a message is shown and the screen closes; on failure the presenter's message
        // goes into errorMsg on the bound state object.
        if(success){
            showMessage(AppUtils.getString(R.string.change_password_success));
            ActivityNavigator.finish(this);
        }else{
            passwordState.errorMsg.set(msg);
        }
    }
    @Override
    public int getLayoutRes() {
        return R.layout.activity_change_password;
    }
}
