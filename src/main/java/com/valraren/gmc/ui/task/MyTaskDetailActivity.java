/*
 * Task detail screen with a collapsing header over four tabs: goods, sales record, progress and
 * spread explanation. initExtraData reads the ids from the launching intent, initViews requests
 * the task by userTaskId, and showMyTask builds the tabs once the model arrives. The toolbar fades
 * in as the header collapses. The share buttons build a link from stored values and the task id.
 */
package com.valraren.gmc.ui.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.library.utils.statusbar.SystemBarUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.TabPagerAdapter;
import com.valraren.gmc.binding.MyTaskDetailBinding;
import com.valraren.gmc.model.MyTaskModel;
import com.valraren.gmc.contract.MyTaskContract;
import com.valraren.gmc.presenter.TaskPresenter;
import com.valraren.gmc.ui.BindingFragment;
import com.valraren.gmc.wxapi.ShareHelper;

import java.util.Arrays;

/**
 * 任务详情
 */

public class MyTaskDetailActivity extends BaseActivity<TaskPresenter, MyTaskDetailBinding> implements View.OnClickListener, MyTaskContract.View2 {
    /**
     * Both ids default to 0 when the intent lacks them. userTaskId loads the task and is passed to
     * the detail tab; taskId goes to the record and progress tabs and into the share link.
     */
    private int userTaskId;
    private int taskId;


    /**
     * Kept after the adapter is built so that the task type can be passed to it.
     */
    private TaskProgressFragment progressFragment;

    /**
     * Copied from the loaded model for the share text; they stay null until showMyTask receives a
     * model.
     */
    private String taskDesc;
    private String taskName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.transparencyBar(this);
        SystemBarUtils.StatusBarDarkMode(this);
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(this, this);
    }

    @Override
    public void initExtraData(@Nullable Bundle bundle) {
        super.initExtraData(bundle);
        if (getIntent() != null) {
            userTaskId = getIntent().getIntExtra("user_task_id", 0);
            taskId = getIntent().getIntExtra("task_id", 0);
        }
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setClickListener(this);
        // The request reads the userTaskId set in initExtraData; its result comes back in
        // showMyTask.
        mPresenter.loadMyTask(userTaskId);
        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                //计算 toolbar 的透明比例
                float alpha = Math.abs(offset) / (float) appBarLayout.getTotalScrollRange();
                // alpha is the collapsed fraction of the app bar, 0 when expanded and 1 when fully
                // collapsed. The toolbar stays hidden up to half collapsed, then fades in as the
                // square. For example, offset -150 with a range of 200 gives alpha 0.75 and a
                // toolbar alpha of 0.5625.
                if (alpha > 0.5) {
                    mBinding.toolbar.setAlpha(alpha * alpha);
                } else {
                    mBinding.toolbar.setAlpha(0);
                }
            }
        });
    }

    @Override
    public void showMyTask(MyTaskModel taskModel) {
        // The model is bound before the null check, and with no model no tabs are built.
        mBinding.setTaskModel(taskModel);
        if (taskModel == null)
            return;
        progressFragment = TaskProgressFragment.newInstance(taskId);
        mBinding.contentViewPager.setAdapter(
                new TabPagerAdapter(getSupportFragmentManager(),
                        Arrays.asList(new BindingFragment[]{
                                TaskDetailFragment.newInstance(userTaskId, taskModel.finishType),
                                TaskSellRecordFragment.newInstance(taskId),
                                progressFragment,
                                new TaskSpreadExplainFragment()
                        })));
        // A limit of 4 keeps every tab page alive, so switching tabs does not recreate them.
        mBinding.contentViewPager.setOffscreenPageLimit(4);
        mBinding.tabLayout.setupWithViewPager(mBinding.contentViewPager);
        mBinding.tabLayout.getTabAt(0).setText(AppUtils.getString(R.string.task_tab_goods));
        mBinding.tabLayout.getTabAt(1).setText(AppUtils.getString(R.string.task_tab_record));
        mBinding.tabLayout.getTabAt(2).setText(AppUtils.getString(R.string.task_tab_progress));
        mBinding.tabLayout.getTabAt(3).setText(AppUtils.getString(R.string.task_tab_spread));
        // This runs after the fragment has been placed in the adapter, using the type from the
        // same model.
        progressFragment.setTaskType(taskModel.taskType);
        taskDesc = taskModel.taskDesc;
        taskName = taskModel.taskName;
        // A nonzero task type gets a shadow on the task name, with a radius of 1 and an offset of
        // 5 px to the right and 5 px down.
        if (taskModel.taskType != 0) {
            mBinding.taskNameText.setShadowLayer(1, 5, 5, getResources().getColor(R.color.text_shadow_blue));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_task_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_tb_back:
                finish();
                break;
            case R.id.iv_share:
            case R.id.iv_tb_share:
                ShareHelper shareHelper = new ShareHelper(this);
                String shareUrl = SharedPreferencesUtils.getString(this, "_share_my_task");
                // With no stored base link, nothing is shared. For example, base link B, stored
                // user id 7 and taskId 42 give B?userId=7&taskId=42.
                if (!TextUtils.isEmpty(shareUrl)) {
                    shareUrl += "?userId=" + SharedPreferencesUtils.getString(this, "_user_id") + "&taskId=" + taskId;
                    shareHelper.share(this, shareUrl, taskName, taskDesc, R.mipmap.logo_login);
                }
                break;
            default:
                break;

        }
    }
}
