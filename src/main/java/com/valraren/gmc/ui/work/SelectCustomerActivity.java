/*
 * Shows a pageable list of customers matching the text in a search field. Pull-to-refresh,
 * load-more and the search button all set the page counter and then call loadCustomers, which asks
 * the presenter. The presenter answers through showCustomers. It replaces the rows on page 1 or
 * appends later pages, toggles the empty message, and keeps load-more on only while the reported
 * total exceeds the rows held. The same list object is handed to the adapter when it is created
 * and again through setRecords after each response.
 */
package com.valraren.gmc.ui.work;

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
import com.valraren.gmc.adapter.CustomerSelectAdapter;
import com.valraren.gmc.binding.ActivitySelectCustomerBinding;
import com.valraren.gmc.contract.CustomerSelectContract;
import com.valraren.gmc.presenter.CustomerPresenter;
import com.valraren.gmc.net.response.SelectCustromerResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomerActivity extends BaseActivity<CustomerPresenter, ActivitySelectCustomerBinding>
        implements View.OnClickListener, CustomerSelectContract.View2 {

    /**
     * Rows held across every page loaded so far; emptied whenever the page counter returns to 1.
     */
    private List<SelectCustromerResponse.RecordsBean> customers = new ArrayList<>();
    private CustomerSelectAdapter customerAdapter;

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setClickListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The back button closes the screen. Any other action is ignored.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        initList();
        // The first load runs after initList, because showCustomers calls setRecords on the
        // adapter that initList creates.
        loadCustomers(pageNo);
    }

    @Override
    public CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_select_customer;
    }

    public void initList() {
        mBinding.customerList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.customerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Puts a 12 dp gap below every row; dip2px turns it into pixels for the screen's
                // density.
                int size = DensityUtil.dip2px(getBaseContext(), 12);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = size;
            }
        });
        mBinding.refreshLayout.setOnRefreshListener((refreshLayout) ->
                SelectCustomerActivity.this.onRefresh(refreshLayout));
        mBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) ->
                SelectCustomerActivity.this.onLoadMore(refreshLayout));

        customerAdapter = new CustomerSelectAdapter(this, customers);
        mBinding.customerList.setAdapter(customerAdapter);

        // Load-more starts off and is only switched on by showCustomers once a response shows more
        // rows than are held.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        customers.clear();
        loadCustomers(pageNo);
        // finishRefresh runs right after the request is sent, not when data arrives; showCustomers
        // also closes the header or footer when the answer comes.
        mBinding.refreshLayout.finishRefresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more raises the page before loading. For example, after page 1 the next request
        // uses 2, and showCustomers appends its rows because pageNo is no longer 1.
        pageNo++;
        loadCustomers(pageNo);
        mBinding.refreshLayout.finishLoadMore();
    }

    private void loadCustomers(int pageNo) {
        // The same search text fills both text parameters, and 0 is passed as the second argument
        // in every call.
        mPresenter.loadCustomers(pageNo, 0, mBinding.searchEditText.getText().toString(),
                mBinding.searchEditText.getText().toString());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            // pageNo is reset here, so showCustomers rebuilds the list and load-more starts after page 1.
            // Clearing here keeps old rows from staying in front of the new results.
            pageNo = 1;
            customers.clear();
            loadCustomers(pageNo);
        }
    }

    @Override
    public void showCustomers(SelectCustromerResponse response) {
        mBinding.refreshLayout.closeHeaderOrFooter();

        // Page 1 always replaces the held rows, so a refresh or a search shows only the new
        // results, whatever the caller cleared before.
        if (pageNo == 1) {
            customers.clear();
        }

        // A null response, a null records list or an empty page adds nothing and leaves the held
        // rows unchanged.
        if (response != null && response.getRecords() != null && !response.getRecords().isEmpty()) {
            customers.addAll(response.getRecords());
        }

        if (customers.size() == 0) {
            mBinding.emptyText.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyText.setVisibility(View.GONE);
        }

        // Example: a total of 25 with 20 rows held keeps load-more on; once a third page brings
        // the count to 25 it turns off. A null response also turns it off.
        mBinding.refreshLayout.setEnableLoadMore(response != null && response.getTotal() > customers.size());
        customerAdapter.setRecords(customers);
    }

}
