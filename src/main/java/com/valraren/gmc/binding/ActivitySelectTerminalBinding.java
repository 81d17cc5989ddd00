/*
 * Gives typed access to the views of the activity_select_terminal layout plus a bindable click
 * listener. The inflate overloads fill in the default component, a null parent or no attachment as
 * needed, and all of them reach DataBindingUtil.inflate with R.layout.activity_select_terminal.
 * bind wraps a tree that is already inflated. The subclass provides the views through the
 * constructor and implements setClickListener, and getClickListener reads the shared protected
 * field.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

/**
 * 选取终端
 */
public abstract class ActivitySelectTerminalBinding extends ViewDataBinding {
  /**
   * Confirm button; ActivitySelectTerminalBindingImpl fills it from bindings[1], the slot without
   * an id mapping, and routes clickListener to it.
   */
  @androidx.annotation.NonNull
  public final Button confirmButton;
  /**
   * Row found through R.id.ll_select_num, slot 3.
   */
  @androidx.annotation.NonNull
  public final LinearLayout selectNumLayout;
  // 终端列表
  @androidx.annotation.NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView selectList;
  // 标题
  @androidx.annotation.NonNull
  public final com.calvemex.widget.view.CommonTitleBar titleBar;
  // 选择的数量
  @androidx.annotation.NonNull
  public final TextView selectNumText;
  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;

  /**
   * Fields are final and filled once here in declaration order; localFieldCount is handed to the
   * base class.
   */
  protected ActivitySelectTerminalBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
                                          Button confirmButton,
                                          LinearLayout selectNumLayout,
                                          com.yanzhenjie.recyclerview.SwipeRecyclerView selectList,
                                          com.calvemex.widget.view.CommonTitleBar titleBar,
                                          TextView selectNumText) {
    super(bindingComponent, root_, localFieldCount);
    this.confirmButton = confirmButton;
    this.selectNumLayout = selectNumLayout;
    this.selectList = selectList;
    this.titleBar = titleBar;
    this.selectNumText = selectNumText;
  }

  /**
   * An implementation keeps the listener and requests a rebind so confirmButton picks it up; null
   * removes the listener on the next pass.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Default component; whether the tree joins root depends on attachToRoot.
   */
  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectTerminalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                             @androidx.annotation.Nullable ViewGroup root,
                                                                             boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectTerminalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                             @androidx.annotation.Nullable ViewGroup root,
                                                                             boolean attachToRoot,
                                                                             @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<com.valraren.gmc.binding.ActivitySelectTerminalBinding>inflate(inflater, R.layout.activity_select_terminal, root, attachToRoot, bindingComponent);
  }

  /**
   * Calls the no-parent overload, which inflates with a null root and does not attach.
   */
  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectTerminalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectTerminalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                             @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<com.valraren.gmc.binding.ActivitySelectTerminalBinding>inflate(inflater, R.layout.activity_select_terminal, null, false, bindingComponent);
  }

  /**
   * Binds a previously inflated activity_select_terminal tree with the default component.
   */
  public static com.valraren.gmc.binding.ActivitySelectTerminalBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The downcast relies on the lookup being made for R.layout.activity_select_terminal.
   */
  public static com.valraren.gmc.binding.ActivitySelectTerminalBinding bind(@androidx.annotation.NonNull View view,
                                                                           @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return (com.valraren.gmc.binding.ActivitySelectTerminalBinding)bind(bindingComponent, view, com.valraren.gmc.R.layout.activity_select_terminal);
  }
}
