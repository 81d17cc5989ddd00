/*
 * Exposes the two id-bearing views of R.layout.activity_no_network, a LinearLayout and a title
 * bar, plus one bindable click listener. The static inflate and bind methods create or attach the
 * binding for that layout. When no DataBindingComponent is given, they use
 * DataBindingUtil.getDefaultComponent(). setClickListener is left abstract for the implementing
 * class.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public abstract class NoNetworkBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout networkErrorLayout;

  @androidx.annotation.NonNull
  public final CommonTitleBar titleBar;

  /**
   * Held here so getClickListener works for any subclass. It is written only through
   * setClickListener.
   */
  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;

  /**
   * A subclass calls this with views already located in the inflated layout. The references are
   * stored once and never reassigned.
   */
  protected NoNetworkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout networkErrorLayout, CommonTitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.networkErrorLayout = networkErrorLayout;
    this.titleBar = titleBar;
  }

  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @androidx.annotation.NonNull
  public static NoNetworkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the inflater still uses root to build layout
   * parameters but does not add the view.
   */
  @androidx.annotation.NonNull
  public static NoNetworkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_no_network, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static NoNetworkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent; the caller attaches getRoot() later.
   */
  @androidx.annotation.NonNull
  public static NoNetworkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_no_network, null, false, bindingComponent);
  }

  public static NoNetworkBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from activity_no_network.
   */
  public static NoNetworkBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return (NoNetworkBinding)bind(bindingComponent, view, R.layout.activity_no_network);
  }
}
