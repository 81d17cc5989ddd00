/*
 * Concrete binding for the member goods layout, built on ActivityAddVarietyBinding. Four tagged
 * views share one click handler: a button, an edit text, an image view and a text view. Four more
 * views are found by id. setClickHandler stores the handler, sets dirty bit 0x1 and requests a
 * rebind. executeBindings applies the handler to the four tagged views when bit 0x1 or the
 * invalidate bit 0x2 is pending.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class MemberGoodsBindingImpl extends ActivityAddVarietyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 are filled by id. Slots 1 to 4 hold the tagged views and slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv_member_goods, 7);
        sViewsWithIds.put(R.id.tv_enter_empty, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MemberGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MemberGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class found in that slot. A different class in a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[7]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the four tagged views and the root. The views found by id keep
        // theirs.
        this.button.setTag(null);
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes only bit 0x2 and replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value passed for id 8 that is not an OnClickListener throws ClassCastException. Any
        // other id returns false.
        if (8 == variableId) {
            setClickHandler((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // The OR keeps a pending invalidate bit. Right after construction, the flags go from
            // 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 8 now. The views change only when the requested pass runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a bit set after this point is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four views get the same handler even if the field changes
        // during the pass.
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Example: with only the listener bit set, 0x1 & 0x3 = 0x1, which is nonzero, so the
        // handler is set on all four views. A null handler is set the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickHandler);
            this.editText.setOnClickListener(clickHandler);
            this.imageView.setOnClickListener(clickHandler);
            this.secondTextView.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
