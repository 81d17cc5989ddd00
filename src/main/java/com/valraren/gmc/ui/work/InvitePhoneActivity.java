/*
 * Lets the user type a phone number to invite into the enterprise whose id arrives in the "eid"
 * extra, and routes the result to the next invite step. onClick checks the number's format
 * locally, then asks the presenter to check it. The presenter answers through showPhoneCheck. That
 * method either warns that the user already belongs to an enterprise, or opens InviteInfoActivity
 * with the phone, the eid and, for registered users, their known details, and then closes this
 * screen. The other View2 callbacks have empty bodies here.
 */
package com.valraren.gmc.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.InvitePhoneBinding;
import com.valraren.gmc.contract.InviteMemberContract;
import com.valraren.gmc.net.response.CheckPhoneResponse;
import com.valraren.gmc.net.response.EnterpriseTypeResponse;
import com.valraren.gmc.net.response.InviteLeaderResponse;
import com.valraren.gmc.presenter.InviteMemberPresenter;

import java.util.List;

public class InvitePhoneActivity extends BaseActivity<InviteMemberPresenter, InvitePhoneBinding> implements View.OnClickListener, InviteMemberContract.View2 {

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // The layout's buttons call back into onClick through this handler.
        mBinding.setClickHandler(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the back button closes the screen; other actions are ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
    }

    @Override
    public InviteMemberPresenter createPresenter() {
        return new InviteMemberPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_invite_add) {
            // A number that fails the mobile format check shows the inline hint and sends no
            // request. A valid one hides the hint again before the check goes out.
            if (!StringUtils.isMobileNO(mBinding.memberPhoneInput.getText().toString())) {
                mBinding.checkPhoneText.setVisibility(View.VISIBLE);
                return;
            } else {
                mBinding.checkPhoneText.setVisibility(View.GONE);
            }

            // A missing "eid" extra is sent as 0.
            mPresenter.checkPhone(getIntent().getIntExtra("eid", 0), mBinding.memberPhoneInput.getText().toString());
        }
    }

    @Override
    public void showPhoneCheck(CheckPhoneResponse responses) {
        // A null response does nothing, so the user stays on this screen.
        if (responses != null) {
            // A joinEnterprise value of 1 only shows a toast and keeps this screen open.
            if (responses.getJoinEnterprise() == 1) {
                ToastUtils.show("该用户已加入企业！");
            } else {
                Intent intent = new Intent(this, InviteInfoActivity.class);
                intent.putExtra("phone", mBinding.memberPhoneInput.getText().toString());
                intent.putExtra("eid", getIntent().getIntExtra("eid", 0));

                // Identity fields are passed only when registerSaler is 1. "ads" joins the
                // province and city names with no separator between them.
                if (responses.getRegisterSaler() == 1) {
                    intent.putExtra("idCard", responses.getIdCard());
                    intent.putExtra("name", responses.getRealName());
                    intent.putExtra("ads", responses.getProvinceName() + responses.getCityName());
                }

                startActivity(intent);

                // Finishing here means Back from the info screen skips this one.
                finish();
            }
        }
    }

    /**
     * The remaining contract callbacks are left empty on this screen.
     */
    @Override
    public void showInviteLeaderResult(InviteLeaderResponse response) {

    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeResponse> types) {

    }

    @Override
    public void showInviteEnterMemberResult(boolean isSuccess) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_invite_phone;
    }
}
