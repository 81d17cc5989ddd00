/*
 * Gives typed access to the four views of the activity_area_city_control layout (a button, a check
 * box, an expandable list and a title bar) and holds one bindable click listener. The static
 * inflate and bind overloads either create the layout or attach to an existing view, and every
 * path ends in a DataBindingUtil call or ViewDataBinding.bind with this layout's id. Overloads
 * without a component argument pass DataBindingUtil's default component. setClickListener is
 * abstract, so a subclass decides how the stored listener reaches the views.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public abstract class ActivityAreaCityControlBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Written only through the abstract setter and read back by getClickListener, so it stays null
   * until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Keeps the view references a subclass passes in; the base constructor receives the binding
   * component, the root view and the number of observed local fields.
   */
  protected ActivityAreaCityControlBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button, CheckBox checkBox, ExpandableListView expandableList,
      CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.expandableList = expandableList;
    this.titleBar = titleBar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAreaCityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAreaCityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil.inflate is typed generically, so the result is cast to this layout's binding
    // type.
    return (ActivityAreaCityControlBinding) DataBindingUtil.inflate(inflater, R.layout.activity_area_city_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaCityControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAreaCityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (ActivityAreaCityControlBinding) DataBindingUtil.inflate(inflater, R.layout.activity_area_city_control, null, false, component);
  }

  public static ActivityAreaCityControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAreaCityControlBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (ActivityAreaCityControlBinding)bind(component, view, R.layout.activity_area_city_control);
  }
}
