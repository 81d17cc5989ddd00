/*
 * Gives typed access to the views of the activity_enter_leader_list layout (a search field, an add
 * image, a swipeable list and an empty-state text) plus one bindable click listener. Every static
 * inflate and bind overload ends in DataBindingUtil or ViewDataBinding, which return the concrete
 * subclass for that layout. Callers then use the public view fields directly and pass the listener
 * to setClickListener, whose subclass decides which views receive it.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.widget.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class EnterLeaderListBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final SwipeRecyclerView leaderList;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Receives views the subclass has already pulled out of the inflated layout, so each field is
   * fixed for the life of the binding.
   */
  protected EnterLeaderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchEdit, ImageView addImage, SwipeRecyclerView leaderList,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.addImage = addImage;
    this.leaderList = leaderList;
    this.emptyText = emptyText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static EnterLeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever component DataBindingUtil holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterLeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EnterLeaderListBinding>inflate(inflater, R.layout.activity_enter_leader_list, root, attachToRoot, component);
  }

  @NonNull
  public static EnterLeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterLeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root view is inflated without parent layout params and left unattached;
    // the caller must add getRoot() to a container itself.
    return DataBindingUtil.<EnterLeaderListBinding>inflate(inflater, R.layout.activity_enter_leader_list, null, false, component);
  }

  public static EnterLeaderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EnterLeaderListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Maps an already inflated view onto a binding; the view must come from
    // activity_enter_leader_list for the cast to hold.
    return (EnterLeaderListBinding) ViewDataBinding.bind(component, view, R.layout.activity_enter_leader_list);
  }
}
