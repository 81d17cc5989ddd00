/*
 * Home screen hosting four tab fragments (task, commission, work, account) in a ViewPager, keeping
 * the bound currentPage variable, the radio-group tab bar and the pager in step through listeners.
 * On start it reads an optional tab_index extra, warns when notifications are off, checks for an
 * upgrade and may send the stored push registration id to the presenter. Back presses go through
 * an RxJava counter that exits on a quick second press, and onResume and onActivityResult refresh
 * individual tabs.
 */
package com.valraren.gmc.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.FileUtils;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.library.utils.statusbar.SystemBarUtils;
import com.valraren.gmc.App;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.FragmentTabAdapter;
import com.valraren.gmc.binding.ActivityMainBinding;
import com.valraren.gmc.helper.UpgradeHelper;
import com.valraren.gmc.contract.CheckUpgradeContract;
import com.valraren.gmc.presenter.MainPresenter;
import com.valraren.gmc.net.response.CheckUpgradeResponse;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.utils.CacheDirUtils;
import com.valraren.gmc.util.NotificationUtils;
import com.valraren.gmc.widget.ConfirmDialog;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity implements CheckUpgradeContract.View2 {
    /**
     * Created in the constructor so it exists before onCreate subscribes and before any back press
     * reaches onBackPressed.
     */
    private Subject<Integer> exitSubject;
    private CommissionFragment commissionFragment;
    private AccountFragment accountFragment;
    private TaskFragment taskFragment;
    private int fromScheme = -1;

    public MainActivity() {
        exitSubject = PublishSubject.create();
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this, this);
    }

    @Override
    protected void fillBindingVariables(ViewDataBinding dataBinding) {
        // Delegates so the cast to ActivityMainBinding happens once; bindBindingDefaults runs the
        // base binding setup, then selects page 0.
        bindBindingDefaults((ActivityMainBinding) dataBinding);
    }

    protected void bindBindingDefaults(ActivityMainBinding dataBinding) {
        super.fillBindingVariables(dataBinding);
        dataBinding.setCurrentPage(0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initExtraData(@Nullable Bundle savedInstanceState) {
        super.initExtraData(savedInstanceState);
        if (getIntent() != null) {
            fromScheme = getIntent().getIntExtra("from_scheme", -1);
        }
    }

    @Override
    public void initViews(View mainView, @Nullable Bundle savedInstanceState) {
        super.initViews(mainView, savedInstanceState);
        commissionFragment = new CommissionFragment();
        accountFragment = new AccountFragment();
        // Adapter order fixes page indices: 0 task, 1 commission, 2 work, 3 account; onTabChecked,
        // updateStatusBarStyle and onResume all rely on these numbers, and the offscreen limit of
        // 4 keeps every page alive.
        taskFragment = new TaskFragment();
        ((ActivityMainBinding) mBinding).viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),
                Arrays.asList(taskFragment, commissionFragment, new WorkFragment(), accountFragment)));
        ((ActivityMainBinding) mBinding).viewPager.setOffscreenPageLimit(4);
        ((ActivityMainBinding) mBinding).viewPager.setScrollable(false);
        // A tab_index of 0 or more overrides the default page 0 set in bindBindingDefaults; -1 or
        // a missing extra leaves it.
        int index = getIntent().getIntExtra("tab_index", -1);
        if (index >= 0) {
            ((ActivityMainBinding) mBinding).setCurrentPage(index);
        }
        setupPager();
        if (pageCode != 0) {
            ActivityNavigator.openPage(this, pageCode, pageParam);
        }
        // Confirming opens the notification settings through onExitDialogConfirm; no other
        // listener is set, so dismissing changes nothing.
        if (!NotificationUtils.isNotificationEnabled(this)) {
            ConfirmDialog.create(this).setTitle(AppUtils.getString(R.string.tips)).setMessage(AppUtils.getString(R.string.text_notice_warn)).setConfirmListener(this::onExitDialogConfirm).show();
        }
    }

    private void onExitDialogConfirm(View view) {
        NotificationUtils.openNotificationSettings(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1000 and isDoExit true reloads the task tab;
        // any other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                if (data.getBooleanExtra("isDoExit", false)) {
                    taskFragment.reloadView();
                }
            }
        }
    }

    /**
     * Keeps binding and status bar in step with the pager: a page change updates both, and a
     * tab-bar check goes through onTabChecked.
     */
    private void setupPager() {
        ((ActivityMainBinding) mBinding).viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateStatusBarStyle(position);
                ((ActivityMainBinding) mBinding).setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ((ActivityMainBinding) mBinding).setOnCheckedChangeListener(this::onTabChecked);

        ((ActivityMainBinding) mBinding).viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Applies the style of the page shown after 500 ms.
                updateStatusBarStyle(((ActivityMainBinding) mBinding).viewPager.getCurrentItem());
            }
        }, 500);
        ((MainPresenter) mPresenter).checkUpgrade();
        ((MainPresenter) mPresenter).ignoreUpgrade();
    }

    private void onTabChecked(RadioGroup group, int checkedId) {
        // Any id without a case below selects page 0.
        int index = 0;
        switch (checkedId) {
            case R.id.tab_commission:
                index = 1;
                break;
            case R.id.tab_work:
                index = 2;
                break;
            case R.id.tab_mine:
                index = 3;
                break;
        }
        ((ActivityMainBinding) mBinding).setCurrentPage(index);
        updateStatusBarStyle(index);
    }

    /**
     * Positions 0, 1 and 3 get dark status-bar mode; 2, the work page, and any other value get
     * light mode.
     */
    private void updateStatusBarStyle(int position) {
        switch (position) {
            case 0:
            case 1:
            case 3:
                SystemBarUtils.StatusBarDarkMode(this);
                break;
            default:
                SystemBarUtils.StatusBarLightMode(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.transparencyBar(this);
        // a second back press within one second exits the app
        exitSubject.mergeWith(exitSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .map(integer -> {
                    return 0;
                }))
                .scan((count, value) -> {
                    // Each press emits 1 and the debounced copy emits 0 once a second passes with
                    // no press; scan adds up the 1s and resets on 0. Trace: a press gives 1 and
                    // the toast, a press 400 ms later gives 2 and exitApp, while a pause over 1000
                    // ms emits 0, the filter drops it and the next press starts again at 1.
                    if (value == 0) {
                        return 0;
                    } else {
                        return count + 1;
                    }
                })
                .filter(integer -> {
                    return integer > 0;
                })
                .subscribe(integer -> {
                    if (integer == 1) {
                        ToastUtils.show(getString(R.string.click_again_exit));
                    } else if (integer == 2) {
                        App.exitApp();
                    }
                });
        // Reads the registration id that PushMessageReceiver.onRegister saved; the call runs only
        // when "_share_bind_push_id" is stored as true.
        if (SharedPreferencesUtils.getBool(this, "_share_bind_push_id")) {
            ((MainPresenter) mPresenter).downloadUpgrade(SharedPreferencesUtils.getString(this, "_registrationId"));
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never finishes the activity directly; it only feeds
        // exitSubject.
        exitSubject.onNext(1);
    }

    @Override
    public void showUpgrade(CheckUpgradeResponse info) {
        if (info == null) {
            return;
        }
        // Upgrade handling runs only when the response flags a new version.
        if (info.hasNew) {
            UpgradeHelper.checkAndUpdate(this, info);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int index = intent.getIntExtra("tab_index", -1);
            int backSource = intent.getIntExtra("back_source", -1);
            // Moves the pager directly; if the page changes, the listener from setupPager updates
            // the status bar and currentPage.
            if (index >= 0) {
                ((ActivityMainBinding) mBinding).viewPager.setCurrentItem(index);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        int index = ((ActivityMainBinding) mBinding).viewPager.getCurrentItem();
        // Only the commission and account tabs reload on resume; the task and work pages are left
        // as they are.
        switch (index) {
            case 1:
                //佣金模块，刷新数据
                commissionFragment.refreshData();
                break;
            case 3:
                accountFragment.refreshData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除图片等缓存
        FileUtils.deleteAllFiles(CacheDirUtils.getDir("photos"));
    }
}
