/*
 * Shows the user's tasks as a pager of enterprise pages, with an inner pager of three status tabs
 * for the chosen enterprise. initViews wires the listeners and asks SalerInfoPresenter for bind
 * info. showBindInfo then builds one general page with id 0, plus one page per joined enterprise.
 * Selecting a page, by swiping or by a radio tab, maps it back to an enterprise id and rebuilds
 * the status tabs for that id. Position 0 means id 0, and a position n above 0 means
 * enterpriseList entry n - 1.
 */
package com.valraren.gmc.ui.task;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lee.imagelib.glideImage.util.Utils;
import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.common.base.fragment.BaseFragment;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.FragmentTabAdapter;
import com.valraren.gmc.adapter.TabPagerAdapter;
import com.valraren.gmc.binding.MyTaskBinding;
import com.valraren.gmc.model.MyEnterprise;
import com.valraren.gmc.contract.SalerInfoBindContract;
import com.valraren.gmc.presenter.SalerInfoPresenter;
import com.valraren.gmc.net.response.SalerInfoResponse;
import com.valraren.gmc.ui.BindingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的任务
 */

public class MyTaskActivity extends BaseActivity<SalerInfoPresenter, MyTaskBinding> implements SalerInfoBindContract.View2, TaskItemActions.RefreshListener {
    /**
     * Filled only by showBindInfo when the response lists joined enterprises; page positions after
     * the first index into it.
     */
    public List<MyEnterprise> enterpriseList;
    private FragmentTabAdapter taskPagerAdapter;
    /**
     * Replaced on every setupStatusTabs call, so it refers to the current enterprise's status
     * fragments.
     */
    private TabPagerAdapter statusPagerAdapter;

    @Override
    public SalerInfoPresenter createPresenter() {
        return new SalerInfoPresenter(this, this);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action ==2)
                    finish();
            }
        });
        bindListeners();
        // The enterprise pages are built only once this request answers, in showBindInfo.
        mPresenter.loadBindInfo();
    }

    @Override
    public void showBindInfo(SalerInfoResponse response) {
        List<BaseFragment> fragments = new ArrayList<>();
        // The first page always exists, with enterprise id 0, even when the response is null or
        // lists no enterprises.
        fragments.add(MyTaskListFragment.newInstance(0, AppUtils.getString(R.string.title_msg_task_pt)));
        if (response != null && !Utils.isEmpty(response.joinEnterprise)) {
            enterpriseList = response.joinEnterprise;
            for (MyEnterprise myEnterprise : response.joinEnterprise) {
                fragments.add(MyTaskListFragment.newInstance(myEnterprise.eid, myEnterprise.enterpriseName));
            }
        }
        taskPagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(taskPagerAdapter);
        mBinding.viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dimen_15dp));
        // The limit equals the page count, so every enterprise page stays in memory while the user
        // swipes.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());


        // The status tabs start on id 0 to match the first page shown.
        setupStatusTabs(0);
    }

    private void bindListeners() {
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.setTabIndex(position);
                // For example, position 2 selects enterpriseList.get(1).eid, and position 0
                // selects id 0.
                int enterpriseId = position == 0 ? 0 : enterpriseList.get(position - 1).eid;
                setupStatusTabs(enterpriseId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.setCheckedChangeListener(this::onTabChecked);
    }

    private void onTabChecked(RadioGroup group, int checkedId) {
        // A checked id that matches no case keeps index 0, the general list with enterprise id 0.
        int tabIndex = 0;
        switch (checkedId) {
            case R.id.tab_mine:
                tabIndex = 3;
                break;
            case R.id.tab_commission:
                tabIndex = 1;
                break;
            case R.id.tab_work:
                tabIndex = 2;
                break;
        }
        mBinding.setTabIndex(tabIndex);
        int enterpriseId = tabIndex == 0 ? 0 : enterpriseList.get(tabIndex - 1).eid;
        setupStatusTabs(enterpriseId);
    }

    @Override
    public void refreshTabHeight(int pageIndex) {
        // The fragment under the selected status tab is cast to TaskItemActions, and its page
        // index is copied into the binding.
        TaskItemActions itemActions = (TaskItemActions) statusPagerAdapter.getItemAt(mBinding.tabLayout.getSelectedTabPosition());
        if (itemActions == null)
            return;
        mBinding.setPageIndex(itemActions.getPageIndex());
    }

    private void setupStatusTabs(int enterpriseId) {
        // Each call replaces the previous set with three new fragments, for statuses 0, 1 and 2 of
        // the given enterprise.
        statusPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                Arrays.asList(new BindingFragment[]{TaskItemActions.newFragment(0, enterpriseId),
                        TaskItemActions.newFragment(1, enterpriseId),
                        TaskItemActions.newFragment(2, enterpriseId)})
        ) {
            @Override
            public long getItemId(int position) {
                // Told apart by fragment, so that the pager shows this enterprise's new lists and
                // does not re-attach the last enterprise's, which it finds under a position id.
                return System.identityHashCode(getItemAt(position));
            }
        };
        mBinding.contentViewPager.setAdapter(statusPagerAdapter);
        mBinding.contentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 3 keeps all three status pages alive at once.
        mBinding.contentViewPager.setOffscreenPageLimit(3);
        mBinding.tabLayout.setupWithViewPager(mBinding.contentViewPager);
        // The titles are set after setupWithViewPager, because that call rebuilds the tabs from
        // the adapter.
        mBinding.tabLayout.getTabAt(0).setText(AppUtils.getString(R.string.task_status_ongoing));
        mBinding.tabLayout.getTabAt(1).setText(AppUtils.getString(R.string.task_status_completed));
        mBinding.tabLayout.getTabAt(2).setText(AppUtils.getString(R.string.task_status_overdue));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_task;
    }

}
