/*
 * Concrete binding for fragment_work that puts one click listener on fourteen text views. The
 * constructor maps eighteen views, passes them to the parent in its field order, clears their
 * lookup tags and schedules a first rebind. setClickListener stores the listener, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags, and if bit 0x1 or
 * the invalidate bit 0x2 was set, it applies the current listener to every text view. All reads
 * and writes of the flags hold the instance lock.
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

public class FragmentWorkBindingImpl extends FragmentWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views found by id get slots 15 to 17. The root takes slot 0 and the tagged
        // text views take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_work_top, 15);
        sViewsWithIds.put(R.id.ll_enterprise_name, 16);
        sViewsWithIds.put(R.id.ll_is_enterprise_msg, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 18 covers slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in numeric order. Slot 16 goes
        // first because the parent's first view field is llEnterpriseName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the root and the tagged text views. The three views found by id
        // keep their tags.
        this.workText1.setTag(null);
        this.workText2.setTag(null);
        this.workText3.setTag(null);
        this.workText4.setTag(null);
        this.workText5.setTag(null);
        this.workText6.setTag(null);
        this.workText7.setTag(null);
        this.workText8.setTag(null);
        this.workText9.setTag(null);
        this.workText10.setTag(null);
        this.workText11.setTag(null);
        this.workText12.setTag(null);
        this.workText13.setTag(null);
        this.workText14.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the queued pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes only bit 0x2 and replaces the all-ones starting value. executeBindings
                // treats this bit the same as a listener change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the same id that setClickListener reports through notifyPropertyChanged.
        if (8 == variableId) {
            setClickListener((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The OR keeps any invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change now. The views pick up the listener only when the
        // requested pass runs.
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
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A listener set between the two steps is applied now
        // and applied again on the next pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: if a listener is set on a new binding before its first pass, the flags are 0x2
        // | 0x1 = 0x3, which is nonzero, so all fourteen views receive it. A null listener goes
        // through the same path and replaces any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.workText1.setOnClickListener(clickListener);
            this.workText2.setOnClickListener(clickListener);
            this.workText3.setOnClickListener(clickListener);
            this.workText4.setOnClickListener(clickListener);
            this.workText5.setOnClickListener(clickListener);
            this.workText6.setOnClickListener(clickListener);
            this.workText7.setOnClickListener(clickListener);
            this.workText8.setOnClickListener(clickListener);
            this.workText9.setOnClickListener(clickListener);
            this.workText10.setOnClickListener(clickListener);
            this.workText11.setOnClickListener(clickListener);
            this.workText12.setOnClickListener(clickListener);
            this.workText13.setOnClickListener(clickListener);
            this.workText14.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
