/*
 * Gives typed access to the single enterAppImage view of the view_last_page layout and has no
 * bindable variables. Callers therefore use the binding only to reach that image and add their own
 * behaviour. The static inflate and bind overloads all end in a DataBindingUtil call or
 * ViewDataBinding.bind with this layout's id. When the caller gives no binding component, they use
 * the default one.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public abstract class ViewLastPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView enterAppImage;

  /**
   * Stores the image view that the subclass reads from slot 1 of its bindings array.
   */
  protected ViewLastPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView enterAppImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterAppImage = enterAppImage;
  }

  @NonNull
  public static ViewLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ViewLastPageBinding) DataBindingUtil.inflate(inflater, R.layout.view_last_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLastPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, which fits a page view that the caller adds to a container itself.
    return (ViewLastPageBinding) DataBindingUtil.inflate(inflater, R.layout.view_last_page, null, false, component);
  }

  public static ViewLastPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLastPageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from view_last_page.
    return (ViewLastPageBinding)bind(component, view, R.layout.view_last_page);
  }
}
