/*
 * Exposes nine views of R.layout.activity_clientele_information as final fields: a button, a photo
 * RecyclerView, the title bar and six text views. The only bindable variable is a click listener.
 * Its setter is implemented in ClienteleInformationBindingImpl, which passes the listener to the
 * button; the text views and the list get no bound values from this binding. Instances come from
 * inflating the layout, with or without a parent, or from binding a view that already uses it,
 * each with or without a DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public abstract class ClienteleInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView cardIdText;

  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final TextView clientNameText;

  @NonNull
  public final TextView clientPhoneText;

  @NonNull
  public final TextView terAdsText;

  @NonNull
  public final TextView terNameText;

  /**
   * Holds the listener last passed to setClickListener; getClickListener returns it, or null
   * before the first call.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * ClienteleInformationBindingImpl passes entries of its bindings array by position, so swapping
   * two TextView parameters here would compile but attach the wrong views to the named fields.
   */
  protected ClienteleInformationBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, Button button, RecyclerView photoList, CommonTitleBar titleBar,
      TextView cardIdText, TextView cityNameText, TextView clientNameText, TextView clientPhoneText,
      TextView terAdsText, TextView terNameText) {
    super(bindingComponent, root_, localFieldCount);
    this.button = button;
    this.photoList = photoList;
    this.titleBar = titleBar;
    this.cardIdText = cardIdText;
    this.cityNameText = cityNameText;
    this.clientNameText = clientNameText;
    this.clientPhoneText = clientPhoneText;
    this.terAdsText = terAdsText;
    this.terNameText = terNameText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ClienteleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClienteleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ClienteleInformationBinding>inflate(inflater, R.layout.activity_clientele_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, through the default component.
   */
  @NonNull
  public static ClienteleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClienteleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ClienteleInformationBinding>inflate(inflater, R.layout.activity_clientele_information, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_clientele_information.
   */
  public static ClienteleInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ClienteleInformationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ClienteleInformationBinding)bind(component, view, R.layout.activity_clientele_information);
  }
}
