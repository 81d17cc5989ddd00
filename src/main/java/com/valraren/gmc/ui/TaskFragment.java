/*
 * Builds the task center pager from the salesperson's bind info: one self-enterprise page, then
 * one EnterTaskFragment per joined enterprise. initViews and reloadView ask SalerInfoPresenter for
 * that info, and showBindInfo rebuilds the pager and keeps the province and city ids. onResume
 * asks the task presenter for its list; when that presenter calls showLoading(true), an area
 * dialog opens that can launch SelectAreaActivity with the saved ids.
 */
package com.valraren.gmc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.fragment.BaseFragment;
import com.calvemex.mvp.IPresenter;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.FragmentTabAdapter;
import com.valraren.gmc.binding.FragmentTaskCenterBinding;
import com.valraren.gmc.contract.SalerInfoBindContract;
import com.valraren.gmc.contract.TaskListContract;
import com.valraren.gmc.net.response.SalerInfoResponse;
import com.valraren.gmc.net.response.TaskListResponse;
import com.valraren.gmc.presenter.SalerInfoPresenter;
import com.valraren.gmc.presenter.TaskListPresenter;
import com.valraren.gmc.ui.task.SelectAreaActivity;
import com.valraren.gmc.widget.dialog.HomeAreaDialog;

import java.util.ArrayList;

/**
 * @description 任务
 */
public class TaskFragment extends BaseFragment implements View.OnClickListener, TaskListContract.View2, SalerInfoBindContract.View2 {

    /**
     * Second presenter kept next to the one from createPresenter; a new one is made each time the
     * bind info is requested.
     */
    private SalerInfoPresenter infoPresenter;
    private HomeAreaDialog areaDialog;
    /**
     * Province and city ids from the last bind info, passed on to the area picker; empty strings
     * until the first answer arrives.
     */
    private String provinceId = "";
    private String cityId = "";

    @Override
    public IPresenter createPresenter() {
        return newPresenter();
    }

    public TaskListPresenter newPresenter() {
        return new TaskListPresenter(getContext(), this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_task_center;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        infoPresenter = new SalerInfoPresenter(getContext(), this);
        infoPresenter.loadBindInfo();
    }

    /**
     * Does nothing while detached from an activity, since the presenter is built from the context.
     */
    public void reloadView() {
        if (getActivity() == null) {
            return;
        }
        infoPresenter = new SalerInfoPresenter(getContext(), this);
        infoPresenter.loadBindInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((TaskListPresenter) mPresenter).loadTaskList();
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
    }

    @Override
    public void showTaskList(TaskListResponse response) {

    }

    @Override
    public void showMoreTasks(TaskListResponse response) {

    }

    @Override
    public void showLoading(boolean isShowAreaSelect) {
        if (isShowAreaSelect) {
            showAreaDialog();
        }

    }

    @Override
    public void showBindInfo(SalerInfoResponse bindInfoBean) {
        showSalerInfo(bindInfoBean);
    }

    /**
     * A null answer keeps the pager as it is.
     */
    public void showSalerInfo(SalerInfoResponse salerInfo) {
        if (salerInfo == null) {
            return;
        }
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        // 自营企业项默认展示
        fragmentList.add(new SelfEnterpriseFragment());
        // 如果有加入企业，就随着加入多少个企业，生成几个任务列表
        if (salerInfo.joinEnterprise != null && salerInfo.joinEnterprise.size() > 0) {
            // Every joined enterprise but the last gets isLast false; the last is added after the
            // loop with true, so only the final page hides its top-right view.
            for (int i = 0; i < salerInfo.joinEnterprise.size() - 1; i++) {
                fragmentList.add(EnterTaskFragment.newInstance(salerInfo.joinEnterprise.get(i).enterpriseName,
                        salerInfo.joinEnterprise.get(i).eid, false));
            }
            int lastSize = salerInfo.joinEnterprise.size() - 1;
            fragmentList.add(EnterTaskFragment.newInstance(salerInfo.joinEnterprise.get(lastSize).enterpriseName,
                    salerInfo.joinEnterprise.get(lastSize).eid, true));
        }
        ((FragmentTaskCenterBinding) mBinding).viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragmentList));
        // The limit covers every page besides the visible one: with 3 joined enterprises there are
        // 4 pages and a limit of 4, so no page is torn down while swiping.
        if (salerInfo.joinEnterprise == null || salerInfo.joinEnterprise.size() == 0) {
            ((FragmentTaskCenterBinding) mBinding).viewPager.setOffscreenPageLimit(1);
        } else {
            ((FragmentTaskCenterBinding) mBinding).viewPager.setOffscreenPageLimit(salerInfo.joinEnterprise.size() + 1);
        }
        ((FragmentTaskCenterBinding) mBinding).viewPager.setScrollable(true);
        provinceId = salerInfo.province;
        cityId = salerInfo.city;
    }

    private void showAreaDialog() {
        // An earlier dialog is dismissed first, so repeated prompts do not stack.
        if (areaDialog != null) {
            areaDialog.dismiss();
        }
        areaDialog = new HomeAreaDialog(getContext());
        areaDialog.setListener(new HomeAreaDialog.OnAreaSelectListener() {
            @Override
            public void onAreaSelected(View view) {
                Intent intent = new Intent(getActivity(), SelectAreaActivity.class);
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("cityId", cityId);
                // Started from the host activity, so the result comes back to the activity's
                // onActivityResult under SelectAreaActivity.REQUEST_CODE, not to this fragment.
                getActivity().startActivityForResult(intent, SelectAreaActivity.REQUEST_CODE);
            }
        });
        areaDialog.show();
        // Back presses and outside taps do not close the dialog.
        areaDialog.setCancelable(false);
    }

    @Override
    public void onClick(View v) {

    }
}
