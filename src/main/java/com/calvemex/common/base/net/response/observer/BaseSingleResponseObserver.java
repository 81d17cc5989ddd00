/*
 * Base SingleObserver for one BaseResponse: onSuccess sends the data to onBusinessSuccess when the
 * error code is "SUCCESS", and sends the code and message to onFailure otherwise. Errors raised on
 * the Single take a separate path through onError.
 */
package com.calvemex.common.base.net.response.observer;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import com.calvemex.common.base.net.exception.ApiException;
import com.calvemex.common.base.net.exception.ExceptionEngine;
import com.calvemex.common.base.net.response.BaseResponse;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.library.utils.ToastUtils;

public abstract class BaseSingleResponseObserver<T> implements SingleObserver<BaseResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(BaseResponse<T> results) {
        if (results != null) {
            if ("SUCCESS".equals(results.getErrorCode())) {
                onBusinessSuccess(results.getData());
            } else {
                onFailure(results.getErrorCode(), results.getErrorMsg());
            }
        } else {
            // A null result is reported as code "-1" with a generic network error message.
            onFailure("-1", "网络异常，请稍后再试");
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ApiException error = ExceptionEngine.handleException(e);
        // Unlike onFailure, this path shows the mapped message directly without consulting
        // NetWorkUtils.catchError, and shows nothing when ExceptionEngine returns null.
        if (error != null) {
            String errorMsg = error.getMessage();
            ToastUtils.show(errorMsg);
        }
    }

    public abstract void onBusinessSuccess(T results);

    public void onFailure(String code, String message) {
        // A toast appears only when catchError returns false for the code; an empty message falls
        // back to a generic server error text.
        if (!NetWorkUtils.catchError(code)) {
            ToastUtils.show(StringUtils.isEmpty(message) ? "服务端异常，请稍后再试~" : message);
        }
    }
}
