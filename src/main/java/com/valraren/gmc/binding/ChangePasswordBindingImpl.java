/*
 * Applies the change-password variables to views: the click handler goes to the three eye icons,
 * the submit button and the submit text, and the view model's errorMsg ObservableField goes to the
 * error text. Dirty bits are 0x1 errorMsg changed, 0x2 handler, 0x4 view model and 0x8 invalidate
 * all; executeBindings reads and clears them once and updates only the matching group.
 * Construction maps 18 slots, then invalidateAll schedules the first pass.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.widget.ClearEditText;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 17 are reached by id; slot 0 is the root and slots 1 to 6 are the views that
        // receive bound values.
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.ll_pw, 9);
        sViewsWithIds.put(R.id.tv_pw_title, 10);
        sViewsWithIds.put(R.id.cet_pw, 11);
        sViewsWithIds.put(R.id.ll_new_pw, 12);
        sViewsWithIds.put(R.id.tv_new_pw_title, 13);
        sViewsWithIds.put(R.id.cet_new_pw, 14);
        sViewsWithIds.put(R.id.ll_re_pw, 15);
        sViewsWithIds.put(R.id.tv_re_pw_title, 16);
        sViewsWithIds.put(R.id.cet_re_pw, 17);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // one bit per variable or observed field awaiting rebinding
    private long mDirtyFlags = -1L;

    public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, errorMsg; note the input order is new password (slot 14), current (11),
        // repeat (17), and newPwEye is slot 1 while pwEye is slot 2.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (ClearEditText) bindings[14]
                , (ClearEditText) bindings[11]
                , (ClearEditText) bindings[17]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[15]
                , (CommonTitleBar) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
        );
        // Lookup tags on the bound views are cleared after mapping; the root then carries this
        // binding via setRootTag.
        this.pwEye.setTag(null);
        this.newPwEye.setTag(null);
        this.rePwEye.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.submitText.setTag(null);
        this.errorText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in both masks used later (0xd and 0xa), so a full invalidation
            // refreshes the error text and all listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 and 13 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (8 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (13 == variableId) {
            setViewModel((com.valraren.gmc.vm.PasswordStateVariable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0xa, so only the listeners are reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valraren.gmc.vm.PasswordStateVariable ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in mask 0xd, so the next pass re-reads errorMsg and moves the
            // registration to the new model's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because index 0 is only ever registered with the
                // model's ObservableField of String.
                return onChangeViewModelErrorMsg((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        // fieldId 0 means the whole value changed; setting 0x1 and returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelErrorMsg = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String viewModelErrorMsgGet = null;
        com.valraren.gmc.vm.PasswordStateVariable viewModel = this.viewModel;

        // 0xd is 0x8, 0x4 and 0x1 together; example: after errorMsg.set only, flags are 0x1, this
        // block runs while 0x1 & 0xa is zero, so the listeners are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelErrorMsg = viewModel.errorMsg;
                }
                // Registering even a null field drops the observer on any previous model's
                // errorMsg.
                updateRegistration(0, viewModelErrorMsg);

            // A null model or field leaves the value null, and errorText is given null.
            if (viewModelErrorMsg != null) {
                viewModelErrorMsgGet = viewModelErrorMsg.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // One listener serves all five views, so the handler has to tell them apart by the
            // View it receives.
            this.newPwEye.setOnClickListener(clickHandler);
            this.pwEye.setOnClickListener(clickHandler);
            this.rePwEye.setOnClickListener(clickHandler);
            this.submitButton.setOnClickListener(clickHandler);
            this.submitText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for the same mask as the read above, so a stale value is never written.
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorMsgGet);
        }
    }
}
