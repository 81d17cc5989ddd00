/*
 * Lists an enterprise's members page by page, with an optional filter by province, city, name and
 * phone. loadMembers builds each request from the inherited pageNo and pageSize and adds the
 * filter fields only while filtered is set; showMemberList then replaces or extends the shared
 * members list and updates the total, the empty text and load-more. Filtering takes two round
 * trips: the select button asks for sale areas, and their arrival opens MemberFilterDialog, whose
 * confirmation stores the filter and reloads page 1. The title bar's right text opens the phone
 * invite screen, and onResume reloads page 1 each time the screen comes back.
 */
package com.valraren.gmc.ui.work;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.DensityUtil;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.EnterMemberListBinding;
import com.valraren.gmc.contract.EnterpriseMemberListContract;
import com.valraren.gmc.presenter.EnterpriseMemberPresenter;
import com.valraren.gmc.adapter.EnterpriseMemberAdapter;
import com.valraren.gmc.widget.dialog.MemberFilterDialog;
import com.valraren.gmc.net.request.EnterpriseMemberListRequest;
import com.valraren.gmc.net.response.EnterpriseMemberListResponse;
import com.valraren.gmc.net.response.MemberSaleAreaResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业专员列表
 */
public class EnterpriseMemberListActivity extends BaseActivity<EnterpriseMemberPresenter, EnterMemberListBinding>
        implements View.OnClickListener, EnterpriseMemberListContract.View2 {

    private EnterpriseMemberAdapter memberAdapter;
    private int enterpriseId;
    private List<EnterpriseMemberListResponse.RecordsBean> members = new ArrayList<>();
    /**
     * True once a filter is confirmed and false again after pull-to-refresh; onResume and
     * load-more leave it as it is.
     */
    private boolean filtered;
    private int filterProvinceId;
    private int filterCityId;
    private String filterName;
    private String filterPhone;
    /**
     * Sale areas from the last presenter response, handed to each new filter dialog;
     * showMemberSaleAreas replaces the list rather than merging.
     */
    List<MemberSaleAreaResponse> saleAreas = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_enter_member_list;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        enterpriseId = getIntent().getIntExtra("eid", 0);
        mBinding.setClickListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    // When the user returns from the invite screen, onResume reloads page 1.
                    Intent intent = new Intent(EnterpriseMemberListActivity.this, InvitePhoneActivity.class);
                    intent.putExtra("eid",enterpriseId);
                    startActivity(intent);
                }
            }
        });
        initRecyclerView();
    }

    public void initRecyclerView() {
        mBinding.memberList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.memberList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                int dpValue = DensityUtil.dip2px(getBaseContext(), 12);
                super.getItemOffsets(rect, view, parent, state);
                rect.bottom = dpValue;
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        memberAdapter = new EnterpriseMemberAdapter(this, members);
        mBinding.memberList.setAdapter(memberAdapter);
        memberAdapter.setEid(enterpriseId);
        // Load-more starts off; showMemberList turns it on once the total exceeds the loaded
        // count.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh drops the filter and restarts at page 1 with an unfiltered request; the
        // indicator is finished at once, not on response.
        pageNo = 1;
        filtered = false;
        members.clear();
        loadMembers(pageNo);
        mBinding.refreshLayout.finishRefresh();
    }

    /**
     * 上拉加载
     */
    private void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request so showMemberList, which checks pageNo == 1, appends this
        // page.
        pageNo++;
        loadMembers(pageNo);
        mBinding.refreshLayout.finishLoadMore();
    }

    private void loadMembers(int pageNo) {
        EnterpriseMemberListRequest memberListRequest = new EnterpriseMemberListRequest();
        memberListRequest.setCurrent(pageNo);
        memberListRequest.setSize(pageSize);
        memberListRequest.setEid(enterpriseId);
        // Filter values go out with every page while filtered holds, so later pages match the
        // filtered first page.
        if (filtered) {
            memberListRequest.setCityId(filterCityId);
            memberListRequest.setProvinceId(filterProvinceId);
            memberListRequest.setName(filterName);
            memberListRequest.setPhone(filterPhone);
        }
        mPresenter.loadMemberList(memberListRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground restarts at page 1 and keeps any active filter;
        // showMemberList clears the old list when the page-1 result arrives.
        pageNo = 1;
        loadMembers(pageNo);
    }

    @Override
    public EnterpriseMemberPresenter createPresenter() {
        return new EnterpriseMemberPresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_member_select:
                // The dialog is not opened here: showMemberSaleAreas opens it once the areas are
                // loaded.
                mPresenter.loadMemberSaleAreas(enterpriseId);
                break;
        }
    }

    private void showFilterDialog() {
        // A new dialog is built on each call, over the current saleAreas.
        MemberFilterDialog dialog = new MemberFilterDialog(this, saleAreas);
        dialog.setListener(new MemberFilterDialog.OnFilterListener() {
            @Override
            public void onFilterConfirmed(View v, int provinceId, int cityId, String userName, String phone) {
                // The filter goes out on page 1 and on every later page through loadMembers;
                // refresh drops it.
                pageNo = 1;
                filtered = true;
                filterProvinceId = provinceId;
                filterCityId = cityId;
                filterName = userName;
                filterPhone = phone;
                loadMembers(pageNo);
            }
        });
        dialog.show();
    }

    @Override
    public void showMemberList(EnterpriseMemberListResponse response) {
        // A null response changes nothing, including the load-more state.
        if (response != null) {
            // Shows the server total, not the number loaded so far.
            mBinding.memberNumText.setText("" + response.getTotal());
            if (pageNo == 1) {
                members.clear();
            }
            if (response.getRecords() != null && !response.getRecords().isEmpty()) {
                members.addAll(response.getRecords());
            }
            if(members.size()==0){
                mBinding.emptyText.setVisibility(View.VISIBLE);
            }else {
                mBinding.emptyText.setVisibility(View.GONE);
            }
            // With total 23 and a page size of 10, page 3 brings the list to 23 and load-more
            // switches off.
            mBinding.refreshLayout.setEnableLoadMore(response.getTotal() >
                    members.size());
            memberAdapter.updateMembers(members);
        }
    }

    @Override
    public void showMemberSaleAreas(List<MemberSaleAreaResponse> areas) {
        this.saleAreas = areas;
        showFilterDialog();
    }
}
