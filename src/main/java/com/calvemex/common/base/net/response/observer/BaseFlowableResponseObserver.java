/*
 * Base subscriber for Flowable streams of BaseResponse: an item whose error code is "SUCCESS" goes
 * to onSuccess with its data, and any other item goes to onFailure. Stream errors are mapped by
 * ExceptionEngine and also end in onFailure, which subclasses may override.
 */
package com.calvemex.common.base.net.response.observer;

import io.reactivex.subscribers.DefaultSubscriber;

import com.calvemex.common.base.net.exception.ApiException;
import com.calvemex.common.base.net.exception.ExceptionEngine;
import com.calvemex.common.base.net.response.BaseResponse;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.library.utils.ToastUtils;

public abstract class BaseFlowableResponseObserver<T> extends DefaultSubscriber<BaseResponse<T>> {

    @Override
    public void onNext(BaseResponse<T> t) {
        if (t != null) {
            if ("SUCCESS".equals(t.getErrorCode())) {
                onSuccess(t.getData());
            } else {
                onFailure(t.getErrorCode(), t.getErrorMsg());
            }
        } else {
            // A null item is reported as code "-1" with a generic network error message.
            onFailure("-1", "网络异常，请稍后再试");
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ApiException error = ExceptionEngine.handleException(e);
        // When ExceptionEngine returns null, no callback runs at all.
        if (error != null) {
            String errorMsg = error.getMessage();
            onFailure(String.valueOf(error.getCode()), errorMsg);
        }
    }

    public void onFailure(String code, String message) {
        // A toast appears only when NetWorkUtils.catchError returns false; an empty message is
        // replaced by a generic server error text.
        if (!NetWorkUtils.catchError(code)) {
            ToastUtils.show(StringUtils.isEmpty(message) ? "服务端异常，请稍后再试~" : message);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T data);
}
