/*
 * Wraps the views of the activity_select_goods layout together with a bindable click listener. The
 * inflate overloads differ only in which defaults they fill in: the default component, a null
 * parent and no attachment. All of them end in DataBindingUtil.inflate for
 * R.layout.activity_select_goods. bind covers views that are already inflated. The concrete
 * subclass passes the view references to the constructor and implements setClickListener, and
 * getClickListener reads the protected field they share.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

/**
 * 选择商品
 */
public abstract class ActivitySelectGoodsBinding extends ViewDataBinding {
  /**
   * Confirm button; ActivitySelectGoodsBindingImpl takes it from bindings[1], which has no id
   * entry, and it is the view that receives clickListener.
   */
  @androidx.annotation.NonNull
  public final Button confirmButton;
  /**
   * Pager found through R.id.contentVP, slot 4 of the bindings array.
   */
  @androidx.annotation.NonNull
  public final com.valraren.gmc.widget.CustomScrollViewPager viewPager;
  // tab
  @androidx.annotation.NonNull
  public final com.androidkun.xtablayout.XTabLayout tabLayout;
  // 标题
  @androidx.annotation.NonNull
  public final com.calvemex.widget.view.CommonTitleBar titleBar;
  // 选择的数量
  @androidx.annotation.NonNull
  public final TextView selectNumText;
  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;

  /**
   * The final view fields are set here once, in declaration order; localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivitySelectGoodsBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
                                       Button confirmButton,
                                       com.valraren.gmc.widget.CustomScrollViewPager viewPager,
                                       com.androidkun.xtablayout.XTabLayout tabLayout,
                                       com.calvemex.widget.view.CommonTitleBar titleBar,
                                       TextView selectNumText) {
    super(bindingComponent, root_, localFieldCount);
    this.confirmButton = confirmButton;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.selectNumText = selectNumText;
  }

  /**
   * An implementation stores the listener and schedules a rebind; a null value clears the button's
   * listener on the next pass.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Default component; root is the optional parent, and attachToRoot controls whether the inflated
   * tree is added to it.
   */
  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectGoodsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                          @androidx.annotation.Nullable ViewGroup root,
                                                                          boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectGoodsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                          @androidx.annotation.Nullable ViewGroup root,
                                                                          boolean attachToRoot,
                                                                          @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<com.valraren.gmc.binding.ActivitySelectGoodsBinding>inflate(inflater, R.layout.activity_select_goods, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached: passes through to the overload that uses a null parent and false
   * attachToRoot.
   */
  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectGoodsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectGoodsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                          @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<com.valraren.gmc.binding.ActivitySelectGoodsBinding>inflate(inflater, R.layout.activity_select_goods, null, false, bindingComponent);
  }

  /**
   * Binds an existing activity_select_goods view tree using the default component.
   */
  public static com.valraren.gmc.binding.ActivitySelectGoodsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast because the base lookup is made with R.layout.activity_select_goods.
   */
  public static com.valraren.gmc.binding.ActivitySelectGoodsBinding bind(@androidx.annotation.NonNull View view,
                                                                        @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return (com.valraren.gmc.binding.ActivitySelectGoodsBinding)bind(bindingComponent, view, com.valraren.gmc.R.layout.activity_select_goods);
  }
}
