package com.calvemex.common.base.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.common.base.mvp.BaseView;
import com.calvemex.common.base.net.response.BaseResponse;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.mvp.IPresenter;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.FlowableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The base of every screen. onCreate reads the intent (initExtraData), makes the binding from
 * getLayoutRes(), the presenter from createPresenter(), then calls fillBindingVariables and
 * initViews. Requests bound with bindLifecycle() end when the screen is destroyed.
 *
 * @param <P> the presenter, or null from createPresenter when the screen has none
 * @param <B> the binding of the screen's layout
 */
public abstract class BaseActivity<P extends IPresenter, B extends ViewDataBinding> extends AppCompatActivity
        implements BaseView {

    protected B mBinding;
    protected P mPresenter;
    /** The page a list screen asks for next; 1 is the first. */
    protected int pageNo = 1;
    protected int pageSize = 10;
    /** The page to open next, from the "pageCode" extra; 0 for none. */
    protected int pageCode;
    /** The parameter of that page, from the "pageParam" extra. */
    protected String pageParam;

    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Dialog mLoadingDialog;

    public abstract P createPresenter();

    public abstract int getLayoutRes();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        ActivityStack.getInstance().addActivity(this);
        initExtraData(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        mPresenter = createPresenter();
        fillBindingVariables(mBinding);
        initViews(mBinding.getRoot(), savedInstanceState);
    }

    /**
     * Reads the launching intent, before the layout is made.
     */
    public void initExtraData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            pageCode = getIntent().getIntExtra("pageCode", 0);
            pageParam = getIntent().getStringExtra("pageParam");
        }
    }

    /**
     * Sets the layout's variables; called once the binding and the presenter exist.
     */
    protected void fillBindingVariables(ViewDataBinding binding) {
    }

    /**
     * Sets up the views; called last in onCreate.
     */
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public <T> FlowableTransformer<BaseResponse<T>, BaseResponse<T>> bindLifecycle() {
        return RxLifecycleAndroid.bindActivity(mLifecycleSubject);
    }

    /**
     * Ends the stream when the screen reaches the event.
     */
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    /**
     * Shows a spinner over the screen until hideLoading.
     */
    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(new ProgressBar(this));
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        hideLoading();
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
