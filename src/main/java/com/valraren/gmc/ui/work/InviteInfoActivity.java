/*
 * Collects the details needed to invite a person into an enterprise and sends the invitation
 * through the presenter. The phone and, when present, the ID card, name and address arrive as
 * intent extras, and any of the last three that is given is filled in and locked. The role comes
 * from a drop-down filled by showEnterpriseTypes, the leader from EnterpriseLeaderListActivity
 * through onActivityResult, and the area from AreaUtils' picker working on viewState. The invite
 * button checks that these values are set before building the request, and a successful result
 * closes the screen.
 */
package com.valraren.gmc.ui.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.InviteInfoBinding;
import com.valraren.gmc.contract.InviteMemberContract;
import com.valraren.gmc.presenter.InviteMemberPresenter;
import com.valraren.gmc.utils.AreaUtils;
import com.valraren.gmc.model.ProvinceModel;
import com.valraren.gmc.net.request.InviteEnterMemberRequest;
import com.valraren.gmc.net.response.CheckPhoneResponse;
import com.valraren.gmc.net.response.EnterpriseTypeResponse;
import com.valraren.gmc.net.response.InviteLeaderResponse;
import com.valraren.gmc.vm.UserStateVariable;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请企业成员
 */
public class InviteInfoActivity extends BaseActivity<InviteMemberPresenter, InviteInfoBinding>
        implements View.OnClickListener, InviteMemberContract.View2 {
    /**
     * Shared by the layout and the area picker; the invite request reads provinceId and cityId
     * from it, and the check reads provinceName.
     */
    private UserStateVariable viewState;
    private List<ProvinceModel> provinces;
    private int enterpriseId;
    /**
     * Names shown by the role drop-down; the ArrayAdapter was built over this same list, so
     * refilling it changes the entries.
     */
    List<String> roleNames = new ArrayList<>();
    /**
     * Kept in the same order as roleNames, so a drop-down index maps straight to a role.
     */
    List<EnterpriseTypeResponse> roles = new ArrayList<>();
    private ListPopupWindow popupWindow;
    /**
     * The chosen leader's user id as a string; null until a leader is picked.
     */
    private String leaderId;
    private String leaderName;
    /**
     * 0 means no role has been chosen, and the invite check rejects it.
     */
    private int roleId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_invite_info;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setClickHandler(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        enterpriseId = getIntent().getIntExtra("eid", 0);
        mBinding.clientPhoneText.setText(getIntent().getStringExtra("phone"));
        String idCard = getIntent().getStringExtra("idCard");
        String name = getIntent().getStringExtra("name");
        String ads = getIntent().getStringExtra("ads");
        viewState = new UserStateVariable();
        provinces = AreaUtils.getProvinces();
        mBinding.setUserState(viewState);
        // A prefilled value is locked: editing is disabled and the clear icon hidden.
        if (!TextUtils.isEmpty(idCard)) {
            mBinding.clientIdInput.setText(idCard);
            mBinding.clientIdInput.setEnabled(false);
            mBinding.clientIdInput.setClearIcon(false);
        }
        if (!TextUtils.isEmpty(name)) {
            mBinding.clientNameInput.setText(name);
            mBinding.clientNameInput.setEnabled(false);
            mBinding.clientNameInput.setClearIcon(false);
        }
        // A given address is shown whole as the province name with an empty city name, and the
        // address field is disabled.
        if (!TextUtils.isEmpty(ads)) {
            viewState.provinceName.set(ads);
            viewState.cityName.set("");
            mBinding.addressText.setEnabled(false);
        }
        popupWindow = new ListPopupWindow(this);
        popupWindow.setAdapter(new ArrayAdapter<String>(this, R.layout.item_enter_type, roleNames));
        // The role drop-down hangs under cityLabel, and the chosen role's name is written there.
        popupWindow.setAnchorView(mBinding.cityLabel);
        popupWindow.setDropDownGravity(Gravity.LEFT);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mBinding.cityLabel.setText(roles.get(i).getName());
                roleId = roles.get(i).getId();
                // Names are emptied after each pick; showEnterpriseTypes rebuilds them before the
                // drop-down opens again.
                roleNames.clear();
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public InviteMemberPresenter createPresenter() {
        return new InviteMemberPresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_enter_role:
                // The drop-down opens from showEnterpriseTypes once the roles arrive, not here.
                mPresenter.loadEnterpriseTypes(enterpriseId);
                break;
            case R.id.tv_enter_leader:
                Intent intent = new Intent(this, EnterpriseLeaderListActivity.class);
                intent.putExtra("eid", enterpriseId);
                // The pick comes back in onActivityResult under REQUEST_LEADER.
                startActivityForResult(intent, EnterpriseLeaderListActivity.REQUEST_LEADER);
                break;
            case R.id.tv_enter_ads:
                AreaUtils.showAreaPicker(this, provinces, viewState);
                break;
            case R.id.btn_invite:
                // Name, ID card, phone, leader name, province name and a nonzero role are all
                // required; if any is missing, one toast is shown and nothing is sent. City values
                // are not checked.
                if (!TextUtils.isEmpty(mBinding.clientNameInput.getText().toString()) &&
                        !TextUtils.isEmpty(mBinding.clientIdInput.getText().toString()) &&
                        !TextUtils.isEmpty(mBinding.clientPhoneText.getText().toString()) &&
                        !TextUtils.isEmpty(leaderName) &&
                        !TextUtils.isEmpty(viewState.provinceName.get()) &&
                        roleId != 0) {
                    InviteEnterMemberRequest request = new InviteEnterMemberRequest();
                    request.setEid(enterpriseId);
                    request.setRealName(mBinding.clientNameInput.getText().toString());
                    request.setIdCard(mBinding.clientIdInput.getText().toString());
                    request.setPhone(mBinding.clientPhoneText.getText().toString());
                    request.setLeaderId(leaderId);
                    request.setRoleId(roleId);
                    request.setLeaderName(leaderName);
                    // The request carries area ids from viewState, not the names on screen.
                    request.setCity(viewState.cityId.get());
                    request.setProvince(viewState.provinceId.get());
                    mPresenter.inviteEnterMember(request);
                } else {
                    ToastUtils.show("请填写完整！");
                }
                break;
        }
    }

    @Override
    public void showPhoneCheck(CheckPhoneResponse response) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with the leader request code is handled; a cancelled pick keeps any
        // leader chosen earlier.
        if(resultCode==Activity.RESULT_OK){
            if(requestCode==EnterpriseLeaderListActivity.REQUEST_LEADER){
                InviteLeaderResponse.RecordsBean leader=new InviteLeaderResponse.RecordsBean();
                leader = (InviteLeaderResponse.RecordsBean)data.getSerializableExtra("leader");
                // The numeric user id becomes a string, e.g. 57 gives "57".
                leaderId=""+leader.getUserId();
                leaderName=leader.getName();
                // The leader's name is shown on provinceLabel.
                mBinding.provinceLabel.setText(leaderName);
            }
        }
    }

    @Override
    public void showInviteLeaderResult(InviteLeaderResponse response) {

    }

    @Override
    public void showInviteEnterMemberResult(boolean success) {
        // On failure the form stays open with its values.
        if (success) {
            ToastUtils.show("邀请成功！");
            finish();
        }
    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeResponse> types) {
        // Old names are cleared first so one drop-down never mixes two responses.
        roleNames.clear();
        this.roles = types;
        if (types != null) {
            // If the enterprise has no roles, a toast is shown and the drop-down is not opened.
            if (types.size() == 0) {
                ToastUtils.show("该企业未配置角色");
                return;
            }
            for (int i = 0; i < types.size(); i++) {
                roleNames.add(types.get(i).getName());
            }
        }
        // Also reached when types is null; the drop-down then opens with no entries.
        popupWindow.show();
    }
}
