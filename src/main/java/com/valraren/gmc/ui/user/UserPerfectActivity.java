/*
 * Collects profile details after login: password, real name, ID card number, province and city.
 * The phone number comes from the "phone" intent extra, or from the stored "_phone" value if the
 * extra is empty. On start, SalerPresenter.loadSalerInfo runs, and its showLoading2 call decides
 * whether a password is needed. btn_complete builds a SalerInfoResponse from the fields and
 * userState and saves it, and showSalerInfo then opens MainActivity. Leaving by the title-bar back
 * button or the back key clears the session and returns to login.
 */
package com.valraren.gmc.ui.user;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.UserPerfectBinding;
import com.valraren.gmc.contract.SalerInfoContract;
import com.valraren.gmc.presenter.SalerPresenter;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.utils.AreaUtils;
import com.valraren.gmc.utils.SessionUtils;
import com.valraren.gmc.model.ProvinceModel;
import com.valraren.gmc.net.response.SalerInfoResponse;
import com.valraren.gmc.ui.MainActivity;
import com.valraren.gmc.vm.UserStateVariable;

import java.util.List;

/**
 * 完善个人信息
 */
public class UserPerfectActivity extends BaseActivity<SalerPresenter, UserPerfectBinding> implements View.OnClickListener, SalerInfoContract.View2 {

    /**
     * Loaded once in initViews and handed to the area picker on each tap.
     */
    private List<ProvinceModel> provinces; // 省份列表
    private UserStateVariable userState; // 界面状态数据

    private String phone; // 上个界面传递过来的手机号

    /**
     * Stays true until showLoading2 sets it; it is sent as the third argument of saveSalerInfo.
     */
    private boolean needPassword = true; // 是否需要设置密码

    @Override
    public void initExtraData(@Nullable Bundle savedInstanceState) {
        super.initExtraData(savedInstanceState);
        // A missing or empty extra falls back to the phone stored under "_phone".
        phone = getIntent().getStringExtra("phone");
        if (StringUtils.isEmpty(phone)) {
            phone = SharedPreferencesUtils.getString(this, "_phone");
        }
    }

    @Override
    public SalerPresenter createPresenter() {
        return new SalerPresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_user_perfect;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        userState = new UserStateVariable();
        // The phone is put into the state before the layout is bound to it.
        userState.phone.set(phone);
        mBinding.etPassword.setShowHint(userState.showHintPw);
        provinces = AreaUtils.getProvinces();
        mBinding.setClickHandler(this);
        mBinding.setUserState(userState);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String name) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    // Clearing the session first means the login is dropped when the user leaves
                    // this screen.
                    SessionUtils.clearSession();
                    ActivityNavigator.toLogin(UserPerfectActivity.this);
                }
            }
        });
        mPresenter.loadSalerInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 返回键时退出登录
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SessionUtils.clearSession();
            ActivityNavigator.toLogin(this);
        }

        // super still runs, so the default back handling happens as well as the jump to login.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pw: // 切换密码显隐状态
                // The flag is flipped first and then read: true shows etPassword in plain text
                // with icon_pw_close, and false masks it.
                userState.isHideReturn.set(!userState.isHideReturn.get());
                if (userState.isHideReturn.get()) {
                    mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.ivPhoneClear.setImageResource(R.mipmap.icon_pw_close);
                } else {
                    mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.ivPhoneClear.setImageResource(R.mipmap.icon_pw_open);
                }
                break;
            case R.id.ll_select_location: // 选择省市
                // userState is passed to the picker, and btn_complete later reads province and
                // city ids and names from it.
                AreaUtils.showAreaPicker(this, provinces, userState);
                break;
            case R.id.btn_complete: // 设置完成
                SalerInfoResponse request = new SalerInfoResponse();
                // The text fields are trimmed; province and city come straight from userState as
                // they are at that moment.
                request.password = mBinding.etPassword.getText().toString().trim();
                request.realName = mBinding.etRealName.getText().toString().trim();
                request.idCard = mBinding.etIdCode.getText().toString().trim();
                request.province = userState.provinceId.get();
                request.provinceName = userState.provinceName.get();
                request.city = userState.cityId.get();
                request.cityName = userState.cityName.get();
                // Sends the form with 1 and the current needPassword value.
                mPresenter.saveSalerInfo(request, 1, needPassword);
                break;
        }
    }

    @Override
    public void showSalerInfo(SalerInfoResponse data) {
        // Opens MainActivity after a successful save.
        ActivityNavigator.start(this, MainActivity.class);
    }

    @Override
    public void showLoading2(boolean show) {
        // show=true hides the password step, so both values become false; show=false makes both
        // true, and the password is required.
        userState.isSetPassword.set(!show);
        needPassword = !show;
    }
}
