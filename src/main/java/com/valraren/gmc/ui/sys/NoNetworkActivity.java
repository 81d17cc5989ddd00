/*
 * Shown when the network is unavailable, it stays up until a retry confirms the server is
 * reachable. launch avoids stacking a second copy. The retry button sends the checkNetwork request
 * and closes the screen only on an UP status. Back is routed into an Rx stream that needs two
 * presses within a second to exit the app, instead of returning to the screen below.
 */
package com.valraren.gmc.ui.sys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import com.calvemex.common.base.activity.ActivityStack;
import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.ToastUtils;
import com.valraren.gmc.App;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.NoNetworkBinding;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.CheckNetWordResponse;

import java.util.concurrent.TimeUnit;

/**
 * 断网界面
 */
public class NoNetworkActivity extends BaseActivity implements BaseView {
    /**
     * Receives a 1 for every Back press; created in the constructor so it exists before onCreate
     * builds the counting chain on it.
     */
    private Subject<Integer> backPressSubject;

    public NoNetworkActivity() {
        backPressSubject = PublishSubject.create();
    }

    @Override
    protected void fillBindingVariables(ViewDataBinding binding) {
        bindLayoutVariables((NoNetworkBinding) binding);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 连续按两次返回键退出应用，1 秒无操作后计数清零
        backPressSubject.mergeWith(backPressSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .map(integer -> 0))
                .scan((count, integer) -> integer == 0 ? 0 : ++count)
                .filter(integer -> integer > 0)
                .subscribe(count -> {
                    // The debounced branch emits 0 one second after the last press, scan resets
                    // the count on 0, and the filter drops the zeros. So presses at 0 ms and 600
                    // ms give counts 1 and 2 and exit the app, while a press at 1500 ms gives 1
                    // again and only shows the hint.
                    if (count == 1) {
                        ToastUtils.show("Press again to exit");
                    } else if (count == 2) {
                        App.exitApp();
                    }
                });
    }

    public static void launch(Context context) {
        // If the top activity is already this screen, nothing is started, so repeated network
        // failures do not stack copies; the check compares simple class names.
        if (ActivityStack.getInstance().getTopActivity().getClass().getSimpleName().equals(NoNetworkActivity.class.getSimpleName()))
            return;
        Intent intent = new Intent(context, NoNetworkActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and removes the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AppUtils.startActivity(context, intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_no_network;
    }

    /**
     * 绑定控件变量
     */
    protected void bindLayoutVariables(NoNetworkBinding binding) {
        // The base binding setup runs first, then the retry listener is added.
        super.fillBindingVariables(binding);
        binding.setClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        checkNetwork();
    }

    @SuppressLint("CheckResult")
    private void checkNetwork() {
        ((io.reactivex.Flowable) GmcRequestBuilder.getInstance(this)
                .apiService()
                .checkNetwork())
                .compose(NetWorkUtils.netWorkLoadingScheduler(this))
                .compose(this.bindLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onNetworkChecked((CheckNetWordResponse) o);
                    }

                    public void onNetworkChecked(CheckNetWordResponse checkNetWordResponse) throws Exception {
                        // Only a response whose status is exactly "UP" closes the screen; any
                        // other status, or a null response, leaves it up for another retry.
                        if (checkNetWordResponse != null && "UP".equals(checkNetWordResponse.status)) {
                            finish();
                        }
                    }
                }, throwable -> {
                    // A failed check also keeps the screen open for another retry.
                });
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly; it only feeds the press counter.
        backPressSubject.onNext(1);
    }
}
