/*
 * Holds the views of the item_task_goods layout and the TaskGoodsModel shown in them, and offers
 * the static ways to obtain a binding for that layout. The inflate overloads build item_task_goods
 * through DataBindingUtil. The bind overloads attach to a view that already holds that layout.
 * Overloads without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views through the constructor and implements setGoods, whose stored model
 * getGoods returns.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.valraren.gmc.R;
import com.valraren.gmc.model.TaskGoodsModel;

public abstract class TaskGoodsItemBinding extends ViewDataBinding {

    /**
     * Last model stored by the subclass's setGoods; getGoods returns it unchanged, and it may be
     * null.
     */
    @Bindable
    protected TaskGoodsModel goods;

    @NonNull
    public final RoundedImageView goodsImage;

    @NonNull

    public final TextView splitStatus;

    @NonNull

    public final TextView commission;

    @NonNull

    public final TextView manufacturer;

    @NonNull

    public final TextView middlePackage;

    @NonNull

    public final TextView goodsName;

    @NonNull

    public final TextView salePrice;

    @NonNull

    public final TextView specifications;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument becomes the
     * matching public final field, so the calling subclass decides which layout view fills each
     * one.
     */
    protected TaskGoodsItemBinding(DataBindingComponent _l, View _root, int _localFieldCount, RoundedImageView goodsImage, TextView splitStatus, TextView commission, TextView manufacturer, TextView middlePackage, TextView goodsName, TextView salePrice, TextView specifications) {
        super(_l, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.splitStatus = splitStatus;
        this.commission = commission;
        this.manufacturer = manufacturer;
        this.middlePackage = middlePackage;
        this.goodsName = goodsName;
        this.salePrice = salePrice;
        this.specifications = specifications;
    }

    public abstract void setGoods(@Nullable TaskGoodsModel goodsModel);

    @Nullable
    public TaskGoodsModel getGoods() {
        return goods;
    }

    @NonNull
    public static TaskGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (com.valraren.gmc.binding.TaskGoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_goods, root, attachToRoot, component);
    }

    @NonNull
    public static TaskGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot()
        // to a container itself.
        return (com.valraren.gmc.binding.TaskGoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_goods, null, false, component);
    }


    public static TaskGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TaskGoodsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to ViewDataBinding.bind with the item_task_goods layout id; the cast holds
        // only when the view was laid out from that layout.
        return (com.valraren.gmc.binding.TaskGoodsItemBinding) bind(component, view, R.layout.item_task_goods);
    }
}
