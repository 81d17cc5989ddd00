/*
 * Lets the user pick one leader of an enterprise and returns it to the caller. On start it asks
 * the presenter for the first ten leaders of the enterprise named by the "eid" extra, and the
 * search button repeats that request with the trimmed search text. Each result replaces the list
 * adapter, and tapping a row ends the screen with RESULT_OK and the chosen record in the "leader"
 * extra. Only the leader callback of the shared invite contract does anything here.
 */
package com.valraren.gmc.ui.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvemex.common.base.activity.BaseActivity;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.EnterLeaderListBinding;
import com.valraren.gmc.adapter.InviteLeaderAdapter;
import com.valraren.gmc.contract.InviteMemberContract;
import com.valraren.gmc.presenter.InviteMemberPresenter;
import com.valraren.gmc.net.request.InviteLeaderRequest;
import com.valraren.gmc.net.response.CheckPhoneResponse;
import com.valraren.gmc.net.response.EnterpriseTypeResponse;
import com.valraren.gmc.net.response.InviteLeaderResponse;

import java.util.List;

/**
 * 企业领导列表
 */
public class EnterpriseLeaderListActivity extends BaseActivity<InviteMemberPresenter, EnterLeaderListBinding>
        implements View.OnClickListener, InviteLeaderAdapter.LeaderSelectListener, InviteMemberContract.View2 {

    private InviteLeaderAdapter leaderAdapter;
    /**
     * From the "eid" extra, 0 when missing; sent with every leader query.
     */
    private int enterpriseId;

    /**
     * Request code a caller passes to startActivityForResult and checks in onActivityResult to
     * recognise this screen's result.
     */
    public static final int REQUEST_LEADER=1000;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_enter_leader_list;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        enterpriseId = getIntent().getIntExtra("eid", 0);
        mBinding.setClickListener(this);
        InviteLeaderRequest leaderRequest = new InviteLeaderRequest();
        leaderRequest.setEnterpriseId(enterpriseId);
        leaderRequest.setPageNo(1);
        // Both queries here ask for page 1 with ten entries; no later page is requested.
        leaderRequest.setPageSize(10);
        mPresenter.inviteLeader(leaderRequest);
        mBinding.leaderList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public InviteMemberPresenter createPresenter() {
        return new InviteMemberPresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_member_search:
                InviteLeaderRequest leaderRequest=new InviteLeaderRequest();
                leaderRequest.setEnterpriseId(enterpriseId);
                leaderRequest.setPageNo(1);
                leaderRequest.setPageSize(10);
                // A box holding only spaces sends an empty search string.
                leaderRequest.setSearchContent(mBinding.searchEdit.getText().toString().trim());
                mPresenter.inviteLeader(leaderRequest);
                break;
        }
    }

    @Override
    public void showPhoneCheck(CheckPhoneResponse response) {

    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeResponse> types) {

    }

    @Override
    public void showInviteEnterMemberResult(boolean success) {

    }

    @Override
    public void showInviteLeaderResult(InviteLeaderResponse response) {
        if (response != null) {
            // A new adapter per response means a search result fully replaces the previous list; a
            // null response leaves the old list showing.
            leaderAdapter = new InviteLeaderAdapter(this, response.getRecords());
            mBinding.leaderList.setAdapter(leaderAdapter);
            leaderAdapter.setListener(this);
            leaderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLeaderSelected(InviteLeaderResponse.RecordsBean bean) {
        Intent intent=new Intent();
        // The record is stored in the result intent; the caller reads it back with
        // getSerializableExtra and casts it to InviteLeaderResponse.RecordsBean.
        intent.putExtra("leader",bean);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
