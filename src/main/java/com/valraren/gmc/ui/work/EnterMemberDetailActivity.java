/*
 * Shows one enterprise member's profile and a paged list of their orders, both fetched by the
 * presenter with the eid and userId from the launching intent. initViews builds the list, attaches
 * the profile header to it and asks for the detail and the first order page. showMemberDetail
 * fills the header, and showMemberOrders adds records to the shared orders list that the adapter
 * displays. Pull-to-refresh and load-more move the inherited pageNo counter, and showMemberOrders
 * reads it to decide whether to replace or append. Profile strings saved from the detail response
 * are forwarded to the variety screen, so they are still null if that button is pressed before the
 * detail arrives.
 */
package com.valraren.gmc.ui.work;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.DensityUtil;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.ActivityMemberDetailBinding;
import com.valraren.gmc.binding.HeaderViewMemdetailBinding;
import com.valraren.gmc.adapter.MemberOrderAdapter;
import com.valraren.gmc.contract.MemberDetailContract;
import com.valraren.gmc.presenter.MemberPresenter;
import com.valraren.gmc.utils.MoneyFormatUtil;
import com.valraren.gmc.net.response.MemberDetailResponse;
import com.valraren.gmc.net.response.SearchOrderResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业专员详情
 */
public class EnterMemberDetailActivity extends BaseActivity<MemberPresenter, ActivityMemberDetailBinding>
        implements View.OnClickListener, MemberDetailContract.View2 {
    /**
     * Enterprise id from the "eid" extra, 0 when absent; sent with every presenter call and to
     * both child screens.
     */
    private int eid;
    private String userId;
    /**
     * Set in showMemberDetail with its label prefix included, e.g. 员工编号：A12, and passed on
     * unchanged to the variety screen.
     */
    private String userNo;
    private String userName;
    /**
     * Province and city names joined by one space, kept even though tvSaleArea's text is later
     * replaced by counts.
     */
    private String userAds;
    private HeaderViewMemdetailBinding headerBinding;
    private View headerView;
    private MemberOrderAdapter orderAdapter;
    /**
     * Label-prefixed leader text, or an empty string when the response has no leader name.
     */
    private String leaderName;
    /**
     * Accumulates every loaded page; the adapter is built over this list and updateOrders is
     * called after each change.
     */
    private List<SearchOrderResponse.RecordsBean> orders = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_member_detail;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        eid = getIntent().getIntExtra("eid", 0);
        userId = getIntent().getStringExtra("userId");
        mBinding.setOnClickListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The back button closes this screen. Other actions are ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        initRecyclerView();
        // Inflated with no parent and added as a list header so the profile scrolls with the
        // orders; this relies on initRecyclerView having set up the list first.
        headerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.header_view_memdetail, null, false);
        headerView = headerBinding.getRoot();
        mBinding.recyclerView.addHeaderView(headerView);
        // Detail and first order page are requested separately, and each result arrives through
        // its own show method.
        mPresenter.loadMemberDetail(eid, userId);
        loadPage(pageNo);
    }

    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_area:
                Intent intent = new Intent(this, AreaControlActivity.class);
                intent.putExtra("eid", eid);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.btn_variety:
                // The variety screen gets the profile strings captured in showMemberDetail; until
                // that response they are null.
                Intent intent2 = new Intent(this, VarietyControlActivity.class);
                intent2.putExtra("eid", eid);
                intent2.putExtra("userId", userId);
                intent2.putExtra("userNo", userNo);
                intent2.putExtra("userName", userName);
                intent2.putExtra("userAds", userAds);
                intent2.putExtra("userLeader", leaderName);
                startActivity(intent2);
                break;
        }
    }

    public void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item gets a 12dp bottom gap, converted to pixels for the device density.
                int dpValue = DensityUtil.dip2px(getBaseContext(), 12);
                super.getItemOffsets(rect, view, parent, state);
                rect.bottom = dpValue;
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        orderAdapter = new MemberOrderAdapter(this, orders);
        mBinding.recyclerView.setAdapter(orderAdapter);
        // Load-more starts off; showMemberOrders turns it on only when the server total exceeds
        // the loaded count.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        // Back to the first page with an emptied list; finishRefresh runs right away rather than
        // when the response arrives.
        pageNo = 1;
        orders.clear();
        loadPage(pageNo);
        mBinding.refreshLayout.finishRefresh();
    }

    /**
     * 上拉加载
     */
    private void onLoadMore(RefreshLayout refreshlayout) {
        // The shared counter moves first, because showMemberOrders checks pageNo == 1 to decide
        // whether to clear.
        pageNo++;
        loadPage(pageNo);
        mBinding.refreshLayout.finishLoadMore();
    }

    private void loadPage(int pageNo) {
        mPresenter.loadMemberOrders(eid, userId, pageSize, pageNo);
    }

    @Override
    public void showMemberDetail(MemberDetailResponse response) {
        // A null response leaves the header and the saved strings as they were.
        if (response != null) {
            headerBinding.tvMemberName.setText(response.getRealName());
            userName = response.getRealName();
            headerBinding.tvMemberId.setText("员工编号：" + response.getEmployeeNo());
            userNo = "员工编号：" + response.getEmployeeNo();
            if (TextUtils.isEmpty(response.getLeaderName())) {
                headerBinding.tvMemberLeader.setVisibility(View.GONE);
                leaderName = "";
            } else {
                headerBinding.tvMemberLeader.setVisibility(View.VISIBLE);
                headerBinding.tvMemberLeader.setText("上级领导：" + response.getLeaderName());
                leaderName = "上级领导：" + response.getLeaderName();
            }
            headerBinding.tvMemberAds.setText(response.getProvinceName() + " " + response.getCityName());
            headerBinding.tvMemberPhone.setText(response.getPhone());
            headerBinding.tvMemberPosition.setText(response.getPosition());
            headerBinding.tvSaleArea.setText(response.getProvinceName() + " " + response.getCityName());
            userAds = response.getProvinceName() + " " + response.getCityName();
            // Each amount is turned into a string, formatted by MoneyFormatUtil and prefixed with
            // ¥.
            headerBinding.tvLastTotal.setText("¥" + MoneyFormatUtil.formatMoney("" + response.getLastMonthSaleAmount(), false));
            headerBinding.tvThisTotal.setText("¥" + MoneyFormatUtil.formatMoney("" + response.getCurMonthSaleAmount(), false));
            headerBinding.tvLastOrder.setText("" + response.getLastMonthOrderNumber());
            headerBinding.tvThisOrder.setText("" + response.getCurMonthOrderNumber());
            headerBinding.tvAbleSale.setText(response.getSpecification());
            headerBinding.tvSaleVariety.setText(response.getSpecification());
            headerBinding.tvThisClientele.setText("" + response.getNewServiceCustomerNum());
            headerBinding.tvTotalTer.setText("" + response.getServiceCustomerNum());
            // This replaces the province and city text set on tvSaleArea above with counts, e.g.
            // 2, 5 and 9 give 2省5市9区/县.
            headerBinding.tvSaleArea.setText(response.getProvinceCount() + "省"
                    + response.getCityCount() + "市"
                    + response.getAreaCount() + "区/县");
            headerBinding.tvTaskNum.setText("已承接" + response.getTotal() + "个任务");
            headerBinding.tvTaskIng.setText("未完成" + response.getUnfinish() + "个");
            headerBinding.tvTaskFinish.setText("已完成" + response.getFinished() + "个");
            // The finish rate goes straight into the progress bar.
            headerBinding.pgbTask.setProgress(response.getTaskFinishRate());
        }
    }

    @Override
    public void showMemberOrders(SearchOrderResponse response) {
        // A first-page result replaces everything held; later pages are appended.
        if (pageNo == 1) {
            orders.clear();
        }
        if (response != null) {
            if (response.getRecords() != null && !response.getRecords().isEmpty()) {
                orders.addAll(response.getRecords());
            }
        }
        // More pages are offered only while the server total exceeds what is held: with total 25
        // and a page size of 10, page 3 brings the count to 25 and turns load-more off. A null
        // response also turns it off.
        mBinding.refreshLayout.setEnableLoadMore(response != null &&
                response.getTotal() > orders.size());
        orderAdapter.updateOrders(orders);
    }


}
