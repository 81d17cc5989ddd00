/*
 * Binds a password layout to a PasswordStateVariable view model and a click listener. The view
 * model's otpMsg and errorMsg observable fields are registered under local ids 0 and 1, so their
 * changes reach onFieldChange, set a dirty bit and schedule a rebind, just as the setters do.
 * executeBindings copies and clears the bits under the lock, then redoes only what they call for.
 * otpMsg goes into phoneLabel, errorMsg into tipText, and the listener onto the confirm button,
 * both toggles and phoneLabel. The constructor ends with invalidateAll, so the first pass fills
 * everything.
 */
package com.valraren.gmc.binding;

import android.view.View;

import com.valraren.gmc.R;

public class PasswordBindingImpl extends FindPasswordBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Fourteen views, in slots 6 to 19, are found by id; slots 1 to 5 are the views with
        // bindings and slot 0 is the root. That is why the array size is 20.
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.ll_phone, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.cet_phone, 10);
        sViewsWithIds.put(R.id.ll_otp, 11);
        sViewsWithIds.put(R.id.tv_otp_title, 12);
        sViewsWithIds.put(R.id.cet_otp, 13);
        sViewsWithIds.put(R.id.ll_new_pw, 14);
        sViewsWithIds.put(R.id.tv_new_pw_title, 15);
        sViewsWithIds.put(R.id.cet_new_pw, 16);
        sViewsWithIds.put(R.id.ll_re_pw, 17);
        sViewsWithIds.put(R.id.tv_re_pw_title, 18);
        sViewsWithIds.put(R.id.cet_re_pw, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PasswordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local ids 0 and 1 for the otpMsg and errorMsg registrations. The views
        // follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (com.valraren.gmc.widget.ClearEditText) bindings[16]
            , (com.valraren.gmc.widget.ClearEditText) bindings[13]
            , (com.valraren.gmc.widget.ClearEditText) bindings[10]
            , (com.valraren.gmc.widget.ClearEditText) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root and the views in slots 1 to 5 have their marker tags cleared; the views
        // found by id are left untouched.
        this.confirmButton.setTag(null);
        this.passwordToggle.setTag(null);
        this.confirmPasswordToggle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneLabel.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, present in all the masks 0x1b, 0x19, 0x1a and 0x14.
                mDirtyFlags = 0x10L;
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
        // Only ids 8 and 13 are accepted; anything else returns false.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.valraren.gmc.vm.PasswordStateVariable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.valraren.gmc.vm.PasswordStateVariable ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model refreshes both messages and moves
            // both registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls: 0 is otpMsg and 1 is errorMsg.
        switch (localFieldId) {
            case 0 :
                return onChangeOtpMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtpMsg(androidx.databinding.ObservableField<java.lang.String> OtpMsg, int fieldId) {
        // Only field id 0 sets the bit. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMsg(androidx.databinding.ObservableField<java.lang.String> ErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String otpMsg = null;
        com.valraren.gmc.vm.PasswordStateVariable viewModel = this.viewModel;
        java.lang.String errorMsg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtpMsg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;

        // 0x1b is the union of the two message masks. For example, flags 0x2 from an errorMsg
        // change give 0x2 & 0x19 = 0 but 0x2 & 0x1a = 2, so only the errorMsg branch runs.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // A null view model leaves viewModelOtpMsg null, so the registration below is made
                // against null and otpMsg stays null.
                if (viewModel != null) {
                    // read viewModel.otpMsg
                    viewModelOtpMsg = viewModel.otpMsg;
                }
                // This registration sits inside the otpMsg branch, so a pass caused by errorMsg
                // alone keeps the otpMsg listener as it was.
                updateRegistration(0, viewModelOtpMsg);

                if (viewModelOtpMsg != null) {
                    // read viewModel.otpMsg.get()
                    otpMsg = viewModelOtpMsg.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMsg
                    viewModelErrorMsg = viewModel.errorMsg;
                }
                // Mirrors the otpMsg case on slot 1; it runs only when errorMsg, the view model or
                // the catch-all is dirty.
                updateRegistration(1, viewModelErrorMsg);

                if (viewModelErrorMsg != null) {
                    // read viewModel.errorMsg.get()
                    errorMsg = viewModelErrorMsg.get();
                }
            }
        }
        // 0x14 is the listener bit 0x4 plus the catch-all, so message or view-model changes never
        // reattach listeners.
        if ((dirtyFlags & 0x14L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
            this.passwordToggle.setOnClickListener(clickListener);
            this.confirmPasswordToggle.setOnClickListener(clickListener);
            this.phoneLabel.setOnClickListener(clickListener);
        }
        // This uses the same mask as the otpMsg branch above, so the value written here was always
        // just read.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, otpMsg);
        }
        // This matches the errorMsg branch mask, so tipText changes only when errorMsg was reread.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, errorMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otpMsg
        flag 1 (0x2L): viewModel.errorMsg
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
