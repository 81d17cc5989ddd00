/*
 * Declares the views and the one bindable variable of the clientele list layout: a search box,
 * refresh layout, swipe list, title bar, and three text views for the empty state, the client
 * count and an action. setClickHandler is abstract; MyClienteleBindingImpl stores the listener,
 * marks it dirty and rebinds, while getClickHandler simply returns the stored value. The static
 * inflate and bind overloads resolve against R.layout.activity_my_clientele, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class MyClienteleBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickHandler;
    @NonNull
    public final ClearEditText searchEdit;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView clientNumText;
    @NonNull
    public final TextView actionText;

    /**
     * Parameter order does not follow slot order; MyClienteleBindingImpl passes slots 3, 5, 6, 2,
     * 7, 4 and 1 in that order.
     */
    protected MyClienteleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 ClearEditText searchEdit, SmartRefreshLayout refreshLayout, SwipeRecyclerView recyclerView, CommonTitleBar titleBar, TextView emptyText, TextView clientNumText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.emptyText = emptyText;
        this.clientNumText = clientNumText;
        this.actionText = actionText;
    }

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * MyClienteleBindingImpl stores the listener in mClickHandler, sets dirty bit 0x1 and requests
     * a rebind.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener ClickHandler);

    @NonNull
    public static MyClienteleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyClienteleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MyClienteleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_clientele, root, attachToRoot, component);
    }

    @NonNull
    public static MyClienteleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyClienteleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned root is detached and the caller adds it to a
        // container.
        return (MyClienteleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_clientele, null, false, component);
    }

    public static MyClienteleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must come from activity_my_clientele.
     */
    public static MyClienteleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MyClienteleBinding) bind(component, view, R.layout.activity_my_clientele);
    }
}
