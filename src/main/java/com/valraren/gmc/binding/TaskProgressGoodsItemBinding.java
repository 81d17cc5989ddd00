/*
 * Holds the progressBar, goodsNameText and unfinishedText views of item_task_progress_goods and
 * the MyTaskProgressGoods they display. A subclass provides the views through the constructor and
 * implements setGoods, whose stored value getGoods returns. The static inflate and bind overloads
 * obtain a binding for item_task_progress_goods from DataBindingUtil or ViewDataBinding. They fall
 * back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.model.MyTaskProgressGoods;

public abstract class TaskProgressGoodsItemBinding extends ViewDataBinding {

    @Bindable
    protected MyTaskProgressGoods goods;

    @NonNull

    public final ProgressBar progressBar;

    @NonNull

    public final TextView goodsNameText;

    @NonNull

    public final TextView unfinishedText;

    /**
     * Only these three views are public; any other views the layout binds stay private to the
     * subclass.
     */
    protected TaskProgressGoodsItemBinding(DataBindingComponent _l, View _root, int _localFieldCount, ProgressBar progressBar, TextView goodsNameText, TextView unfinishedText) {
        super(_l, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.goodsNameText = goodsNameText;
        this.unfinishedText = unfinishedText;
    }

    public abstract void setGoods(@Nullable MyTaskProgressGoods myTaskProgressGoods);

    @Nullable
    public MyTaskProgressGoods getGoods() {
        return goods;
    }

    @NonNull
    public static TaskProgressGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskProgressGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (com.valraren.gmc.binding.TaskProgressGoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_progress_goods, root, attachToRoot, component);
    }

    @NonNull
    public static TaskProgressGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskProgressGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached (null parent, attachToRoot false); the caller adds getRoot() to its
        // container.
        return (com.valraren.gmc.binding.TaskProgressGoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_progress_goods, null, false, component);
    }


    public static TaskProgressGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TaskProgressGoodsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view came from item_task_progress_goods.
        return (com.valraren.gmc.binding.TaskProgressGoodsItemBinding) bind(component, view, R.layout.item_task_progress_goods);
    }
}
