package com.valraren.gmc.ui;

import androidx.databinding.ViewDataBinding;

import com.calvemex.common.base.fragment.BaseFragment;
import com.calvemex.common.base.mvp.BasePresenter;

public abstract class BindingFragment<P extends BasePresenter, B extends ViewDataBinding> extends BaseFragment<P, B> {

    public abstract String getTitle();
}
