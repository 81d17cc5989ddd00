/*
 * Abstract binding for the fragment_task_center layout that exposes its CustomScrollViewPager and
 * a bindable position value. The position setter is abstract, so a concrete subclass decides how a
 * new value reaches the pager; the getter only reads the stored field. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given. They all resolve
 * against R.layout.fragment_task_center.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.widget.CustomScrollViewPager;

public abstract class FragmentTaskCenterBinding extends ViewDataBinding {

  // views
  @NonNull
  public final CustomScrollViewPager viewPager;

  // variables
  @Bindable
  protected int position;

  /**
   * localFieldCount is the number of observable values the base class must watch for this layout.
   */
  protected FragmentTaskCenterBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, CustomScrollViewPager viewPager) {
    super(bindingComponent, view, localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value and schedule a rebind. Assigning the field alone would
   * not move the pager.
   */
  public abstract void setPosition(int position);

  /**
   * Returns the last value passed to setPosition, or 0 if it was never called, since an int field
   * defaults to 0.
   */
  public int getPosition() {
    return this.position;
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new view is added to root right away.
    return DataBindingUtil.<FragmentTaskCenterBinding>inflate(inflater, R.layout.fragment_task_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Produces a detached view with no parent layout params.
    return DataBindingUtil.<FragmentTaskCenterBinding>inflate(inflater, R.layout.fragment_task_center, null, false, component);
  }

  public static FragmentTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the binding made for this layout id extends this class.
    return (FragmentTaskCenterBinding)bind(component, view, R.layout.fragment_task_center);
  }
}
