/*
 * Connects the invite-info layout to a UserStateVariable and a click handler. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * reads and clears those bits under the lock and updates the affected views. On each relevant pass
 * the user state's province and city observables are registered again, so later changes to them
 * also mark the binding dirty. Their values are joined into addressText. One click handler is
 * shared by confirmButton, addressText, provinceLabel and cityLabel.
 */
package com.valraren.gmc.binding;

import android.view.View;

import com.valraren.gmc.R;

public class InviteInfoBindingImpl extends InviteInfoBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 8 are filled by id, slots 1 to 4 hold the views that carry bindings, and slot
        // 0 is the root. That gives the array size 9 passed to mapBindings below.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.cet_client_name, 6);
        sViewsWithIds.put(R.id.cet_client_id, 7);
        sViewsWithIds.put(R.id.cet_client_phone, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public InviteInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InviteInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of watched observable fields. It matches local ids 0 (cityName) and 1
        // (provinceName), used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.valraren.gmc.widget.ClearEditText) bindings[7]
            , (com.valraren.gmc.widget.ClearEditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.provinceLabel.setTag(null);
        this.cityLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, included in both masks 0x1b and 0x14, so the next
                // pass updates every bound view.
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
        // Only ids 8 and 13 belong to this layout; any other id returns false.
        if (8 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setUserState((com.valraren.gmc.vm.UserStateVariable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setUserState(@androidx.annotation.Nullable com.valraren.gmc.vm.UserStateVariable UserState) {
        this.userState = UserState;
        synchronized(this) {
            // 0x8 is part of mask 0x1b. A new user state therefore forces the address to be
            // recomputed and the field registrations to move to the new object's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for cityName, 1 for
        // provinceName.
        switch (localFieldId) {
            case 0 :
                return onChangeCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProvinceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityName(androidx.databinding.ObservableField<java.lang.String> CityName, int fieldId) {
        // Only field id 0 sets the bit. Returning true asks the base class to schedule a rebind;
        // false leaves it alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProvinceName(androidx.databinding.ObservableField<java.lang.String> ProvinceName, int fieldId) {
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
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String stringValueOfCityNameAndProvinceName = null;
        com.valraren.gmc.vm.UserStateVariable userState = this.userState;
        androidx.databinding.ObservableField<java.lang.String> cityName = null;
        androidx.databinding.ObservableField<java.lang.String> provinceName = null;

        // 0x1b combines the cityName (0x1), provinceName (0x2), userState (0x8) and catch-all
        // (0x10) bits, so any one of them recomputes the address.
        if ((dirtyFlags & 0x1bL) != 0) {



                // With a null userState both observables stay null, and the registrations below
                // are then made against null.
                if (userState != null) {
                    // read userState.cityName
                    cityName = userState.cityName;
                    // read userState.provinceName
                    provinceName = userState.provinceName;
                }

                // Links these observables to onFieldChange under local ids 0 and 1, replacing
                // whatever was registered in those slots before.
                updateRegistration(0, cityName);
                updateRegistration(1, provinceName);

                    // read userState.cityName.get()
                stringValueOfCityNameAndProvinceName = (cityName != null ? cityName.get() : null);

                    // read userState.provinceName.get() + userState.cityName.get()
                stringValueOfCityNameAndProvinceName = (provinceName != null ? provinceName.get() : null) + stringValueOfCityNameAndProvinceName;
        }
        // 0x14 is the handler bit 0x4 plus the catch-all. A change to the user state or its fields
        // alone leaves the listeners as they are.
        if ((dirtyFlags & 0x14L) != 0) {
            this.confirmButton.setOnClickListener(clickHandler);
            this.addressText.setOnClickListener(clickHandler);
            this.provinceLabel.setOnClickListener(clickHandler);
            this.cityLabel.setOnClickListener(clickHandler);
        }
        // This uses the same mask as the computation above, so the text is set only when it was
        // just rebuilt. Province comes first: province "X" and city "Y" show as "XY".
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, stringValueOfCityNameAndProvinceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userState.cityName
        flag 1 (0x2L): userState.provinceName
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): userState
        flag 4 (0x10L): null
    flag mapping end*/
}
