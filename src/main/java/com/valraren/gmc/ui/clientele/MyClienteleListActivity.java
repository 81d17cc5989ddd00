/*
 * Lists the clients for the intent's expEid, paged and filtered by the search box text, through
 * ClienteleListPresenter, which replies in showMyClienteles. Every onResume, search click and
 * pull-to-refresh reloads from page 1. Load-more requests the next page, and its reply is
 * appended. The title bar's right text opens QueryEnterpriseActivity with both ids. Back
 * navigation goes through ActivityNavigator when the "from" extra equals FROM_ORDER and otherwise
 * finishes.
 */
package com.valraren.gmc.ui.clientele;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.DensityUtil;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.ClienteleAdapter;
import com.valraren.gmc.binding.MyClienteleBinding;
import com.valraren.gmc.contract.MyClienteleListContract;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.net.request.MyClienteleRequest;
import com.valraren.gmc.net.response.MyClienteleListResponse;
import com.valraren.gmc.presenter.ClienteleListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe
 * 我的客户
 */
public class MyClienteleListActivity extends BaseActivity<ClienteleListPresenter, MyClienteleBinding> implements
        View.OnClickListener,MyClienteleListContract.View2

{
    /**
     * The "from" extra value that makes back call ActivityNavigator.navigateBack with buyerEid
     * instead of finishing.
     */
    public static int FROM_ORDER = 1000;
    private List<MyClienteleListResponse.RecordsBean> records = new ArrayList<>();

    /**
     * All three come from intent extras and default to 0. Here buyerEid is used only for back
     * navigation and is passed on as "eid".
     */
    private int buyerEid;
    private int expEid;
    private int from;

    private ClienteleAdapter clienteleAdapter;

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        mBinding.setClickHandler(this);
        buyerEid = getIntent().getIntExtra("eid", 0);
        expEid = getIntent().getIntExtra("expEid", 0);
        from = getIntent().getIntExtra("from", 0);

        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    // The back button and the back key must take the same route. Keep this in step
                    // with onKeyDown.
                    if (from == FROM_ORDER) {
                        ActivityNavigator.navigateBack(MyClienteleListActivity.this, buyerEid);
                    } else {
                        finish();
                    }
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    Intent intent = new Intent(MyClienteleListActivity.this, QueryEnterpriseActivity.class);
                    intent.putExtra("eid", buyerEid);
                    intent.putExtra("expEid",expEid);
                    startActivity(intent);
                }
            }
        });
        // initList creates the adapter before the first load, which comes from onResume.
        initList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same two routes. super.onKeyDown still runs afterwards for
        // every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (from == FROM_ORDER) {
                ActivityNavigator.navigateBack(this, buyerEid);
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one and returning from
        // QueryEnterpriseActivity, so the list is always reloaded from page 1.
        pageNo = 1;
        records.clear();
        loadClientele(pageNo);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_clientele;
    }

    @Override
    public ClienteleListPresenter createPresenter() {
        return new ClienteleListPresenter(this, this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //搜索
            case R.id.tv_search:
                // A new search restarts at page 1 with the text currently in the box.
                pageNo = 1;
                records.clear();
                loadClientele(1);
                break;

        }
    }

    public void initList() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the bottom offset is set after super, giving a 12dp gap below each row.
                int px = DensityUtil.dip2px(getBaseContext(), 12f);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = px;

            }
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> this.refreshList(refreshLayout));
        mBinding.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> this.loadMoreList(refreshLayout));
        clienteleAdapter = new ClienteleAdapter(this, records);
        mBinding.recyclerView.setAdapter(clienteleAdapter);
        // Load-more stays off until showMyClienteles sees a total above the loaded count.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void refreshList(RefreshLayout refreshLayout) {
        // The field is reset to 1 before the request, so showMyClienteles replaces the list
        // instead of appending.
        pageNo = 1;
        records.clear();
        loadClientele(pageNo);
        mBinding.refreshLayout.finishRefresh();
    }

    private void loadMoreList(RefreshLayout refreshLayout) {
        pageNo = pageNo + 1;
        loadClientele(pageNo);
        mBinding.refreshLayout.finishLoadMore();
    }


    /**
     * The parameter shadows the inherited pageNo field, but showMyClienteles checks the field to
     * decide between replacing and appending. Callers must therefore set the field first, as
     * refreshList and loadMoreList do.
     */
    private void loadClientele(int pageNo) {
        MyClienteleRequest request = new MyClienteleRequest();
        request.setExpEid(expEid);
        // The search text is read when each request is sent, so a load-more page uses whatever is
        // in the box at that moment.
        request.setSearchContent(mBinding.searchEdit.getText().toString());
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        mPresenter.loadMyClienteles(request);
    }

    @Override
    public void showMyClienteles(MyClienteleListResponse data) {

        if (pageNo == 1) {
            records.clear();
        }

        if (data != null) {
            // The header shows the server total, not the number of rows loaded so far.
            mBinding.clientNumText.setText("我的客户（" + data.getTotal() + "）");
        }
        if (data != null && data.getRecords() != null && !data.getRecords().isEmpty()) {
            records.addAll(data.getRecords());
        }

        if (records.size() == 0) {
            mBinding.emptyText.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyText.setVisibility(View.GONE);
        }
        // Load-more is enabled only while the total exceeds the loaded count, for example 30
        // against 20. A null reply disables it.
        mBinding.refreshLayout.setEnableLoadMore(data != null && data.getTotal() > records.size());
        clienteleAdapter.updateClienteles(records);
        // The adapter is given the intent's expEid again on every reply, 0 if absent.
        clienteleAdapter.setExpEid(getIntent().getIntExtra("expEid", 0));
    }

}
