package com.valraren.gmc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.model.MyEnterprise;
import com.valraren.gmc.ui.work.MyEnterprisesActivity;

/**
 * Base for the item_my_enterprises layout: an enterprise's name and its exit action, with the
 * enterprise and the exit handler as variables. The subclass supplies the setters.
 */
public abstract class ItemMyEnterpriseBinding extends ViewDataBinding {
    @Bindable
    protected MyEnterprise mEnterprise;
    @Bindable
    protected MyEnterprisesActivity.ExitEnterpriseHandler mHandler;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView exitText;

    protected ItemMyEnterpriseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView nameText, TextView exitText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.exitText = exitText;
    }

    public abstract void setEnterprise(@Nullable MyEnterprise enterprise);

    public abstract void setHandler(@Nullable MyEnterprisesActivity.ExitEnterpriseHandler handler);
}
