/*
 * Shows one client's details and that client's orders, keyed by buyerEid ("eid") and sellerEid
 * ("expEid") from the intent. initViews builds the order list and asks ClientelePresenter for the
 * detail and for page 1 of the first tab. The presenter answers through showClienteleDetail and
 * showClienteleOrders. Tab selection, pull-to-refresh and load-more all share pageNo, currentTab
 * and records. Each request stores its tab code in currentTab so that refresh and load-more repeat
 * it, and a reply for page 1 replaces records while later pages are appended.
 */
package com.valraren.gmc.ui.clientele;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.DensityUtil;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.MemberOrderAdapter;
import com.valraren.gmc.adapter.MyClienteleLicenseAdapter;
import com.valraren.gmc.binding.ClienteleDetailBinding;
import com.valraren.gmc.binding.ViewXtabOrderBinding;
import com.valraren.gmc.contract.MyClienteleDetailContract;
import com.valraren.gmc.utils.DateFormatUtils;
import com.valraren.gmc.net.response.MyClienteleDetailResponse;
import com.valraren.gmc.net.response.SearchOrderRequest;
import com.valraren.gmc.net.response.SearchOrderResponse;
import com.valraren.gmc.presenter.ClientelePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe
 * 客户明细
 */
public class MyClienteleDetailActivity extends BaseActivity<ClientelePresenter, ClienteleDetailBinding> implements
        View.OnClickListener,MyClienteleDetailContract.View2 {

    /**
     * Tab code of the most recent request, set by loadOrders. refreshOrders and loadMoreOrders
     * reuse it.
     */
    private String currentTab;
    //买方 客户名图
    private MyClienteleLicenseAdapter licenseAdapter;

    private int firstPage = 1;
    /**
     * The same list object is given to orderAdapter at construction and again through
     * updateOrders. It is cleared and refilled here.
     */
    private List<SearchOrderResponse.RecordsBean> records = new ArrayList<>();
    private MemberOrderAdapter orderAdapter;

    /**
     * Taken from the "eid" and "expEid" extras, 0 when absent, and sent with every order request.
     */
    private int buyerEid;
    private int sellerEid;


    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        mBinding.setClickHandler(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // The order list and its adapter are set up before any request is sent, because
        // showClienteleOrders writes into orderAdapter.
        initOrderList();
        mBinding.rvPhoto.setLayoutManager(new LinearLayoutManager(this));

        buyerEid = getIntent().getIntExtra("eid", 0);
        sellerEid = getIntent().getIntExtra("expEid", 0);
        // The ids must be read before this call and before loadOrders, since both send them.
        mPresenter.loadClienteleDetail(buyerEid,sellerEid);

        // The info panel shows first. The order panel stays hidden until btn_enter_order is
        // clicked.
        mBinding.llEnterInfo.setVisibility(View.VISIBLE);
        mBinding.llOrderList.setVisibility(View.GONE);
        // Tab positions 0 to 3 are matched to these labels in both onTabSelected and
        // showClienteleOrders. Adding or reordering tabs has to be done in all three places.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("待付款"));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("待发货"));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("待收货"));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("取消"));

        mBinding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // a newly selected tab is loaded again from its first page
                pageNo = 1;
                // Each position maps to a tab code sent to the server. loadOrders also copies that
                // code into currentTab.
                switch (tab.getPosition()) {
                    case 0:
                        loadOrders(1, "dfk");
                        break;
                    case 1:
                        loadOrders(1, "dfh");
                        break;
                    case 2:
                        loadOrders(1, "dsh");
                        break;
                    case 3:
                        loadOrders(1, "qx");
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // The listener is attached only after the tabs are added, so this direct call is what
        // supplies the first list, for the code of position 0.
        loadOrders(firstPage,"dfk");
    }


    public void initOrderList() {
        mBinding.rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvOrderList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the bottom offset is set after super, giving a 12dp gap under every row.
                int px = DensityUtil.dip2px(getBaseContext(), 12f);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = px;

            }
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> this.refreshOrders(refreshLayout));
        mBinding.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> this.loadMoreOrders(refreshLayout));
        orderAdapter = new MemberOrderAdapter(this, records);
        mBinding.rvOrderList.setAdapter(orderAdapter);
        // Load-more stays off until showClienteleOrders sees a total larger than the number of
        // loaded records.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void refreshOrders(RefreshLayout refreshLayout) {
        // pageNo is reset to 1 before the request, so the reply replaces the list instead of
        // appending. currentTab keeps the same tab.
        pageNo = 1;
        records.clear();
        loadOrders(pageNo, currentTab);
        mBinding.refreshLayout.finishRefresh();
    }

    private void loadMoreOrders(RefreshLayout refreshLayout) {
        // Once pageNo is past 1, showClienteleOrders appends. For example, with a page size of 10
        // and a total of 25, page 1 loads 10, then pages 2 and 3 bring the list to 25, at which
        // point load-more is disabled.
        pageNo = pageNo + 1;
        loadOrders(pageNo, currentTab);
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * current is the 1-based page number. The page size comes from the inherited pageSize.
     */
    private void loadOrders(int current, String tab) {
        SearchOrderRequest request = new SearchOrderRequest();
        request.setCurrent(current);
        request.setSize(pageSize);
        request.setBuyerEid(buyerEid);
        request.setTab(tab);
        request.setSellerEid(sellerEid);
        currentTab = request.getTab();
        mPresenter.loadClienteleOrders(request);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_clientele_detail;
    }

    @Override
    public ClientelePresenter createPresenter() {
        return new ClientelePresenter(this,this);
    }


    @Override
    public void onClick(View v) {

        // Only text colours and panel visibility change here. Neither panel is reloaded.
        switch (v.getId()) {

            //客户信息
            case R.id.btn_enter_info:
                mBinding.tvEnterInfo.setTextColor(getResources().getColor(R.color.text_black));
                mBinding.tvEnterOrder.setTextColor(getResources().getColor(R.color.text_gray));
                mBinding.llEnterInfo.setVisibility(View.VISIBLE);
                mBinding.llOrderList.setVisibility(View.GONE);
                break;

            //客户订单
            case R.id.btn_enter_order:
                mBinding.tvEnterInfo.setTextColor(getResources().getColor(R.color.text_gray));
                mBinding.tvEnterOrder.setTextColor(getResources().getColor(R.color.text_black));
                mBinding.llEnterInfo.setVisibility(View.GONE);
                mBinding.llOrderList.setVisibility(View.VISIBLE);
                break;


        }
    }

    @Override
    public void showClienteleDetail(MyClienteleDetailResponse response) {
        // A null response leaves every field as it was.
        if (response != null) {

            mBinding.tvTerminalName.setText(response.getEnterpriseName());
            mBinding.tvTerminalAds.setText(response.getProvinceName() + " " +
                    response.getCityName() + " " +
                    response.getRegionName() + " " +
                    response.getAddress());

            mBinding.tvCusName.setText(response.getContactor() + " " +
                    response.getContactorPhone());

            // A null or empty last order time shows "--". Otherwise DateFormatUtils formats it.
            if(TextUtils.isEmpty(response.getLastOrderTime())){
                mBinding.tvOrderTime.setText("--");
            }else{
                mBinding.tvOrderTime.setText(DateFormatUtils.formatDate(response.getLastOrderTime()));
            }
            // A new license adapter is built for each response. When licenses are null, rvPhoto
            // keeps whatever adapter it had.
            if (response.getLicenses() != null) {
                licenseAdapter = new MyClienteleLicenseAdapter(this, response.getLicenses());
                mBinding.rvPhoto.setAdapter(licenseAdapter);
                licenseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showClienteleOrders(SearchOrderResponse data) {

        // pageNo is 1 after the initial load, a tab switch or a refresh, so those replies start a
        // fresh list.
        if (pageNo == 1) {
            records.clear();
        }

        // A null or empty page adds nothing. An empty page 1 therefore leaves records empty and
        // shows tvNoData.
        if (data != null && data.getRecords() != null && !data.getRecords().isEmpty()) {
            records.addAll(data.getRecords());
        }

        if (records.size() == 0) {
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNoData.setVisibility(View.GONE);
        }
        // Load-more is enabled only while the server total exceeds the loaded count, for example
        // total 25 with 20 loaded. A null reply disables it.
        mBinding.refreshLayout.setEnableLoadMore(data != null && data.getTotal() > records.size());
        orderAdapter.updateOrders(records);

        // The total is written onto whichever tab is selected when the reply is handled.
        if (data != null && data.getRecords() != null) {
            mBinding.tabLayout.getSelectedTabPosition();
            switch (mBinding.tabLayout.getSelectedTabPosition()) {
                case 0:
                    updateTabCount(mBinding.tabLayout.getSelectedTabPosition(), "待付款", data.getTotal());
                    break;
                case 1:
                    updateTabCount(mBinding.tabLayout.getSelectedTabPosition(), "待发货", data.getTotal());
                    break;
                case 2:
                    updateTabCount(mBinding.tabLayout.getSelectedTabPosition(), "待收货", data.getTotal());
                    break;
                case 3:
                    updateTabCount(mBinding.tabLayout.getSelectedTabPosition(), "取消", data.getTotal());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The first call for a tab inflates view_xtab_order and sets it as the custom view. Later
     * calls recover its binding through DataBindingUtil.getBinding. For a total of 7 the tab shows
     * its name followed by "(7)".
     */
    private void updateTabCount(int index, String name, int num) {
        XTabLayout.Tab tab = mBinding.tabLayout.getTabAt(index);
        if (tab == null) return;
        View tabView = tab.getCustomView();
        ViewXtabOrderBinding xtabOrderBinding;
        if (tabView == null) {
            ViewXtabOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_xtab_order, null, false);
            tab.setCustomView(binding.getRoot());
            xtabOrderBinding = binding;
        } else {
            xtabOrderBinding = DataBindingUtil.getBinding(tabView);
        }
        // If the existing custom view has no binding, the label is left unchanged.
        if (xtabOrderBinding == null) return;
        xtabOrderBinding.titleText.setText(name);
        xtabOrderBinding.numText.setText("(" + num + ")");
    }


}
