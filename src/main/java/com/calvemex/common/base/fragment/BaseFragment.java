/*
 * Drives a replaying subject with the fragment's lifecycle events, on which bindLifecycle builds,
 * and reports create, resume, pause and destroy to one listener shared by every fragment. The
 * arguments are read before the presenter is made, and the binding exists before initViews runs.
 * onFragmentShow is reached from three paths, each guarded so that it fires only while the
 * fragment is resumed and in view. Loading is passed on to the hosting activity when that activity
 * is a BaseView.
 */
package com.calvemex.common.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.calvemex.common.base.mvp.BaseView;
import com.calvemex.common.base.net.response.BaseResponse;
import com.calvemex.mvp.IPresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.FlowableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The base of every fragment. onCreate reads the arguments (initExtraData) and makes the
 * presenter, onCreateView the binding from getLayoutRes(), onViewCreated calls initViews.
 * onFragmentShow is called each time the fragment comes into view. Requests bound with
 * bindLifecycle() end when the fragment is destroyed.
 */
public abstract class BaseFragment<P extends IPresenter, B extends ViewDataBinding> extends Fragment
        implements BaseView {

    /**
     * Told of every fragment's create, resume, pause and destroy, for page statistics.
     */
    public interface FragmentLifeCycleListener {
        void onCreate(Fragment fragment);

        void onResume(Fragment fragment);

        void onPause(Fragment fragment);

        void onDestroy(Fragment fragment);
    }

    /**
     * One static slot for all fragments: each registration replaces the last, and while it is null
     * nothing is reported.
     */
    private static FragmentLifeCycleListener sLifeCycleListener;

    protected B mBinding;
    protected P mPresenter;
    protected Activity mActivity;
    /** The page a list asks for next; 1 is the first. */
    protected int pageNo = 1;
    protected int pageSize = 10;

    /**
     * A BehaviorSubject hands its latest event to each new subscriber, so a stream bound after
     * RESUME still starts from the current state.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    public static void registerFragmentLifecycle(FragmentLifeCycleListener listener) {
        sLifeCycleListener = listener;
    }

    public abstract P createPresenter();

    public abstract int getLayoutRes();

    /**
     * Reads the fragment's arguments.
     */
    public void initExtraData(@Nullable Bundle bundle) {
    }

    /**
     * Sets up the views, once the binding exists.
     */
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Called each time the fragment comes into view: on resume when it is the visible page, and
     * when a pager or a show() makes it visible.
     */
    public void onFragmentShow() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
        if (sLifeCycleListener != null) {
            sLifeCycleListener.onCreate(this);
        }
        // initExtraData runs before createPresenter so that a presenter can use the fields read
        // from the arguments; getArguments() is null when none were set.
        initExtraData(getArguments());
        mPresenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; mBinding is set here, before onViewCreated, so initViews can use it.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initViews(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
        if (sLifeCycleListener != null) {
            sLifeCycleListener.onResume(this);
        }
        // The visible hint is true unless a pager clears it, so a plain fragment shows on each
        // resume, while a page a pager has not selected, or a fragment hidden by hide(), does not.
        if (getUserVisibleHint() && !isHidden()) {
            onFragmentShow();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may set the hint before the fragment is resumed; then this call is skipped and
        // the later onResume makes it, so the show is not reported twice.
        if (isVisibleToUser && isResumed()) {
            onFragmentShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show() on a fragment that is already resumed, where no onResume follows.
        if (!hidden && isResumed()) {
            onFragmentShow();
        }
    }

    @Override
    public void onPause() {
        // On the way down, each event is pushed before super, mirroring the way up, so streams
        // that end on it stop before the base class tears the fragment down.
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        if (sLifeCycleListener != null) {
            sLifeCycleListener.onPause(this);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (sLifeCycleListener != null) {
            sLifeCycleListener.onDestroy(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public <T> FlowableTransformer<BaseResponse<T>, BaseResponse<T>> bindLifecycle() {
        // Each stream ends at the event that closes the one current when it subscribes: one
        // subscribed while RESUME is latest ends at PAUSE, one subscribed after CREATE_VIEW ends
        // at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(mLifecycleSubject);
    }

    /**
     * The loading of the hosting screen.
     */
    @Override
    public void showLoading() {
        // Once the fragment is detached getActivity() is null, the instanceof test fails, and
        // nothing happens.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideLoading();
        }
    }
}
