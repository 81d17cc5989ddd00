/*
 * Account tab: loads seller binding info, task counts and unread-message counts through three
 * presenters, shows them through data binding, and turns clicks into navigation to message,
 * profile, enterprise, security, about and bank-card screens. The base-class presenter from
 * createPresenter is the task-count one; the other two are built in initViews. refreshData fires
 * all three loads whenever the fragment is shown or MainActivity resumes on this tab, and each
 * presenter answers through one of the show callbacks.
 */
package com.valraren.gmc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.fragment.BaseFragment;
import com.calvemex.mvp.IPresenter;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.AccountFragmentBinding;
import com.valraren.gmc.model.MessageUnReadModel;
import com.valraren.gmc.contract.MessageUnReadContract;
import com.valraren.gmc.contract.SalerInfoBindContract;
import com.valraren.gmc.contract.TaskCountContract;
import com.valraren.gmc.presenter.SalerInfoPresenter;
import com.valraren.gmc.presenter.TaskCountPresenterImpl;
import com.valraren.gmc.presenter.UnreadMessagePresenter;
import com.valraren.gmc.net.response.SalerInfoResponse;
import com.valraren.gmc.net.response.TaskCountResponse;
import com.valraren.gmc.ui.sys.AboutUsActivity;
import com.valraren.gmc.ui.user.BankCardActivity;
import com.valraren.gmc.ui.user.MessageCenterActivity;
import com.valraren.gmc.ui.user.SecurityCenterActivity;
import com.valraren.gmc.ui.user.UserInfoActivity;
import com.valraren.gmc.ui.work.MyEnterprisesActivity;
import com.valraren.gmc.utils.ActivityNavigator;

public class AccountFragment extends BaseFragment implements View.OnClickListener,
        TaskCountContract.View2, SalerInfoBindContract.View2, MessageUnReadContract.View2 {
    /**
     * Seller-info presenter, created in initViews; its loadBindInfo result arrives in
     * showBindInfo.
     */
    private SalerInfoPresenter messageModel;
    /**
     * Unread-message presenter, created in initViews; loadUnReadCount answers through
     * showUnReadCount.
     */
    private UnreadMessagePresenter taskModel;

    @Override
    public IPresenter createPresenter() {
        // Becomes mPresenter in the base class, which is why refreshData casts mPresenter to
        // TaskCountPresenterImpl.
        return createPresenterImpl();
    }

    public TaskCountPresenterImpl createPresenterImpl() {
        return new TaskCountPresenterImpl(getContext(), this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_account;
    }

    @Override
    public void initViews(View mainView, @Nullable Bundle savedInstanceState) {
        super.initViews(mainView, savedInstanceState);
        // Both extra presenters must exist before refreshData runs, since it calls them without
        // null checks.
        messageModel = new SalerInfoPresenter(getContext(), this);
        taskModel = new UnreadMessagePresenter(getContext(), this);
        ((AccountFragmentBinding) mBinding).setClickListener(this);
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        refreshData();
    }

    public void refreshData() {
        // Skips all three loads while the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        messageModel.loadBindInfo();
        ((TaskCountPresenterImpl) mPresenter).loadTaskCount();
        taskModel.loadUnReadCount();
    }

    @Override
    public void onClick(View view) {
        // Ignores clicks once detached, since every branch needs a Context to start an activity.
        if (getContext() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_message:
                //消息
                ActivityNavigator.start(getContext(), MessageCenterActivity.class);
                break;
            case R.id.ll_name:
            case R.id.riv_avatar:
                //用户资料
                ActivityNavigator.start(getContext(), UserInfoActivity.class);
                break;
            case R.id.tv_enterprise:
                //我的企业
                {
                    Intent intent = new Intent(getContext(), MyEnterprisesActivity.class);
                    // Started through the activity. The result reaches
                    // MainActivity.onActivityResult, which reloads the task tab when isDoExit is
                    // true.
                    getActivity().startActivityForResult(intent, MyEnterprisesActivity.REQUEST_CODE);
                }
                break;
            case R.id.rl_sc:
                //安全中心
                ActivityNavigator.start(getContext(), SecurityCenterActivity.class);
                break;
            case R.id.rl_about:
                //关于我们
                ActivityNavigator.start(getContext(), AboutUsActivity.class);
                break;
            case R.id.rl_bank:
                //银行卡
                ActivityNavigator.start(getContext(), BankCardActivity.class);
                break;
        }
    }

    @Override
    public void showBindInfo(SalerInfoResponse salerInfo) {
        // A null response leaves the previously bound info on screen.
        if (salerInfo == null) {
            return;
        }
        // Writes the display field back onto the response before binding, e.g. provinceName
        // "Zhejiang" and cityName "Hangzhou" give pcName "Zhejiang Hangzhou".
        salerInfo.pcName = salerInfo.provinceName + " " + salerInfo.cityName;
        ((AccountFragmentBinding) mBinding).setSalerInfo(salerInfo);
    }

    @Override
    public void showTaskCount(TaskCountResponse taskCount) {
        //更新任务统计的数据
        ((AccountFragmentBinding) mBinding).setTaskCount(taskCount);
    }

    @Override
    public void showReadResult(boolean result) {

    }

    @Override
    public void showUnReadCount(MessageUnReadModel result) {
        // A null result leaves the dot as it was.
        if (result == null) {
            return;
        }
        // The dot shows if any one of the three counts is positive, e.g. counts 0, 0 and 2 give
        // VISIBLE; only when none is positive is it hidden, and INVISIBLE rather than GONE keeps
        // its space in the layout.
        if (result.sysUnreadCount > 0 || result.serviceUnreadCount > 0 || result.taskUnreadCount > 0) {
            ((AccountFragmentBinding) mBinding).viewNews.setVisibility(View.VISIBLE);
        } else {
            ((AccountFragmentBinding) mBinding).viewNews.setVisibility(View.INVISIBLE);
        }
    }
}
