/*
 * Routes results the same way as BaseFlowableResponseObserver: "SUCCESS" items go to onSuccess,
 * while other codes, null items and mapped stream errors go to onFailure. The difference is that
 * the default onFailure shows no toast.
 */
package com.calvemex.common.base.net.response.observer;

import io.reactivex.subscribers.DefaultSubscriber;

import com.calvemex.common.base.net.exception.ApiException;
import com.calvemex.common.base.net.exception.ExceptionEngine;
import com.calvemex.common.base.net.response.BaseResponse;
import com.calvemex.common.base.net.rx.NetWorkUtils;

public abstract class BaseFlowableResponseWithoutToastObserver<T> extends DefaultSubscriber<BaseResponse<T>> {

    @Override
    public void onNext(BaseResponse<T> t) {
        if (t != null) {
            if ("SUCCESS".equals(t.getErrorCode())) {
                onSuccess(t.getData());
            } else {
                onFailure(t.getErrorCode(), t.getErrorMsg());
            }
        } else {
            onFailure("-1", "网络异常，请稍后再试");
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ApiException error = ExceptionEngine.handleException(e);
        if (error != null) {
            String errorMsg = error.getMessage();
            onFailure(String.valueOf(error.getCode()), errorMsg);
        }
    }

    public void onFailure(String code, String message) {
        // The return value of catchError is ignored here, so a subclass that needs to show or
        // react to a failure must override this method.
        NetWorkUtils.catchError(code);
    }

    @Override
    public void onComplete() {
    }

    public abstract  void onSuccess(T data);

}
