/*
 * Exposes the order-number and terminal-name text views of the item_task_sell_record layout and
 * keeps one bindable TaskSellRecordModel. The setter is abstract, and getTaskSellRecordModel
 * returns the stored field, which is null until set. The static inflate and bind overloads all end
 * in a DataBindingUtil call or ViewDataBinding.bind with the item_task_sell_record layout id. When
 * the caller gives no binding component, they use the default one.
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

import com.valraren.gmc.R;
import com.valraren.gmc.model.TaskSellRecordModel;

public abstract class TaskSellRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView terminalNameText;

  /**
   * Holds the record whose order number, terminal name and update time
   * TaskSellRecordItemBindingImpl writes into the row.
   */
  @Bindable
  protected TaskSellRecordModel mTaskSellRecordModel;

  /**
   * Stores the two public text views; the update-time view is kept privately by the subclass.
   */
  protected TaskSellRecordItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView orderNoText, TextView terminalNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNoText = orderNoText;
    this.terminalNameText = terminalNameText;
  }

  /**
   * TaskSellRecordItemBindingImpl stores the model, notifies observers of property 16 and requests
   * a rebind.
   */
  public abstract void setTaskSellRecordModel(@Nullable TaskSellRecordModel taskSellRecordModel);

  @Nullable
  public TaskSellRecordModel getTaskSellRecordModel() {
    return mTaskSellRecordModel;
  }

  @NonNull
  public static TaskSellRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskSellRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Uses the parent only for layout parameters unless attachToRoot is true.
    return (TaskSellRecordItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_sell_record, root, attachToRoot, component);
  }

  @NonNull
  public static TaskSellRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskSellRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return (TaskSellRecordItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_sell_record, null, false, component);
  }

  public static TaskSellRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TaskSellRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a row view that was already inflated from item_task_sell_record.
    return (TaskSellRecordItemBinding)bind(component, view, R.layout.item_task_sell_record);
  }
}
