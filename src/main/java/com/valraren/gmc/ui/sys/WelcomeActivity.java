/*
 * Splash screen that decides where the app goes on launch. It first checks the camera and storage
 * permissions. If any is missing it requests them and moves on as soon as the user answers;
 * otherwise it waits two seconds. Either way navigateNext picks the guide on first launch, the
 * main screen for a logged-in user, or the login screen, and then finishes.
 */
package com.valraren.gmc.ui.sys;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.lee.imagelib.glideImage.util.Utils;
import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.library.utils.permission.RxPermissionUtils;
import com.calvemex.library.utils.statusbar.SystemBarUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.WelcomeBinding;
import com.valraren.gmc.contract.SalerInfoBindContract;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.utils.SessionUtils;
import com.valraren.gmc.ui.MainActivity;
import com.valraren.gmc.ui.user.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 欢迎页
 */

public class WelcomeActivity extends BaseActivity<BasePresenter, WelcomeBinding> {
    /**
     * Kept so that onDestroy can cancel the pending delay.
     */
    private Disposable timerDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.transparencyBar(this);
        checkPermissions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the timer from calling navigateNext after the activity is gone, which
        // would start another screen.
        if (timerDisposable != null && !timerDisposable.isDisposed())
            timerDisposable.dispose();
    }

    @Override
    public BasePresenter<SalerInfoBindContract.View2> createPresenter() {
        return null;
    }

    @SuppressLint("CheckResult")
    private void startSplashTimer() {
        // The delay fires on a background scheduler and is moved to the main thread, where the
        // next activity is started.
        timerDisposable = Observable.timer(2_000, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object aLong) throws Exception {
                        onDelayFinished((Long) aLong);
                    }

                    public void onDelayFinished(Long aLong) throws Exception {
                        navigateNext();
                    }
                });
    }

    private void navigateNext() {
        // The flag defaults to true when it was never written, so a fresh install counts as a
        // first open.
        boolean firstOpen = SharedPreferencesUtils.getBool(this, "_is_first_open", true);
        if (firstOpen) {
            // The flag is cleared before the guide opens, so the guide is shown only once.
            SharedPreferencesUtils.putBool(this, "_is_first_open", false);
            ActivityNavigator.open(this, GuideActivity.class);
        } else if (SessionUtils.isLoggedIn()) {
            Intent intent = new Intent();
            // pageCode and pageParam are forwarded to MainActivity as extras under the same names.
            intent.putExtra("pageCode", pageCode);
            intent.putExtra("pageParam", pageParam);
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
        } else {
            ActivityNavigator.open(this, LoginActivity.class);
        }
        // Reached on every branch, so the splash never stays in the back stack.
        finish();
    }

    private void checkPermissions() {
        List<String> permissions = new ArrayList<>();
        if (!RxPermissionUtils.getInstance().checkSelfPermission(this, Manifest.permission.CAMERA))
            permissions.add(Manifest.permission.CAMERA);
        if (!RxPermissionUtils.getInstance().checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The timer runs only when nothing needs requesting; when permissions are requested, the
        // user's answer takes the place of the delay.
        if (!Utils.isEmpty(permissions))
            RxPermissionUtils.getInstance().applyBollAuth(this, new RxPermissionUtils.PermissionCallBack() {
                @Override
                public void accept() throws SecurityException {
                    navigateNext();
                }

                @Override
                public void refused() {
                    // A refusal still continues into the app, so the permissions are not needed to
                    // proceed.
                    super.refused();
                    navigateNext();
                }
            }, "", permissions.toArray(new String[0]));
        else
            startSplashTimer();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_welcome;
    }
}
