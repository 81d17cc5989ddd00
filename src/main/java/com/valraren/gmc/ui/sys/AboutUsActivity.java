/*
 * Shows the app version and offers two actions: checking for an upgrade and logging out. A version
 * check goes through MainPresenter, which answers through showUpgrade. Logout first asks for
 * confirmation in a dialog, then clears the session and opens the login screen.
 */
package com.valraren.gmc.ui.sys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.SystemUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.AboutUsBinding;
import com.valraren.gmc.contract.CheckUpgradeContract;
import com.valraren.gmc.presenter.MainPresenter;
import com.valraren.gmc.net.response.CheckUpgradeResponse;
import com.valraren.gmc.update.UpdateChecker;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.utils.SessionUtils;
import com.valraren.gmc.widget.ConfirmDialog;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseActivity<MainPresenter, AboutUsBinding> implements View.OnClickListener, CheckUpgradeContract.View2 {
    @Override
    public MainPresenter createPresenter() {
        // Passing this lets the presenter call back into showUpgrade, since this activity
        // implements CheckUpgradeContract.View2.
        return new MainPresenter(this, this);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setClickListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the back button closes the screen. Other title bar actions are ignored.
                if (action ==2)
                    finish();
            }
        });
        // The version label comes from the installed package's version name, not from a constant.
        mBinding.setText(SystemUtils.getAppVersionName(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_check_version:
                // The result comes back later in showUpgrade, not here.
                mPresenter.checkUpgrade();
                break;
            case R.id.btn_login_out:
                // Logout is not done directly; it runs only when the user confirms the dialog,
                // through onLogoutConfirmed.
                ConfirmDialog.with((Context) this)
                        .setTitle(getString(R.string.text_login_out))
                        .setMessage(getString(R.string.text_login_out_tip))
                        .setOnConfirmListener(this::onLogoutConfirmed)
                        .show();
                break;
        }
    }

    private void onLogoutConfirmed(View view) {
        logout();
    }

    /**
     * 退出登录
     */
    private void logout() {
        // The session is cleared before leaving, so the login screen starts with no logged-in
        // user.
        SessionUtils.clear();
        ActivityNavigator.toLogin(this);
    }

    @Override
    public void showUpgrade(CheckUpgradeResponse response) {
        // A null response is treated the same as one with no new version: the user is told the app
        // is already up to date.
        if (response != null && response.hasNew) {
            UpdateChecker.checkAndUpdate(this, response);
        } else {
            showMessage(AppUtils.getString(R.string.is_new_version));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about_us;
    }
}
