package com.calvemex.common.base.mvp;

import com.calvemex.mvp.IPresenter;

/**
 * A presenter holds the view it reports to.
 */
public abstract class BasePresenter<V extends BaseView> implements IPresenter {

    protected V mView;

    public BasePresenter(V view) {
        mView = view;
    }
}
