/*
 * Binds the about screen's layout to two variables, a text string and a click listener, and pushes
 * them into its views. The constructor finds the views through mapBindings, hands them to the base
 * class, and calls invalidateAll so the first pass writes everything. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits under the object lock and updates only the views whose bits are set. The text is
 * formatted through a string resource into versionText, and the listener goes to both submitButton
 * and container.
 */
package com.valraren.gmc.binding;

import android.view.View;

import com.valraren.gmc.R;

public class AboutBindingImpl extends AboutUsBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id go to fixed slots 4 to 6 of the bindings array, and slots 1 to 3 hold
        // the views that carry bindings. Slot 0 holds the root.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView versionText;

    public AboutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array length 7 must cover every slot index cast below, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[4]
            );
        // Clearing the tag on each bound view removes the marker that mapBindings used to locate
        // it.
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionText = (android.widget.TextView) bindings[2];
        this.versionText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // invalidateAll sets the bit that every mask in executeBindings contains, so the first
        // pass sets both the text and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, part of both masks 0x5 and 0x6. Plain assignment is
                // enough because that bit already covers every other flag.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 22 or 8 returns false, telling the caller this layout has no such
        // variable.
        if (22 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@androidx.annotation.Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 22 that setVariable routes to this setter.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // Flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String viewTextViewResourcesGetStringTextTextTextResourcesGetStringRRStringTextCurrentVersionText = null;
        // Mask 0x5 is the text bit 0x1 plus the catch-all 0x4. For example, after only
        // setClickListener the flags are 0x2, 0x2 & 0x5 is 0, and the resource lookup and text
        // update are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read @string/text_current_version
                    viewTextViewResourcesGetStringTextTextTextResourcesGetStringRRStringTextCurrentVersionText = this.versionText.getResources().getString(R.string.text_current_version, text);
        }
        // Mask 0x6 is the listener bit 0x2 plus the catch-all, so a text change alone never
        // reattaches listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
        }
        // This uses the same mask as the formatting step above, so the string passed here was
        // always just computed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewTextViewResourcesGetStringTextTextTextResourcesGetStringRRStringTextCurrentVersionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
