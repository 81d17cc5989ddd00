/*
 * Fills a two-button dialog from a CustomDialogVariable whose title, message, button texts,
 * one-button flag and two click listeners are each observable. executeBindings reads each
 * observable, registers it under a local field id from 0 to 6 and writes it to its view. A later
 * change to one of them reaches onFieldChange, which sets only that field's dirty bit, so the next
 * pass updates just that view. Replacing the whole variable (bit 0x80) or calling invalidateAll
 * (bit 0x100) re-reads all seven, because every mask includes 0x180. The variable, the dialog
 * layout and the title view are fields inherited from DialogCustomBinding.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class CustomDialogBinding extends DialogCustomBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_ll, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView cancelButton;
    @androidx.annotation.NonNull
    private final android.widget.TextView confirmButton;
    @androidx.annotation.NonNull
    private final android.widget.TextView messageText2;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 7 views, and slot 0 is the ConstraintLayout root.
     */
    public CustomDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 5, 6, 0 and 3 go to the parent constructor, and slots 1, 2 and 4 become the private
     * cancel, confirm and second message views. The 7 is the number of observables this binding
     * can register, matching the cases in onFieldChange.
     */
    private CustomDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.cancelButton = (android.widget.TextView) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[2];
        this.confirmButton.setTag(null);
        this.messageText2 = (android.widget.TextView) bindings[4];
        this.messageText2.setTag(null);
        this.dialogLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x100, which every mask in executeBindings contains, so the next pass rebuilds all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    /**
     * Only id 9 is accepted and is forwarded to the typed setVariable; any other id returns false.
     * A value that is not a CustomDialogVariable throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVariable((com.valraren.gmc.vm.CustomDialogVariable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every mask, so a new variable makes the next pass re-read all seven
     * observables and move each registration from the old variable's fields to the new ones.
     */
    @Override
    public void setVariable(@androidx.annotation.Nullable com.valraren.gmc.vm.CustomDialogVariable Variable) {
        this.variable = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, and each case
     * casts the observable back to the type registered there. Returning true tells the base class
     * that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelCancelText((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmText((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelOneButton((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmClick((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelCancelClick((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-value notifications, whose fieldId is BR._all as sent by
     * ObservableField.set; any other property id is ignored and returns false. The other six
     * handlers follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == com.valraren.gmc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == com.valraren.gmc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelText(androidx.databinding.ObservableField<String> ViewModelCancelText, int fieldId) {
        if (fieldId == com.valraren.gmc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmText(androidx.databinding.ObservableField<String> ViewModelConfirmText, int fieldId) {
        if (fieldId == com.valraren.gmc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneButton(ObservableBoolean ViewModelOneButton, int fieldId) {
        if (fieldId == com.valraren.gmc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelConfirmClick, int fieldId) {
        if (fieldId == com.valraren.gmc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelCancelClick, int fieldId) {
        if (fieldId == com.valraren.gmc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock and reads this.variable once, so a change that arrives
     * mid-pass sets bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCancelText = null;
        java.lang.String viewModelCancelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmText = null;
        android.view.View.OnClickListener viewModelCancelClickGet = null;
        int viewModelOneButtonVisibleGone = 0;
        android.view.View.OnClickListener viewModelConfirmClickGet = null;
        com.valraren.gmc.vm.CustomDialogVariable variable = this.variable;
        java.lang.String viewModelConfirmTextGet = null;
        androidx.databinding.ObservableBoolean viewModelOneButton = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelConfirmClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelOneButtonGet = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelCancelClick = null;
        java.lang.String viewModelTitleGet = null;

        // Example: after viewModel.message changes, only 0x1 is set, so this block runs and the
        // others are skipped. After setVariable, 0x80 makes every block run.
        if ((dirtyFlags & 0x181L) != 0) {


                if (variable != null) {
                    // read viewModel.message
                    viewModelMessage = variable.message;
                }
            // Registration happens even when the observable is null, which detaches the listener
            // from any previous message observable; the text then stays null.
            updateRegistration(0, viewModelMessage);


            if (viewModelMessage != null) {
                // read viewModel.message.get()
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (variable != null) {
                    // read viewModel.title
                    viewModelTitle = variable.title;
                }
            updateRegistration(1, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (variable != null) {
                    // read viewModel.cancelText
                    viewModelCancelText = variable.cancelText;
                }
            updateRegistration(2, viewModelCancelText);


            if (viewModelCancelText != null) {
                // read viewModel.cancelText.get()
                viewModelCancelTextGet = viewModelCancelText.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (variable != null) {
                    // read viewModel.confirmText
                    viewModelConfirmText = variable.confirmText;
                }
            updateRegistration(3, viewModelConfirmText);


            if (viewModelConfirmText != null) {
                // read viewModel.confirmText.get()
                viewModelConfirmTextGet = viewModelConfirmText.get();
            }
        }
        // With isOneButton true the cancel button is GONE. A false value, a null observable or a
        // null variable leave it VISIBLE, because the value defaults to false.
        if ((dirtyFlags & 0x190L) != 0) {


                if (variable != null) {
                    // read viewModel.isOneButton
                    viewModelOneButton = variable.isOneButton;
                }
            updateRegistration(4, viewModelOneButton);


            if (viewModelOneButton != null) {
                // read viewModel.isOneButton.get()
                viewModelOneButtonGet = viewModelOneButton.get();
            }
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelOneButtonGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
// read viewModel.isOneButton ? View.GONE : View.VISIBLE
            viewModelOneButtonVisibleGone = ((viewModelOneButtonGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null listener observable or a null listener value clears the confirm button's click
        // listener.
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (variable != null) {
                    // read viewModel.confirmClick
                    viewModelConfirmClick = variable.confirmClick;
                }
            updateRegistration(5, viewModelConfirmClick);


            if (viewModelConfirmClick != null) {
                // read viewModel.confirmClick.get()
                viewModelConfirmClickGet = viewModelConfirmClick.get();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (variable != null) {
                    // read viewModel.cancelClick
                    viewModelCancelClick = variable.cancelClick;
                }
            updateRegistration(6, viewModelCancelClick);


            if (viewModelCancelClick != null) {
                // read viewModel.cancelClick.get()
                viewModelCancelClickGet = viewModelCancelClick.get();
            }
        }
        // The writes use the same masks as the reads above, so a view is touched only when its own
        // value, the variable or a full invalidation is dirty.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.cancelButton.setOnClickListener(viewModelCancelClickGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.cancelButton.setVisibility(viewModelOneButtonVisibleGone);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.confirmButton.setOnClickListener(viewModelConfirmClickGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmTextGet);
        }
        // The message observable fills messageText2, while the title observable below is written
        // into the inherited messageText view.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText2, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTitleGet);
        }
    }

}
