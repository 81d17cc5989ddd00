/*
 * Abstract binding for the fragment_task_progress layout. It exposes a RecyclerView, a
 * CirclePercentView ring and a percent TextView, plus a bindable MyTaskProgressModel that supplies
 * the values shown. The progress setter is abstract; a subclass stores the model and turns it into
 * view updates, while the getter only reads the field. The static inflate and bind overloads
 * supply DataBindingUtil's default component when the caller gives none, and always use
 * R.layout.fragment_task_progress.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.model.MyTaskProgressModel;
import com.valraren.gmc.widget.CirclePercentView;

public abstract class FragmentTaskProgressBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Ring view whose percentage is driven by the progress model.
   */
  @NonNull
  public final CirclePercentView circleProgress;
  /**
   * Text view kept public so callers and subclasses can reach it directly.
   */
  @NonNull
  public final TextView percentText;

  // variables
  @Bindable
  protected MyTaskProgressModel progress;

  /**
   * The three views are passed in already resolved from the subclass's slot array, in recycler,
   * ring, text order.
   */
  protected FragmentTaskProgressBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, CirclePercentView circleProgress, TextView percentText) {
    super(bindingComponent, view, localFieldCount);
    this.recyclerView = recyclerView;
    this.circleProgress = circleProgress;
    this.percentText = percentText;
  }

  /**
   * Null is allowed, and a subclass must then render its zero defaults.
   */
  public abstract void setProgress(@Nullable MyTaskProgressModel progress);

  /**
   * Returns the model last given to setProgress, or null before any call.
   */
  @Nullable
  public MyTaskProgressModel getProgress() {
    return this.progress;
  }

  @NonNull
  public static FragmentTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Delegates to DataBindingUtil with the progress layout id; attachToRoot controls whether root
    // adopts the view.
    return DataBindingUtil.<FragmentTaskProgressBinding>inflate(inflater, R.layout.fragment_task_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Detached inflate with no parent, for callers that add the view themselves.
    return DataBindingUtil.<FragmentTaskProgressBinding>inflate(inflater, R.layout.fragment_task_progress, null, false, component);
  }

  public static FragmentTaskProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast requires the binding for R.layout.fragment_task_progress to extend this class.
    return (FragmentTaskProgressBinding)bind(component, view, R.layout.fragment_task_progress);
  }
}
