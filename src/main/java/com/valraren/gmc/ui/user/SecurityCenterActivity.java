/*
 * Security-center screen with no presenter: the layout sends clicks to onClick, the title bar's
 * left button finishes the screen, and the password row opens ChangePasswordActivity.
 */
package com.valraren.gmc.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.ActivitySecurityCenterBinding;
import com.valraren.gmc.utils.ActivityNavigator;

public class SecurityCenterActivity extends BaseActivity<BasePresenter, ActivitySecurityCenterBinding> implements View.OnClickListener, BaseView {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_security_center;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // Clicks on bound views reach onClick below; ids not listed there are ignored.
        mBinding.setListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String name) {
                // The back button closes the screen, as in the other screens of this package.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_password: // 修改密码
                ActivityNavigator.start(this, ChangePasswordActivity.class);
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this screen loads nothing and only navigates.
        return null;
    }
}
