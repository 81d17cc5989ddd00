/*
 * Gives typed access to the views of activity_member_detail: two buttons, a pull-to-refresh
 * container, a list with swipe support, a title bar and an empty-state text. Like the other
 * bindings, it is obtained from DataBindingUtil through inflate or bind, and its fields are filled
 * once by the protected constructor. Its only bound variable is a click listener. The setter for
 * it is abstract, and the getter returns only the value a subclass last stored.
 */
package com.valraren.gmc.binding;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMemberDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Button btnFirst;

    @androidx.annotation.NonNull
    public final Button btnSecond;

    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final com.calvemex.widget.view.CommonTitleBar titleBar;

    @androidx.annotation.NonNull
    public final android.widget.TextView emptyText;

    /**
     * Bindable, so a subclass can announce changes with notifyPropertyChanged; it stays null until
     * the setter runs.
     */
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Views are stored by position; btnFirst and btnSecond share a type, so swapping those two
     * arguments would go unnoticed by the casts.
     */
    protected ActivityMemberDetailBinding(androidx.databinding.DataBindingComponent component, android.view.View root, int localFieldCount
        , Button btnFirst
        , Button btnSecond
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView
        , com.calvemex.widget.view.CommonTitleBar titleBar
        , android.widget.TextView emptyText
        ) {
        super(component, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.emptyText = emptyText;
    }

    /**
     * Abstract; a null listener is allowed by the annotation.
     */
    public abstract void setOnClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Uses the default component; root supplies layout parameters, and attachToRoot decides
     * whether the tree is added to it.
     */
    @androidx.annotation.NonNull
    public static ActivityMemberDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityMemberDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityMemberDetailBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.valraren.gmc.R.layout.activity_member_detail, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ActivityMemberDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root has to be added to a container by the
     * caller.
     */
    @androidx.annotation.NonNull
    public static ActivityMemberDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityMemberDetailBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.valraren.gmc.R.layout.activity_member_detail, null, false, component);
    }
    public static ActivityMemberDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of the inherited bind for activity_member_detail, so the view must come
     * from that layout.
     */
    public static ActivityMemberDetailBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityMemberDetailBinding)bind(component, view, com.valraren.gmc.R.layout.activity_member_detail);
    }

}
