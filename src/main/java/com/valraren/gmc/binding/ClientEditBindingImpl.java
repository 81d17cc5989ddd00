/*
 * Keeps an edit screen's views in step with a click listener and a UserStateVariable, whose
 * province, city and region observable strings are joined into the text of labelOne. Setters and
 * observable callbacks only OR bits into mDirtyFlags under the object lock and then ask for a
 * rebind. executeBindings later takes and clears those bits in one locked step and updates just
 * the views whose bits are set. The three observable fields occupy local field slots 0 to 2, so
 * updateRegistration in executeBindings and the switch in onFieldChange must use the same
 * numbering.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.vm.UserStateVariable;
import com.valraren.gmc.widget.ClearEditText;

public class ClientEditBindingImpl extends AddClienteleBinding  {

    /**
     * No layout is included here, so the include table stays null and mapBindings only resolves
     * plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot of the bindings array it is stored in; slots 4 to 9 hold
        // views that have an id but no binding expression, while slots 0 to 3 are found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.cet_enter_name, 5);
        sViewsWithIds.put(R.id.cet_enter_code, 6);
        sViewsWithIds.put(R.id.cet_enter_ads, 7);
        sViewsWithIds.put(R.id.cet_client_name, 8);
        sViewsWithIds.put(R.id.cet_client_phone, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Resolves the view tree into a 10-slot array, the root plus nine child views, before the
     * private constructor hands the slots to the superclass.
     */
    public ClientEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClientEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching cityName, regionName and
        // provinceName; each slot index cast here must agree with sViewsWithIds and the layout's
        // tags.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (ClearEditText) bindings[8]
            , (ClearEditText) bindings[9]
            , (ClearEditText) bindings[7]
            , (ClearEditText) bindings[6]
            , (ClearEditText) bindings[5]
            , (CommonTitleBar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read to locate these views; setRootTag then
        // links the root view to this binding.
        this.saveButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every expression, because 0x20 is the full-refresh bit and
        // is part of every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already selects every binding branch
                // and finer bits would add nothing.
                mDirtyFlags = 0x20L;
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
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setUserState((UserStateVariable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The field is written before the dirty bit is set, so executeBindings, which reads the
        // field after taking the bits, sees the new listener.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setUserState(@Nullable UserStateVariable userState) {
        this.userState = userState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; an unknown slot returns false, meaning
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCityName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegionName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProvinceName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0; any other property id returns false and triggers no rebind.
     */
    private boolean onChangeCityName(ObservableField<java.lang.String> CityName, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegionName(ObservableField<java.lang.String> RegionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProvinceName(ObservableField<java.lang.String> ProvinceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String provinceNameGetCityName = null;
        View.OnClickListener clickListener = this.clickListener;
        UserStateVariable userState = this.userState;
        ObservableField<java.lang.String> cityName = null;
        java.lang.String provinceNameGetCityNameRegionName = null;
        ObservableField<java.lang.String> regionName = null;
        ObservableField<java.lang.String> provinceName1 = null;
        java.lang.String cityNameGet = null;
        java.lang.String regionNameGet = null;
        java.lang.String provinceNameGet = null;

        // 0x37 covers the full refresh, a new userState and the three observables, since any of
        // them can change the joined text.
        if ((dirtyFlags & 0x37L) != 0) {



                if (userState != null) {
                    // read userState.cityName
                    cityName = userState.cityName;
                    // read userState.regionName
                    regionName = userState.regionName;
                    // read userState.provinceName
                    provinceName1 = userState.provinceName;
                }
                // Registration runs even when a value is null, so listeners on the observables of
                // a replaced or cleared userState are dropped and only the current ones can mark
                // bits 0x1 to 0x4.
                updateRegistration(0, cityName);
                updateRegistration(1, regionName);
                updateRegistration(2, provinceName1);


                if (cityName != null) {
                    // read userState.cityName.get()
                    cityNameGet = cityName.get();
                }
                if (regionName != null) {
                    // read userState.regionName.get()
                    regionNameGet = regionName.get();
                }
                if (provinceName1 != null) {
                    // read userState.provinceName.get()
                    provinceNameGet = provinceName1.get();
                }


                // read (userState.provinceName.get()) + (userState.cityName.get())
                provinceNameGetCityName = (provinceNameGet) + (cityNameGet);
                // read ((userState.provinceName.get()) + (userState.cityName.get())) + (userState.regionName.get())
                provinceNameGetCityNameRegionName = (provinceNameGetCityName) + (regionNameGet);
        }
        // 0x28 is the full refresh plus the clickListener bit; labelTwo shares the listener but
        // gets no text from this binding.
        if ((dirtyFlags & 0x28L) != 0) {

            this.saveButton.setOnClickListener(clickListener);
            this.labelOne.setOnClickListener(clickListener);
            this.labelTwo.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            TextViewBindingAdapter.setText(this.labelOne, provinceNameGetCityNameRegionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userState.cityName
        flag 1 (0x2L): userState.regionName
        flag 2 (0x4L): userState.provinceName
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): userState
        flag 5 (0x20L): null
    flag mapping end*/
}
