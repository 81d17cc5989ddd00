/*
 * Shares an invitation link. A tap on the submit button reads the link cached under _share_invite
 * and appends the current user's id as a query parameter. It then hands the link to ShareHelper
 * with a title built from the cached real name. The screen makes no server calls of its own and
 * has no presenter.
 */
package com.valraren.gmc.ui.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.TeamMemberInviteBinding;
import com.valraren.gmc.wxapi.ShareHelper;

/**
 * 邀请成员：把缓存的邀请链接（"_share_invite"）带上自己的用户 id 分享出去，
 * 对方通过链接注册后成为自己的团队成员
 */
public class TeamMemberInviteActivity extends BaseActivity<BasePresenter, TeamMemberInviteBinding>
        implements View.OnClickListener {

    @Override
    public BasePresenter createPresenter() {
        // With no presenter, mPresenter is null here, and this class never uses it.
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_team_member_invite;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setClickListener(this);
        mBinding.titleBar.setCenterText("邀请成员");
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        mBinding.submitButton.setText("分享邀请链接");
        mBinding.tipText.setText("好友通过您分享的链接注册后，即成为您的团队成员");
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.submitButton) {
            shareInvite();
        }
    }

    /**
     * The link is the one the main screen cached from the server; without it nothing is shared.
     */
    private void shareInvite() {
        String url = SharedPreferencesUtils.getString(this, "_share_invite");
        if (TextUtils.isEmpty(url)) {
            showMessage("暂无邀请链接，请稍后再试");
            return;
        }
        // Example: a cached link L and user id 42 give L?userId=42, which ties the invitee's
        // sign-up to this user.
        url += "?userId=" + SharedPreferencesUtils.getString(this, "_user_id");
        String title = "来自" + SharedPreferencesUtils.getString(this, "_real_name") + "的团队邀请";
        // The last argument is the app's logo resource, passed along with the link, the title and
        // a fixed description.
        new ShareHelper(this).share(this, url, title, "加入我的团队，一起推广赚佣金", R.mipmap.logo_login);
    }
}
