package com.calvemex.common.base.mvp;

import com.calvemex.common.base.net.response.BaseResponse;

import io.reactivex.FlowableTransformer;

/**
 * The view side of a presenter: a loading indicator and the lifecycle that ends its requests.
 */
public interface BaseView {

    /**
     * Ties a request to the view's lifecycle: the stream is cancelled when the view goes away.
     */
    <T> FlowableTransformer<BaseResponse<T>, BaseResponse<T>> bindLifecycle();

    void showLoading();

    void hideLoading();
}
