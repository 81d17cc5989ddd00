/*
 * Shows the user's enterprises as a paged list with pull-to-refresh and load-more. The presenter
 * delivers each page to showEnterprisePage, which fills the single enterprises list that the
 * adapter also reads. Each item's exit action goes through ExitEnterpriseHandler: a confirm
 * dialog, then presenter.exitEnterprise, then showExitResult, which reloads page 1 and sets
 * exitRequested. Leaving through the title-bar back button or the hardware Back key returns
 * RESULT_OK with "isDoExit" set to true once an exit has happened, so the calling screen can
 * react. initViews must create emptyState and the list before initList builds the adapter.
 */
package com.valraren.gmc.ui.work;

import android.app.Activity;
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
import com.valraren.gmc.adapter.BindingRecyclerAdapter;
import com.valraren.gmc.binding.ItemMyEnterpriseBinding;
import com.valraren.gmc.binding.MyEnterprisesBinding;
import com.valraren.gmc.contract.MyEnterpriseContract;
import com.valraren.gmc.model.MyEnterprise;
import com.valraren.gmc.net.response.MyEnterprisePageResponse;
import com.valraren.gmc.presenter.EnterprisePagePresenter;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.valraren.gmc.widget.ConfirmDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的企业列表
 */
public class MyEnterprisesActivity extends BaseActivity<EnterprisePagePresenter, MyEnterprisesBinding> implements MyEnterpriseContract.View2 {

    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled, never
     * replaced.
     */
    private List<MyEnterprise> enterprises;


    @Override
    public EnterprisePagePresenter createPresenter() {
        return new EnterprisePagePresenter(this, this);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        // showEnterprisePage writes to emptyState, so it must exist before any page arrives.
        emptyState = new EmptyStateVariable();
        mBinding.setEmptyState(emptyState);
        // Created before initList runs, because the adapter keeps this reference.
        enterprises = new ArrayList<>();
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    // The caller receives a result only after at least one exit has happened;
                    // otherwise the screen just closes.
                    if (exitRequested) {
                        Intent data = new Intent();
                        data.putExtra("isDoExit", true);
                        setResult(Activity.RESULT_OK, data);
                    }
                    finish();
                }
            }
        });
        initList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware Back key repeats the title-bar result logic so both exits report the same
        // way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitRequested) {
                Intent data = new Intent();
                data.putExtra("isDoExit", true);
                setResult(Activity.RESULT_OK, data);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showEnterprisePage(boolean isSuccess, MyEnterprisePageResponse pageData) {
        if (isSuccess && pageData != null) {
            // Taking the page number from the server keeps load-more in step. For example,
            // current=2 sets pageNo to 2, and the next onLoadMore asks for page 3.
            pageNo = pageData.current;
            // Page 1 comes from the first load, a refresh or a post-exit reload, so old rows are
            // dropped first.
            if (pageNo == 1) {
                //如果是下拉刷新，清空列表，
                enterprises.clear();
                mBinding.refreshLayout.finishRefresh();
            } else
                mBinding.refreshLayout.finishLoadMore();

            //添加数据
            if (pageData.records != null && !pageData.records.isEmpty()) {
                enterprises.addAll(pageData.records);
            }
            if (enterprises.size() == 0) {
                emptyState.emptyData.set(true);
            } else {
                emptyState.emptyData.set(false);
            }

            //是否还有更多数据
            mBinding.refreshLayout.setEnableLoadMore(pageData.total > enterprises.size());

            mBinding.setEnterpriseCount(pageData.total);
            adapter.notifyDataSetChanged();
        } else {
            // On failure both spinners stop and the list keeps its current rows.
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Becomes true on the first call to showExitResult and stays true while the screen is open.
     */
    private boolean exitRequested = false;
    @Override
    public void showExitResult(boolean isSuccess)  {
        exitRequested = true;
        // Reloads from page 1 so the list reflects the exit.
        pageNo = 1;
        mPresenter.loadEnterprisePage(pageNo, pageSize);
    }

    public static final int REQUEST_CODE = 1000;
    BindingRecyclerAdapter<MyEnterprise, ItemMyEnterpriseBinding> adapter;
    EmptyStateVariable emptyState;

    public void initList() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 10dp gap below every item.
                int px = DensityUtil.dip2px(MyEnterprisesActivity.this, 10);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = px;
            }
        });

        mBinding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefresh(refreshLayout));
        mBinding.refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout -> onLoadMore(refreshLayout));

        // Requests the first page with the base class's pageNo and pageSize.
        mPresenter.loadEnterprisePage(pageNo, pageSize);

        adapter = new BindingRecyclerAdapter<MyEnterprise, ItemMyEnterpriseBinding>(this, enterprises, R.layout.item_my_enterprises, 16);
        // The item layout calls showExitDialog on this handler.
        adapter.setHandler(new ExitEnterpriseHandler());
        mBinding.recyclerView.setAdapter(adapter);
        // Load-more stays off until a page reports a total larger than the rows held.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from page 1; showEnterprisePage then clears the list because current is
        // 1.
        pageNo = 1;
        mPresenter.loadEnterprisePage(pageNo, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is not advanced here; it changes only when the server's reply sets it from
        // current.
        mPresenter.loadEnterprisePage(pageNo + 1, pageSize);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_enterprises;
    }

    public class ExitEnterpriseHandler {
        public void showExitDialog(int eid, String ename) {
            // The enterprise name is formatted into the confirm message.
            ConfirmDialog.with(MyEnterprisesActivity.this).setTitle(getString(R.string.text_confirm_exit)).setMessage(String.format(getString(R.string.text_exit_msg), ename))
                    .setConfirmListener(view -> exitEnterprise(eid, view)).show();
        }

        private void exitEnterprise(int eid, View v) {
            // The outcome comes back through showExitResult.
            mPresenter.exitEnterprise(eid);
        }
    }
}
