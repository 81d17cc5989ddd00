package com.calvemex.common.base.net.rx;

import com.calvemex.common.base.mvp.BaseView;
import com.calvemex.common.base.net.response.BaseResponse;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading for requests, and the app-wide hook that may take over a failure code.
 */
public class NetWorkUtils {

    /**
     * Decides whether a failure code is handled by the app itself (for example a lapsed session),
     * in which case the observers do not toast it.
     */
    public interface ErrorCatcher {
        boolean catchError(String code);
    }

    private static ErrorCatcher sErrorCatcher;

    public static void setErrorCatcher(ErrorCatcher errorCatcher) {
        sErrorCatcher = errorCatcher;
    }

    /**
     * @return true when the catcher set by the app took over this code
     */
    public static boolean catchError(String code) {
        return sErrorCatcher != null && sErrorCatcher.catchError(code);
    }

    /**
     * Runs the request on the io threads and delivers on the main thread.
     */
    public static <T> FlowableTransformer<BaseResponse<T>, BaseResponse<T>> ioUiObservable() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * As ioUiObservable, and the view shows its loading while the request runs.
     */
    public static <T> FlowableTransformer<BaseResponse<T>, BaseResponse<T>> netWorkLoadingScheduler(BaseView view) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .doFinally(view::hideLoading);
    }
}
