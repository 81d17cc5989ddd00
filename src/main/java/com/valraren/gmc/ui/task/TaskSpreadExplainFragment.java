/*
 * Shows a static explanation screen from its layout resource; it creates no presenter, since
 * newPresenter returns null, and its title is null.
 */
package com.valraren.gmc.ui.task;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.mvp.IPresenter;
import com.valraren.gmc.R;
import com.valraren.gmc.ui.BindingFragment;

public class TaskSpreadExplainFragment extends BindingFragment {

    @Override
    public IPresenter createPresenter() {
        return newPresenter();
    }

    public BasePresenter newPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_task_spread_explain;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
