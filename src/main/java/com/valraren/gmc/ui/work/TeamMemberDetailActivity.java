/*
 * Shows one team member and a paged list of that member's orders, for the userId extra. initViews
 * sends a member request and an order request through TeamMemberPresenter, which answers through
 * showMemberInfo, showLoading and showMemberOrders. Pull-to-refresh repeats both requests from
 * page 1, while load-more asks only for the next order page. The orders list and pageNo, a field
 * inherited along with pageSize, are shared between the requests and showMemberOrders, which
 * decides whether to replace the rows or add to them.
 */
package com.valraren.gmc.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvemex.common.base.activity.BaseActivity;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.BindingRecyclerAdapter;
import com.valraren.gmc.binding.ItemMemberOrderBinding;
import com.valraren.gmc.binding.TeamMemberDetailBinding;
import com.valraren.gmc.contract.TeamMemberOrderContract;
import com.valraren.gmc.model.MemberOrderModel;
import com.valraren.gmc.model.TeamMemberModel;
import com.valraren.gmc.net.response.PageResponse;
import com.valraren.gmc.presenter.TeamMemberPresenter;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队成员详情：成员信息与其订单列表，点击订单进入订单详情
 */
public class TeamMemberDetailActivity extends BaseActivity<TeamMemberPresenter, TeamMemberDetailBinding>
        implements TeamMemberOrderContract.View2, View.OnClickListener {

    /**
     * Rows shown by the adapter; showMemberOrders is the only place that changes them.
     */
    private final List<MemberOrderModel> orders = new ArrayList<>();
    private BindingRecyclerAdapter<MemberOrderModel, ItemMemberOrderBinding> adapter;
    private EmptyStateVariable emptyState;
    private String userId;

    @Override
    public TeamMemberPresenter createPresenter() {
        return new TeamMemberPresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_team_member_detail;
    }

    @Override
    public void initExtraData(@Nullable Bundle savedInstanceState) {
        super.initExtraData(savedInstanceState);
        // Every presenter call in this class passes this id; a missing extra leaves it null, and
        // it is sent unchanged.
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        emptyState = new EmptyStateVariable();
        mBinding.setEmptyState(emptyState);
        mBinding.setClickListener(this);
        mBinding.titleText.setText("成员详情");
        // No call of the server removes a team member, so the delete row stays hidden.
        mBinding.deleteLayout.setVisibility(View.GONE);
        mBinding.contentList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BindingRecyclerAdapter<>(this, orders, R.layout.item_member_order, 16);
        // Tapping a row reaches onOrderClick with that order's id, which opens the order's detail
        // screen.
        adapter.setHandler(new MemberActionListener() {
            @Override
            public void onOrderClick(int orderId) {
                Intent intent = new Intent(TeamMemberDetailActivity.this, OrderDetailActivity.class);
                // An int under orderId, the same key and type ActivityNavigator uses when it opens
                // an order's detail.
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
        mBinding.contentList.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Load-more stays off until a page shows that the server holds more orders.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mPresenter.loadMemberInfo(userId);
        // The two requests are sent one after the other and answered through separate callbacks,
        // so neither waits for the other.
        mPresenter.loadMemberOrders(userId, pageNo, pageSize);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.actionIcon) {
            finish();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadMemberInfo(userId);
        // pageNo is left alone here; the answer's current page of 1 makes showMemberOrders reset
        // it and clear the old rows.
        mPresenter.loadMemberOrders(userId, 1, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo moves only when the next page arrives, so a failed load asks for the same page.
        mPresenter.loadMemberOrders(userId, pageNo + 1, pageSize);
    }

    @Override
    public void showMemberInfo(TeamMemberModel member) {
        mBinding.setTeamMember(member);
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * isSuccess is false, with a null page, when the request failed.
     */
    @Override
    public void showMemberOrders(boolean isSuccess, PageResponse<MemberOrderModel> page) {
        // Both spinners stop first, so a failed or empty answer still ends the pull or load-more
        // gesture.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (!isSuccess || page == null) {
            return;
        }
        // The page number comes from the answer, not the request. Example with pageSize 20 and
        // total 45: page 1 fills 20 rows and keeps load-more on; page 2 brings the list to 40,
        // still below 45; page 3 adds 5, 45 > 45 fails, and load-more turns off.
        pageNo = page.current;
        // Page 1 replaces the rows; a later page adds to them.
        if (pageNo <= 1) {
            orders.clear();
        }
        if (page.records != null) {
            orders.addAll(page.records);
        }
        // Drives the empty-state view bound in initViews.
        emptyState.emptyData.set(orders.isEmpty());
        mBinding.refreshLayout.setEnableLoadMore(page.total > orders.size());
        adapter.notifyDataSetChanged();
    }

    /**
     * A click on an order row; orderId is the order's.
     */
    public interface MemberActionListener {
        void onOrderClick(int orderId);
    }
}
