/*
 * Exposes the views of activity_enter_list (an add button, a swipeable list, a title bar and an
 * empty-state text) together with a bindable click listener. The inflate overloads and bind
 * delegate to DataBindingUtil and ViewDataBinding, which return the concrete subclass for this
 * layout. Callers read the public view fields and set the listener through setClickListener,
 * leaving it to the subclass which views receive it.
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

public abstract class EnterListBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final SwipeRecyclerView listView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Stores views the subclass located in the inflated layout; the fields are final and never
   * reassigned.
   */
  protected EnterListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button addButton, SwipeRecyclerView listView, CommonTitleBar titleBar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.listView = listView;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static EnterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EnterListBinding>inflate(inflater, R.layout.activity_enter_list, root, attachToRoot, component);
  }

  @NonNull
  public static EnterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container.
    return DataBindingUtil.<EnterListBinding>inflate(inflater, R.layout.activity_enter_list, null, false, component);
  }

  public static EnterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EnterListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds a binding over a view already inflated from activity_enter_list; a view from another
    // layout breaks the cast.
    return (EnterListBinding) ViewDataBinding.bind(component, view, R.layout.activity_enter_list);
  }
}
