/*
 * Binds a user state object and a click listener onto the profile completion layout, watching five
 * observable fields of the state so that views refresh when those values change.
 * updateRegistration attaches an observer to each observable under a local id 0 to 4. A change
 * arrives in onFieldChange, which routes by that id to a handler that sets a dirty bit and returns
 * true to get a rebind. executeBindings takes and clears the bits, re-reads only the affected
 * observables and updates the title, phone text, two visibilities and three click listeners.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valraren.gmc.R;
import com.valraren.gmc.vm.UserStateVariable;

public class UserPerfectBindingImpl extends UserPerfectBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.line_title, 9);
        sViewsWithIds.put(R.id.ll_phone, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_line, 12);
        sViewsWithIds.put(R.id.view_phone_line, 13);
        sViewsWithIds.put(R.id.ll_pw, 14);
        sViewsWithIds.put(R.id.tv_pw_title, 15);
        sViewsWithIds.put(R.id.tv_pw_line, 16);
        sViewsWithIds.put(R.id.cet_pw, 17);
        sViewsWithIds.put(R.id.tv_bar_info, 18);
        sViewsWithIds.put(R.id.cet_real_name, 19);
        sViewsWithIds.put(R.id.cet_id_code, 20);
    }
    /**
     * Every bit is set until the constructor's invalidateAll overwrites the value with 0x80.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final LinearLayout llPasswordSection;

    public UserPerfectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 21 slots cover indices 0 to 20 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private UserPerfectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the five local ids, 0 to 4, that executeBindings registers and onFieldChange
        // routes.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (com.valraren.gmc.widget.ClearEditText) bindings[20]
            , (com.valraren.gmc.widget.ClearEditText) bindings[17]
            , (com.valraren.gmc.widget.ClearEditText) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.btnSubmit.setTag(null);
        this.ivPhoneClear.setTag(null);
        this.llSubmit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llPasswordSection = (android.widget.LinearLayout) bindings[2];
        this.llPasswordSection.setTag(null);
        this.tvPwHint.setTag(null);
        this.tvTelPhone.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // First full bind; until it runs, the views show only layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every update mask in executeBindings (0xc5, 0xc2, 0xc8, 0xd0 and
                // 0xa0), so this one bit refreshes all views.
                mDirtyFlags = 0x80L;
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
        // Ids match those passed to notifyPropertyChanged; any other id returns false to signal
        // this layout has no such variable.
        if (8 == variableId) {
            setClickHandler((View.OnClickListener) variable);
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
    public void setClickHandler(@androidx.annotation.Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x20 is read only by the listener mask 0xa0, so a new listener never re-reads state
            // values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setUserState(@androidx.annotation.Nullable UserStateVariable UserState) {
        this.userState = UserState;
        synchronized(this) {
            // 0x40 is in every value mask (0xc5, 0xc2, 0xc8, 0xd0), so a new state object re-reads
            // all its observables and moves observers onto them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the observable that fired: 0
        // city, 1 hint flag, 2 province, 3 password flag, 4 phone.
        switch (localFieldId) {
            case 0 :
                return onChangeUserStateCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserStateShowHintPw((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeUserStateProvinceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserStateIsSetPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeUserStatePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeUserStateCityName(androidx.databinding.ObservableField<java.lang.String> UserStateCityName, int fieldId) {
        // fieldId 0 means the observable's own value changed; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserStateShowHintPw(androidx.databinding.ObservableBoolean UserStateShowHintPw, int fieldId) {
        // 0x2 is read by the hint visibility mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserStateProvinceName(androidx.databinding.ObservableField<java.lang.String> UserStateProvinceName, int fieldId) {
        // 0x4 shares the title mask 0xc5 with the city bit, so a change to either name rebuilds
        // the whole title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserStateIsSetPassword(androidx.databinding.ObservableBoolean UserStateIsSetPassword, int fieldId) {
        // 0x8 drives the password section visibility through mask 0xc8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserStatePhone(androidx.databinding.ObservableField<java.lang.String> UserStatePhone, int fieldId) {
        // 0x10 drives the phone text through mask 0xd0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Clearing while holding the lock keeps any change that arrives mid-pass as a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String userStateCityNameJavaLangObjectNullUserStateProvinceNameJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> userStateCityName = null;
        java.lang.String userStateCityName2JavaLangStringUserStateProvinceName2JavaLangString = null;
        androidx.databinding.ObservableBoolean userStateShowHintPw = null;
        boolean userStateShowHintPw1 = false;
        int userStateShowHintPwViewVISIBLEViewINVISIBLE = 0;
        com.valraren.gmc.vm.UserStateVariable userState = this.userState;
        androidx.databinding.ObservableField<java.lang.String> userStateProvinceName = null;
        java.lang.String userStateProvinceName2 = null;
        androidx.databinding.ObservableBoolean userStateIsSetPassword = null;
        boolean userStateIsSetPassword1 = false;
        int userStateIsSetPasswordViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> userStatePhone = null;
        java.lang.String userStatePhone1 = null;

        // 0xc5 covers a changed city or province, a new state object or a full invalidation.
        if ((dirtyFlags & 0xc5L) != 0) {
                if (userState != null) {
                    // read UserState.cityName
                    userStateCityName = userState.cityName;
                    // read UserState.provinceName
                    userStateProvinceName = userState.provinceName;
                }
                // Registering on each pass moves the observer to the current state's observables;
                // a null observable, as when userState is null, leaves that slot unwatched.
                updateRegistration(0, userStateCityName);
                updateRegistration(2, userStateProvinceName);


                // Province comes first in the joined title, for example province "Zhejiang" and
                // city "Hangzhou" give "ZhejiangHangzhou"; a null value, including one from a null
                // state, is joined as the text null.
                if (userStateCityName != null) {
                    // read UserState.cityName.get()
                    userStateCityName2JavaLangStringUserStateProvinceName2JavaLangString = userStateCityName.get();
                }
                if (userStateProvinceName != null) {
                    // read UserState.provinceName.get()
                    userStateProvinceName2 = userStateProvinceName.get();
                }


                // read (UserState.provinceName.get()) + (UserState.cityName.get())
                userStateCityNameJavaLangObjectNullUserStateProvinceNameJavaLangObjectNull = (userStateProvinceName2) + (userStateCityName2JavaLangStringUserStateProvinceName2JavaLangString);
        }


        // 0xc2 covers the hint flag, a new state or invalidation; a null flag counts as false,
        // making the hint INVISIBLE so that it still keeps its space.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (userState != null) {
                    // read UserState.showHintPw
                    userStateShowHintPw = userState.showHintPw;
                }
                updateRegistration(1, userStateShowHintPw);


                if (userStateShowHintPw != null) {
                    // read UserState.showHintPw.get()
                    userStateShowHintPw1 = userStateShowHintPw.get();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(userStateShowHintPw1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read UserState.showHintPw.get() ? View.VISIBLE : View.INVISIBLE
            userStateShowHintPwViewVISIBLEViewINVISIBLE = ((userStateShowHintPw1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }


        // Same pattern for isSetPassword, but false or null gives GONE, so the password section
        // takes no layout space.
        if ((dirtyFlags & 0xc8L) != 0) {
                if (userState != null) {
                    // read UserState.isSetPassword
                    userStateIsSetPassword = userState.isSetPassword;
                }
                updateRegistration(3, userStateIsSetPassword);


                if (userStateIsSetPassword != null) {
                    // read UserState.isSetPassword.get()
                    userStateIsSetPassword1 = userStateIsSetPassword.get();
                }
            if((dirtyFlags & 0xc8L) != 0) {
                if(userStateIsSetPassword1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read UserState.isSetPassword.get() ? View.VISIBLE : View.GONE
            userStateIsSetPasswordViewVISIBLEViewGONE = ((userStateIsSetPassword1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // 0xd0 covers the phone, a new state or invalidation; a null phone or state binds null
        // text.
        if ((dirtyFlags & 0xd0L) != 0) {
                if (userState != null) {
                    // read UserState.phone
                    userStatePhone = userState.phone;
                }
                updateRegistration(4, userStatePhone);


                if (userStatePhone != null) {
                    // read UserState.phone.get()
                    userStatePhone1 = userStatePhone.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.llPasswordSection.setVisibility(userStateIsSetPasswordViewVISIBLEViewGONE);
        }
        // 0xa0 is a new listener or invalidation; one listener receives clicks from the submit
        // button, its container and the phone clear icon.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnSubmit.setOnClickListener(clickHandler);
            this.ivPhoneClear.setOnClickListener(clickHandler);
            this.llSubmit.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvPwHint.setVisibility(userStateShowHintPwViewVISIBLEViewINVISIBLE);
        }
        // The title text is rebuilt in full even when only one of the two names changed.
        if ((dirtyFlags & 0xc5L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, userStateCityNameJavaLangObjectNullUserStateProvinceNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvTelPhone, userStatePhone1);
        }
    }
}
