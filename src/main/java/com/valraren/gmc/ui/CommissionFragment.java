/*
 * Commission tab: a summary bound at the top, loaded by the CommissionFindPresenter, and three
 * CommissionListFragment pages (arguments 0, 1 and 2) in a tabbed pager. Each time the tab is
 * shown or MainActivity resumes on it, refreshData reloads the summary and only the list on the
 * selected tab. showCommissionFind sets the withdrawal tip flag before binding, and clicks open
 * bank-card, withdrawal-explanation, cash-out and cash-out-list screens.
 */
package com.valraren.gmc.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.fragment.BaseFragment;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.mvp.IPresenter;
import com.valraren.gmc.App;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.TabPagerAdapter;
import com.valraren.gmc.binding.FragmentCommissionBinding;
import com.valraren.gmc.contract.CommissionFindContract;
import com.valraren.gmc.presenter.CommissionFindPresenter;
import com.valraren.gmc.net.response.CommissionFindResponse;
import com.valraren.gmc.ui.commission.CashConfirmActivity;
import com.valraren.gmc.ui.commission.CashOutListActivity;
import com.valraren.gmc.ui.commission.CommissionListFragment;
import com.valraren.gmc.ui.user.BankCardActivity;
import com.valraren.gmc.utils.ActivityNavigator;

import java.util.Arrays;

public class CommissionFragment extends BaseFragment implements View.OnClickListener, CommissionFindContract.View2 {
    /**
     * Kept as fields so refreshData can reach the page matching the selected tab; their order in
     * the adapter list fixes tab positions 0, 1 and 2.
     */
    private CommissionListFragment unsettledFragment, recordFragment, extractFragment;
    /**
     * Holds the tab position read in the last refreshData.
     */
    private int currentTab = 0;

    @Override
    public IPresenter createPresenter() {
        return createPresenterImpl();
    }

    public CommissionFindPresenter createPresenterImpl() {
        return new CommissionFindPresenter(getContext(), this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_commission;
    }

    @Override
    public void initViews(View mainView, @Nullable Bundle savedInstanceState) {
        super.initViews(mainView, savedInstanceState);
        ((FragmentCommissionBinding) mBinding).setClickListener(this);
        unsettledFragment = CommissionListFragment.newInstance(0);
        recordFragment = CommissionListFragment.newInstance(1);
        // The next lines attach the adapter, keep all three pages in memory with an offscreen
        // limit of 3, link the tabs, and only then set titles, since setupWithViewPager creates
        // the tabs that getTabAt reads.
        extractFragment = CommissionListFragment.newInstance(2);
        ((FragmentCommissionBinding) mBinding).contentPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(),
                Arrays.asList(unsettledFragment, recordFragment, extractFragment)));
        ((FragmentCommissionBinding) mBinding).contentPager.setOffscreenPageLimit(3);
        ((FragmentCommissionBinding) mBinding).tabLayout.setupWithViewPager(((FragmentCommissionBinding) mBinding).contentPager);
        ((FragmentCommissionBinding) mBinding).tabLayout.getTabAt(0).setText(AppUtils.getString(R.string.title_un_settle));
        ((FragmentCommissionBinding) mBinding).tabLayout.getTabAt(1).setText(AppUtils.getString(R.string.title_un_record));
        ((FragmentCommissionBinding) mBinding).tabLayout.getTabAt(2).setText(AppUtils.getString(R.string.title_un_extract));
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        refreshData();
    }

    public void refreshData() {
        if (getActivity() == null) {
            return;
        }
        ((CommissionFindPresenter) mPresenter).loadCommissionFind();
        // getSelectedTabPosition returns -1 when no tab is selected, which matches no case, so
        // only the summary reloads.
        currentTab = ((FragmentCommissionBinding) mBinding).tabLayout.getSelectedTabPosition();
        switch (currentTab) {
            case 0:
                unsettledFragment.refreshData();
                break;
            case 1:
                recordFragment.refreshData();
                break;
            case 2:
                extractFragment.refreshData();
                break;
        }
    }

    @Override
    public void showCommissionFind(CommissionFindResponse value) {
        // The tip shows only with a bank account bound and a balance below the minimum; e.g.
        // bankAccountId 5, remianAmount 20 and minCashAmount 50 give true, while bankAccountId 0
        // gives false whatever the amounts.
        if (value.bankAccountId != 0 && value.remianAmount < value.minCashAmount) {
            //显示提示
            value.showTip = true;
        } else {
            value.showTip = false;
        }
        ((FragmentCommissionBinding) mBinding).setData(value);
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped while detached, since every target needs the activity.
        if (getActivity() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_bank_null:
                ActivityNavigator.start(getActivity(), BankCardActivity.class);
                break;
            case R.id.tv_explain:
                WebviewActivity.start(getActivity(), StringUtils.appendStrings(App.h5Url, "/mobile/protocols/withdrawal.html"), false);
                break;
            case R.id.btn_cash_out:
                ActivityNavigator.start(getActivity(), CashConfirmActivity.class);
                break;
            case R.id.tv_cash_detail:
                ActivityNavigator.start(getActivity(), CashOutListActivity.class);
                break;
        }
    }
}
