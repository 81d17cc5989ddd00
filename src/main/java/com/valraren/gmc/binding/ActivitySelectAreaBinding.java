/*
 * Holds typed references to the views of the activity_select_area layout and a bindable click
 * listener, and creates instances through DataBindingUtil. The static inflate overloads fill in
 * the default DataBindingComponent or a null parent, and then every one of them calls
 * DataBindingUtil.inflate with R.layout.activity_select_area, which builds the concrete subclass.
 * bind does the same for a view that is already inflated. Subclasses pass the views to the
 * constructor and decide in setClickListener which view gets the listener; the getter here reads
 * the shared protected field.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

/**
 * 选择区域
 */
public abstract class ActivitySelectAreaBinding extends ViewDataBinding {
  /**
   * Confirm button; ActivitySelectAreaBindingImpl fills it from bindings[1], the one child slot
   * not looked up by id, and attaches clickListener to it.
   */
  @androidx.annotation.NonNull
  public final Button confirmButton;
  // 全选
  @androidx.annotation.NonNull
  public final CheckBox selectAllCheckBox;
  /**
   * Row found through R.id.ll_select_num and stored in slot 3 of the bindings array.
   */
  @androidx.annotation.NonNull
  public final LinearLayout selectNumLayout;
  // 区域列表
  @androidx.annotation.NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView areaList;
  // 标题
  @androidx.annotation.NonNull
  public final com.calvemex.widget.view.CommonTitleBar titleBar;
  /**
   * Text view found through R.id.tv_my_area and stored in slot 4.
   */
  @androidx.annotation.NonNull
  public final TextView myAreaText;
  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;

  /**
   * Each view reference is stored once, and every field is final, so the set of views stays fixed
   * for the life of the binding; localFieldCount is the number of observed fields the base class
   * tracks.
   */
  protected ActivitySelectAreaBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
                                      Button confirmButton, CheckBox selectAllCheckBox, LinearLayout selectNumLayout,
                                      com.yanzhenjie.recyclerview.SwipeRecyclerView areaList,
                                      com.calvemex.widget.view.CommonTitleBar titleBar,
                                      TextView myAreaText) {
    super(bindingComponent, root_, localFieldCount);
    this.confirmButton = confirmButton;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectNumLayout = selectNumLayout;
    this.areaList = areaList;
    this.titleBar = titleBar;
    this.myAreaText = myAreaText;
  }

  /**
   * An implementation must store the listener and request a rebind so the view using it is
   * updated; null is accepted and clears the listener on the next binding pass.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * and with false root only supplies layout parameters.
   */
  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectAreaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                         @androidx.annotation.Nullable ViewGroup root,
                                                                         boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectAreaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                         @androidx.annotation.Nullable ViewGroup root,
                                                                         boolean attachToRoot,
                                                                         @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<com.valraren.gmc.binding.ActivitySelectAreaBinding>inflate(inflater, R.layout.activity_select_area, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless variant: the default component goes to the overload that passes a null root and
   * false attachToRoot.
   */
  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectAreaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectAreaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                         @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<com.valraren.gmc.binding.ActivitySelectAreaBinding>inflate(inflater, R.layout.activity_select_area, null, false, bindingComponent);
  }

  /**
   * Binds a view tree that was already inflated from activity_select_area, using the default
   * component.
   */
  public static com.valraren.gmc.binding.ActivitySelectAreaBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the lookup is keyed by R.layout.activity_select_area.
   */
  public static com.valraren.gmc.binding.ActivitySelectAreaBinding bind(@androidx.annotation.NonNull View view,
                                                                       @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return (com.valraren.gmc.binding.ActivitySelectAreaBinding)bind(bindingComponent, view, com.valraren.gmc.R.layout.activity_select_area);
  }
}
