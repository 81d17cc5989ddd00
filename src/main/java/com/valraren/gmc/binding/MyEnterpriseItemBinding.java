/*
 * Binds an enterprise row: given a MyEnterprise, it shows the name in a TextView and picks one of
 * two ImageViews by whether the enterprise id is 0. setEnterprise stores the object, sets dirty
 * bit 1 and requests a rebind. executeBindings then takes and clears the bits and applies the text
 * and both visibilities in one pass. No fields are observed, so later changes inside the same
 * MyEnterprise appear only after setEnterprise or invalidateAll is called again.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valraren.gmc.model.MyEnterprise;

public class MyEnterpriseItemBinding extends FragmentMyTaskBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 1 marks a new enterprise and bit 4 a full invalidation; executeBindings checks them
     * together with mask 5.
     */
    private long dirtyFlags;
    @NonNull
    private final ImageView noEnterpriseImage;
    @NonNull
    private final ImageView enterpriseImage;

    public MyEnterpriseItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four slots: 0 the root RelativeLayout, 1 and 2 the two images, 3 the name TextView.
        this(component, view, mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private MyEnterpriseItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(component, view, 0, (RelativeLayout) bindings[0], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.noEnterpriseImage = (ImageView) bindings[1];
        this.noEnterpriseImage.setTag(null);
        this.enterpriseImage = (ImageView) bindings[2];
        this.enterpriseImage.setTag(null);
        this.enterpriseLayout.setTag(null);
        this.tvEnterpriseName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes mask 5, so a full invalidation rewrites the text and both visibilities.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 routes to setEnterprise, which also reports 6 through notifyPropertyChanged, and id
        // 8 routes to setClickListener; any other id returns false.
        if (6 == variableId) {
            setEnterprise((MyEnterprise) variable);
            return true;
        } else if (8 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
    }

    @Override // com.valraren.gmc.binding.FragmentMyTaskBinding
    public void setEnterprise(@Nullable MyEnterprise myEnterprise) {
        this.enterprise = myEnterprise;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // com.valraren.gmc.binding.FragmentMyTaskBinding
    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        // Only stores the listener: no dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.clickListener = onClickListener;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        int eid;
        int branchFlag;
        int enterpriseVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The text stays null unless an enterprise change is pending, and in that case the mask-5
        // check below leaves the views untouched.
        String str = null;
        MyEnterprise myEnterprise = this.enterprise;
        int noEnterpriseVisibility = 0;
        if ((flags & 5) != 0) {
            if (myEnterprise != null) {
                str = myEnterprise.enterpriseName;
                eid = myEnterprise.eid;
            } else {
                // A null enterprise behaves like eid 0: the text is cleared and only the first
                // image is shown.
                eid = 0;
            }
            if ((flags & 5) != 0) {
                if (eid == 0) {
                    flags |= 16;
                    branchFlag = 64;
                } else {
                    flags |= 8;
                    branchFlag = 32;
                }
                flags |= branchFlag;
            }
            // Without an enterprise id only the first image is shown, otherwise only the second
            enterpriseVisibility = eid == 0 ? 8 : 0;
            if (eid != 0) {
                noEnterpriseVisibility = 8;
            }
        } else {
            enterpriseVisibility = 0;
        }
        // Example: eid 42 gives noEnterpriseVisibility 8 (GONE) and enterpriseVisibility 0
        // (VISIBLE) with the name as text; eid 0 swaps the two visibilities.
        if ((5 & flags) != 0) {
            this.noEnterpriseImage.setVisibility(noEnterpriseVisibility);
            this.enterpriseImage.setVisibility(enterpriseVisibility);
            TextViewBindingAdapter.setText(this.tvEnterpriseName, str);
        }
    }
}
