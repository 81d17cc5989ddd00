/*
 * Inflates or binds the area control layout and exposes its button, swipe-capable recycler list,
 * title bar and label as final fields. The `inflate` and `bind` overloads without a component fall
 * back to `DataBindingUtil.getDefaultComponent()` and delegate to the overloads that take one.
 * Those overloads hand the layout id to the data-binding library and cast the result to this type.
 * The click listener is a bindable property: a concrete subclass implements the setter that stores
 * it and schedules a rebind, while `getClickListener` here only reads the stored value.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class AreaControlBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView label;

  /**
   * Written only by the subclass setter and read back by `getClickListener`; null means no
   * listener has been supplied.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected AreaControlBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button, SwipeRecyclerView recyclerView, CommonTitleBar titleBar, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.label = label;
  }

  /**
   * Implementations must store the listener in `mClickListener` and request a rebind so the button
   * picks it up.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AreaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AreaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the library builds the binding registered for
    // `R.layout.activity_area_control`, which is this type or a subclass.
    return (AreaControlBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_area_control, root, attachToRoot, component);
  }

  @NonNull
  public static AreaControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AreaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root is returned detached and the
    // caller must add it to a hierarchy.
    return (AreaControlBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_area_control, null, false, component);
  }

  public static AreaControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AreaControlBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from `activity_area_control` instead of inflating a
    // new one.
    return (AreaControlBinding)bind(component, view, R.layout.activity_area_control);
  }
}
