package com.valraren.gmc.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.MessageCenterBinding;
import com.valraren.gmc.binding.ViewXtabBinding;
import com.valraren.gmc.adapter.TabPagerAdapter;
import com.valraren.gmc.contract.MessageUnReadContract;
import com.valraren.gmc.presenter.UnreadMessagePresenter;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.model.MessageUnReadModel;
import com.valraren.gmc.ui.BindingFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 消息列表界面
 */
public class MessageCenterActivity extends BaseActivity<UnreadMessagePresenter, MessageCenterBinding> implements MessageUnReadContract.View2 {

    /**
     * A 1-based tab number: 1 is task, 2 is service, 3 is system. It defaults to 1 when the extra
     * is missing.
     */
    private int msgType; // 消息类型

    private TabPagerAdapter pagerAdapter; // 适配器

    TaskMsgFragment taskFragment;
    ServiceMsgFragment serviceFragment;
    SysMsgFragment sysFragment;

    @Override
    public UnreadMessagePresenter createPresenter() {
        return new UnreadMessagePresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initExtraData(@Nullable Bundle savedInstanceState) {
        super.initExtraData(savedInstanceState);
        if (getIntent() != null) {
            msgType = getIntent().getIntExtra("type", 1);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A new intent replaces the type and moves to that tab. It reloads the tab if it is
            // already selected.
            msgType = intent.getIntExtra("type", 1);
        }
        selectTabByType();
    }

    /**
     * Every resume refreshes the badges and the first page of the visible tab. This relies on the
     * fragments created in initViews.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadUnReadCount();
        switch (mBinding.tabLayout.getSelectedTabPosition()) {
            case 0:
                taskFragment.loadFirstPage();
                break;
            case 1:
                serviceFragment.loadFirstPage();
                break;
            case 2:
                sysFragment.loadFirstPage();
                break;
        }
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String name) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        taskFragment = new TaskMsgFragment();
        serviceFragment = new ServiceMsgFragment();
        sysFragment = new SysMsgFragment();

        List<BindingFragment> fragments = Arrays.asList(taskFragment, serviceFragment, sysFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so all three fragments stay alive for the direct
        // loadFirstPage calls.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        // 按消息类型选中对应tab
        if (msgType > 1) {
            mBinding.tabLayout.getTabAt(msgType - 1).select();
        }
    }

    /**
     * 根据消息类型选中指定tab
     */
    private void selectTabByType() {
        // A type of 0 leaves the tabs untouched.
        if (msgType == 0) {
            return;
        }

        int position = mBinding.tabLayout.getSelectedTabPosition();
        // Selecting the current tab would not reload it, so it is reloaded directly. For example,
        // type 2 at position 1 reloads the service list.
        if (position + 1 == msgType) {
            switch (position) {
                case 0:
                    taskFragment.loadFirstPage();
                    break;
                case 1:
                    serviceFragment.loadFirstPage();
                    break;
                case 2:
                    sysFragment.loadFirstPage();
                    break;
            }
        } else {
            XTabLayout.Tab tab = mBinding.tabLayout.getTabAt(msgType - 1);
            // Types with no matching tab, such as 5, are ignored.
            if (tab != null) {
                tab.select();
            }
        }
    }

    /**
     * 设置badge
     *
     * @param position 指定位置
     * @param text     显示文字
     * @param num      消息数量
     */
    private void setTabBadge(int position, String text, int num) {
        XTabLayout.Tab tab = mBinding.tabLayout.getTabAt(position);
        if (tab == null) {
            return;
        }

        View tabView = tab.getCustomView();
        ViewXtabBinding binding = null;
        if (tabView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_xtab, null, false);

            tab.setCustomView(binding.getRoot());
        } else {
            binding = DataBindingUtil.getBinding(tabView);
        }

        // A custom view not created by data binding has no binding, and the badge is then skipped.
        if (binding == null) {
            return;
        }

        binding.text.setText(text);
        binding.setCount(num);
    }

    @Override
    public void showUnReadCount(MessageUnReadModel model) {
        if (model == null) {
            return;
        }
        // A negative count leaves that tab's badge unchanged.
        if (model.taskUnreadCount >= 0) {
            setTabBadge(0, AppUtils.getString(R.string.title_task_msg), model.taskUnreadCount);
        }
        if (model.serviceUnreadCount >= 0) {
            setTabBadge(1, AppUtils.getString(R.string.title_service_msg), model.serviceUnreadCount);
        }
        if (model.sysUnreadCount >= 0) {
            setTabBadge(2, AppUtils.getString(R.string.title_sys_msg), model.sysUnreadCount);
        }
    }

    /**
     * 消息item事件处理
     */
    public MessageActionListener createActionListener() {
        return new MessageActionListener();
    }

    @Override
    public void showReadResult(boolean success) {

    }

    public class MessageActionListener {

        /**
         * Only unread items (isRead 0) are marked read. Navigation by type always happens.
         */
        public void onMessageAction(long messageId, int isRead, int type, String oid, long productId) {
            if (isRead == 0) {
                mPresenter.markMessageRead(messageId);
            }
            ActivityNavigator.navigateByType(MessageCenterActivity.this, type, oid);
        }
    }
}
