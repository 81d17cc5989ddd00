/*
 * Hosts three CashOutFragment tabs for status codes 0, 1 and 2 and keeps the labels of tabs 1 and
 * 2 showing their totals. Totals come from two places: loadStatistics on every resume, answered in
 * showStatistics, and each fragment's page response, passed to onCountChanged. On every resume
 * after the first, the selected tab is also asked to reload its list.
 */
package com.valraren.gmc.ui.commission;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.androidkun.xtablayout.XTabLayout;
import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.ActivityCashOutListBinding;
import com.valraren.gmc.adapter.TabPagerAdapter;
import com.valraren.gmc.contract.CashOutContract;
import com.valraren.gmc.presenter.CashOutListPresenter;
import com.valraren.gmc.model.CashOutStatisticsModel;
import com.valraren.gmc.net.response.CashOutPageResponse;
import com.valraren.gmc.ui.BindingFragment;

import java.util.Arrays;

public class CashOutListActivity extends BaseActivity<CashOutListPresenter, ActivityCashOutListBinding> implements CashOutContract.View2, CashOutFragment.CashOutCountListener {

    private TabPagerAdapter pagerAdapter;
    /**
     * Set in initViews so the first onResume skips the tab refresh. onResume then clears it, so
     * later resumes do refresh.
     */
    private boolean skipResumeRefresh = false;

    @Override
    public CashOutListPresenter createPresenter() {
        return new CashOutListPresenter(this, this);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        skipResumeRefresh = true;
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_BUTTON:
                        finish();
                        break;
                }
            }
        });
        // The fragments are in tab order, so a status code equals its tab index, and
        // onCountChanged and onResume rely on that.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), Arrays.asList(new BindingFragment[]{CashOutFragment.newInstance(0),
                CashOutFragment.newInstance(1),
                CashOutFragment.newInstance(2)}));
        mBinding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three pages alive, so every fragment can report its count.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Titles are set after setupWithViewPager, which creates the tabs from the pager.
        mBinding.tabLayout.getTabAt(0).setText(AppUtils.getString(R.string.title_extracting));
        mBinding.tabLayout.getTabAt(1).setText(AppUtils.getString(R.string.title_extracted));
        mBinding.tabLayout.getTabAt(2).setText(AppUtils.getString(R.string.title_extracted_failed));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cash_out_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadStatistics();
        if (!skipResumeRefresh) {
            int currentItem = mBinding.tabLayout.getSelectedTabPosition();
            // The selected tab position indexes the adapter directly because tabs and pages share
            // one order.
            CashOutFragment fragment = (CashOutFragment) pagerAdapter.getItemAt(currentItem);
            if (fragment != null) {
                fragment.refreshData();
            }
        }
        skipResumeRefresh = false;
    }

    @Override
    public void showCashOutPage(boolean success, CashOutPageResponse response) {

    }

    @Override
    public void showStatistics(CashOutStatisticsModel model) {
        if (model == null) {
            return;
        }
        // Statistics carry totals only for the finished and failed tabs, so tab 0 gets no count
        // from here.
        onCountChanged(1, model.finishNum);
        onCountChanged(2, model.failureNum);
    }

    @Override
    public void onCountChanged(int status, int count) {
        // Tab 0 keeps its plain title and its count is dropped.
        if (status == 0) {
            return;
        }
        String label = "";
        switch (status) {
            case 1:
                label = AppUtils.getString(R.string.title_extracted);
                break;
            case 2:
                label = AppUtils.getString(R.string.title_extracted_failed);
                break;
        }
        XTabLayout.Tab item = mBinding.tabLayout.getTabAt(status);
        if (item == null) {
            return;
        }
        // A zero count shows the bare label; otherwise the count is added in full-width brackets,
        // so a count of 3 gives the label followed by （3）.
        if (count == 0) {
            item.setText(label);
        } else {
            item.setText(label + "（" + count + "）");
        }
    }
}
