/*
 * Binds one cash-out row. A CommissionCashOut model fills the title price, the time, the count
 * text, the description and a status-dependent block with its divider. A click anywhere on the row
 * passes the model's coId to the CashOutItemClickHandler. Each setter stores its variable, raises
 * a bit in mDirtyFlags and calls requestRebind. The later executeBindings pass takes and clears
 * those bits under the object lock and touches only views whose inputs changed. The click listener
 * is attached once and reads the current handler and model when the click happens, so replacing
 * the handler needs no view update.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valraren.gmc.R;

/**
 * Implements OnClickListener.Listener so the single click callback, source id 1, is routed back
 * into _internalCallbackOnClick.
 */
public class CommissionCashOutBindingImpl extends ItemCashOutBinding implements com.valraren.gmc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but are not otherwise marked are placed through this table: tv_name
     * goes to slot 7 and iv_more to slot 8 of the nine-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the detail count, formatted through the title_cash_out_count string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visible only when coStatus is 2, always in step with cashOutDivider.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows the model's coDesc.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a nine-slot array, one slot per bound view, which the
     * private constructor then casts into fields.
     */
    public CommissionCashOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts passed to super must follow the base class constructor's parameter order. The 0
     * tells the base that no observable fields are tracked.
     */
    private CommissionCashOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Tags are cleared only on views found through layout markers; tv_name and iv_more, found
        // by id, are left alone.
        this.cashOutDivider.setTag(null);
        this.cashOutTime.setTag(null);
        this.cashOutTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valraren.gmc.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with the invalidate-all bit 0x4 and schedules
        // the first full bind, which also attaches the click listener.
        invalidateAll();
    }

    /**
     * Setting 0x4 rather than OR-ing it is enough, because both update blocks in executeBindings
     * test masks that include 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True whenever a setter or invalidateAll has run since the last executeBindings cleared the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable ids 16 and 17 to the typed setters. Any other id returns false and changes
     * nothing. A value of the wrong type for 16 or 17 fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setCommissionCashOut((com.valraren.gmc.model.CommissionCashOut) variable);
        }
        else if (17 == variableId) {
            setCashOutHandler((com.valraren.gmc.ui.commission.CashOutFragment.CashOutItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is raised, so the rebind that follows reads the
     * new model. Null is accepted and binds default values.
     */
    @Override
    public void setCommissionCashOut(@Nullable com.valraren.gmc.model.CommissionCashOut Model) {
        this.mCommissionCashOut = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is raised, and executeBindings has no block for it on its own. The click
     * callback reads mCashOutHandler at click time, so no view needs rewriting.
     */
    @Override
    public void setCashOutHandler(@Nullable com.valraren.gmc.ui.commission.CashOutFragment.CashOutItemClickHandler ClickEvent) {
        this.mCashOutHandler = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so there is never an observed field to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The dirty bits are copied and zeroed inside the lock. A setter running at the same time
     * therefore marks a bit for a later pass instead of being lost, and all view writes use the
     * copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDetailCountGmcGmcRstring = null;
        int modelCoStatus = 0;
        boolean modelCoStatusInt2 = false;
        int viewVISIBLEViewGONE = 0;
        java.lang.String modelCoDesc = null;
        long modelCreateTime = 0;
        int modelDetailCount = 0;
        float modelAmount = 0f;
        com.valraren.gmc.model.CommissionCashOut model = mCommissionCashOut;
        com.valraren.gmc.ui.commission.CashOutFragment.CashOutItemClickHandler clickEvent = mCashOutHandler;

        // Mask 0x5 is a new model (0x1) or invalidate all (0x4). With a null model every value
        // keeps its default: count 0, description null, amount 0f, time 0 and status 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.detailCount
                    modelDetailCount = model.detailCount;
                    // read model.coStatus
                    modelCoStatus = model.coStatus;
                    // read model.coDesc
                    modelCoDesc = model.coDesc;
                    // read model.createTime
                    modelCreateTime = model.createTime;
                    // read model.amount
                    modelAmount = model.amount;
                }


                // read @string/title_cash_out_count(model.detailCount)
                modelDetailCountGmcGmcRstring = mboundView3.getResources().getString(R.string.title_cash_out_count, modelDetailCount);
            // read model.coStatus == 2
            modelCoStatusInt2 = (modelCoStatus) == (2);
            // Records which branch of the status test was taken, 0x10 for equal and 0x8 otherwise,
            // in the local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelCoStatusInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.coStatus == 2 ? VISIBLE : GONE
                viewVISIBLEViewGONE = ((modelCoStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on invalidate all, because mCallback1 is final and never has to be
            // attached again.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDetailCountGmcGmcRstring);
            // For example, coStatus 2 makes this block and cashOutDivider VISIBLE, while coStatus
            // 1 or a null model makes both GONE.
            this.mboundView5.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelCoDesc);
            // The amount goes to bindPrice with the sp_20 and sp_14 dimension values and a null
            // string.
            com.valraren.gmc.adapter.BindingAdapters.bindPrice(this.cashOutTitle, modelAmount, this.cashOutTitle.getResources().getDimension(R.dimen.sp_20), this.cashOutTitle.getResources().getDimension(R.dimen.sp_14), (java.lang.String)null);
            com.valraren.gmc.adapter.BindingAdapters.bindTime(this.cashOutTime, modelCreateTime, (java.lang.String)null, 0);
            this.cashOutDivider.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.valraren.gmc.ui.commission.CashOutFragment.CashOutItemClickHandler clickEvent = mCashOutHandler;
        // model
        com.valraren.gmc.model.CommissionCashOut model = mCommissionCashOut;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // clickEvent != null && model != null
        boolean clickEventJavaLangObjectNullModelJavaLangObjectNull = false;



        // Both fields are read once into locals, so the null checks and the call see the same
        // pair. sourceId is ignored because only source 1 exists.
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        modelJavaLangObjectNull = (model) != (null);
        clickEventJavaLangObjectNullModelJavaLangObjectNull = (clickEventJavaLangObjectNull) && (modelJavaLangObjectNull);
        if (clickEventJavaLangObjectNullModelJavaLangObjectNull) {



            // Runs only when both handler and model are set; only the model's coId is handed over,
            // not the model or the clicked view.
            clickEvent.onItemClick(model.coId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): model.coStatus == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.coStatus == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
