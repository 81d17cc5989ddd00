/*
 * Lists order search results that the previous screen has already fetched, with pull-to-refresh
 * and load-more re-running the same search. The orders list backs MemberOrderAdapter. Refresh and
 * load-more go through loadPage, which rebuilds a SearchOrderRequest from the paging state and the
 * original extras. Replies arrive in showSearchResult, which merges rows, toggles the empty view
 * and load-more, and pushes the list to the adapter. pageNo and pageSize come from the base
 * activity and are shared by all of these steps.
 */
package com.valraren.gmc.ui.work;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.DensityUtil;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.MemberOrderAdapter;
import com.valraren.gmc.binding.OrderListBinding;
import com.valraren.gmc.contract.SearchOrderContract;
import com.valraren.gmc.net.response.SearchOrderRequest;
import com.valraren.gmc.net.response.SearchOrderResponse;
import com.valraren.gmc.presenter.SearchOrderPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists searched orders. The first page arrives in the "orderList" extra with the match count in
 * "total", and later pages repeat the "orderSn" and "phone" search.
 */
public class OrderListActivity extends BaseActivity<SearchOrderPresenter, OrderListBinding> implements View.OnClickListener, SearchOrderContract.View2 {


    /**
     * Replaced in initViews by the list passed in from the previous screen.
     */
    private List<SearchOrderResponse.RecordsBean> orders = new ArrayList<>();

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initViews(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // If the extra is absent, the cast yields null and an empty list is used instead.
        orders = (ArrayList<SearchOrderResponse.RecordsBean>) getIntent().getSerializableExtra("orderList");
        if (orders == null) orders = new ArrayList<>();
        mBinding.setClickListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        setupList();
    }

    private MemberOrderAdapter adapter;

    public void setupList() {
        mBinding.orderList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.orderList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 12dp gap below every order card.
                int px = DensityUtil.dip2px(getBaseContext(), 12);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = px;
            }
        });
        mBinding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefresh(refreshLayout));
        mBinding.refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout -> onLoadMore(refreshLayout));
        // The adapter starts with the list that arrived with the screen.
        adapter = new MemberOrderAdapter(this, orders);
        mBinding.orderList.setAdapter(adapter);
        // With total=30 and 10 rows received, load-more starts enabled.
        mBinding.refreshLayout.setEnableLoadMore(getIntent().getIntExtra("total", 0) > orders.size());
        if (orders.size() == 0)
            mBinding.emptyView.setVisibility(View.VISIBLE);
        else
            mBinding.emptyView.setVisibility(View.GONE);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh clears the rows and closes the spinner right away, without waiting for the
        // reply.
        pageNo = 1;// 刷新
        loadPage(pageNo);
        orders.clear();
        mBinding.refreshLayout.finishRefresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is advanced before the request, so showSearchResult treats this as a later page
        // and appends.
        pageNo++;// 加载更多
        loadPage(pageNo);
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Each page repeats the original search's "orderSn" and "phone" extras, with only the page
     * number changing.
     */
    private void loadPage(int pageNo) {
        SearchOrderRequest request = new SearchOrderRequest();
        request.setCurrent(pageNo);
        request.setSize(pageSize);
        request.setOrderSn(getIntent().getStringExtra("orderSn"));
        request.setPhone(getIntent().getStringExtra("phone"));
        mPresenter.searchOrders(request);
    }

    @Override
    public SearchOrderPresenter createPresenter() {
        return new SearchOrderPresenter(this, this);
    }

    @Override
    public void showSearchResult(SearchOrderResponse response) {
        // Page 1 replaces the rows; later pages append to them.
        if (pageNo == 1) {
            orders.clear();
        }
        if (response != null) {
            if (response.getRecords() != null && !response.getRecords().isEmpty()) {
                orders.addAll(response.getRecords());
            }
        }
        if (orders.size() == 0)
            mBinding.emptyView.setVisibility(View.VISIBLE);
        else
            mBinding.emptyView.setVisibility(View.GONE);
        //是否还有更多数据
        mBinding.refreshLayout.setEnableLoadMore(response != null && response.getTotal() > orders.size());
        // Hands the merged list to the adapter so the view refreshes.
        adapter.updateOrders(orders);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_list;
    }
}
