/*
 * Keeps the activity_login views in step with a LoginStateVariable and a shared click listener.
 * The setters, and the four observables on the state through onFieldChange, only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads just the affected values, and writes visibility, text and listeners to the views.
 * The state's observables are registered in slots 0 to 3 during that pass. This is why a new
 * loginState, or null, takes effect only after the next pass moves the registrations over.
 */
package com.valraren.gmc.binding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 15 to 29 for views found by id; mapBindings fills slots 0 to 14
     * from the binding tags that the constructor later clears.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valraren.gmc.R.id.view_bg_top, 15);
        sViewsWithIds.put(com.valraren.gmc.R.id.tv_desc, 16);
        sViewsWithIds.put(com.valraren.gmc.R.id.ll_phone, 17);
        sViewsWithIds.put(com.valraren.gmc.R.id.tv_title, 18);
        sViewsWithIds.put(com.valraren.gmc.R.id.tv_line, 19);
        sViewsWithIds.put(com.valraren.gmc.R.id.cet_phone, 20);
        sViewsWithIds.put(com.valraren.gmc.R.id.view_phone_line, 21);
        sViewsWithIds.put(com.valraren.gmc.R.id.tv_pw_title, 22);
        sViewsWithIds.put(com.valraren.gmc.R.id.tv_pw_line, 23);
        sViewsWithIds.put(com.valraren.gmc.R.id.cet_pw, 24);
        sViewsWithIds.put(com.valraren.gmc.R.id.tv_otp_title, 25);
        sViewsWithIds.put(com.valraren.gmc.R.id.tv_otp_line, 26);
        sViewsWithIds.put(com.valraren.gmc.R.id.cet_otp, 27);
        sViewsWithIds.put(com.valraren.gmc.R.id.view_pw_line, 28);
        sViewsWithIds.put(com.valraren.gmc.R.id.tv_warn, 29);
    }
    // bits of the variables and observables that still have to be bound
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Private because only this class uses it; it is slot 11 and its visibility follows isPw.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView otpHintText;

    /**
     * mapBindings walks the root tree once and fills a 30-slot array, which the private
     * constructor then hands out by index.
     */
    public ActivityLoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 4 reserves the observable slots 0 to 3 that updateRegistration and
     * onFieldChange use for showHintPw, otpMsg, showHintPhone and isPw.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (com.valraren.gmc.widget.ClearEditText) bindings[27]
            , (com.valraren.gmc.widget.ClearEditText) bindings[20]
            , (com.valraren.gmc.widget.ClearEditText) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[28]
            );
        // Binding tags were only needed to find these views in mapBindings; setRootTag below then
        // marks the root so the binding can be looked up from it.
        this.loginButton.setTag(null);
        this.eyeIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.pwLayout.setTag(null);
        this.smsLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otpHintText = (android.widget.TextView) bindings[11];
        this.otpHintText.setTag(null);
        this.forgotPwText.setTag(null);
        this.registerText.setTag(null);
        this.agreementText.setTag(null);
        this.switchText.setTag(null);
        this.otpSendText.setTag(null);
        this.phoneHintText.setTag(null);
        this.pwHintText.setTag(null);
        this.switchLoginText.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so every view gets its initial values even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the initial -1 and any pending bits; 0x40 is
                // enough because it is part of every mask executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so bits set on another thread are seen; a
        // true result means executeBindings has not yet taken them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id other than 8 and 3, so callers can tell the variable does not
        // belong to this layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setLoginState((com.valraren.gmc.vm.LoginStateVariable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener) {
        // Bit 0x10 selects only the block that re-attaches the listener; several calls before the
        // next pass collapse into one because the bit is ORed in.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLoginState(@androidx.annotation.Nullable com.valraren.gmc.vm.LoginStateVariable loginState) {
        // Bit 0x20 is in every mask over the four observables, so swapping the state re-reads all
        // of them and moves each registration to the new object, or drops it when loginState is
        // null.
        this.loginState = loginState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowHintPw((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOtpMsg((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeShowHintPhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsPw((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeShowHintPw(androidx.databinding.ObservableBoolean ShowHintPw, int fieldId) {
        // Any other fieldId is ignored and returns false, so no rebind follows for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read only by the block that sets the text of otpSendText.
     */
    private boolean onChangeOtpMsg(androidx.databinding.ObservableField<String> otpMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the visibility of phoneHintText.
     */
    private boolean onChangeShowHintPhone(androidx.databinding.ObservableBoolean ShowHintPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the largest block: both layouts, otpHintText, switchText, and the texts of
     * pwHintText and switchLoginText.
     */
    private boolean onChangeIsPw(androidx.databinding.ObservableBoolean IsPw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits of mDirtyFlags are 0x1 showHintPw, 0x2 otpMsg, 0x4 showHintPhone, 0x8 isPw, 0x10
     * clickListener, 0x20 loginState and 0x40 everything; each mask below is the set of bits one
     * group of views depends on, for example 0x61 = 0x40|0x20|0x1 for the visibility of
     * pwHintText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear inside the lock, so a change that arrives while the views are being
        // updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.valraren.gmc.vm.LoginStateVariable loginState = this.loginState;
        // These placeholders are always overwritten before use, because each view update below is
        // guarded by the same mask as the block that computes its value.
        int pwLayoutVisibility = 0;
        int pwHintVisibility = 0;
        java.lang.String otpMsgValue = null;
        int phoneHintVisibility = 0;
        java.lang.String pwHintTextValue = null;
        int otpHintVisibility = 0;
        java.lang.String switchLoginTextValue = null;
        int smsLayoutVisibility = 0;

        // 0x6f is every low bit except 0x10, so a change of the click listener alone skips all
        // observable reads.
        if ((dirtyFlags & 0x6fL) != 0) {
            long showHintPwDirty = dirtyFlags & 0x61L;
            if (showHintPwDirty != 0) {
                androidx.databinding.ObservableBoolean ShowHintPw = null;
                if (loginState != null) {
                    // read loginState.showHintPw
                    ShowHintPw = loginState.showHintPw;
                }
                // Registering even a null value keeps slot 0 tied to the current showHintPw: later
                // changes on it reach onChangeShowHintPw, and an object no longer in use stops
                // triggering rebinds.
                updateRegistration(0, ShowHintPw);
                // With loginState or showHintPw null the value stays false, and pwHintText becomes
                // INVISIBLE, which, unlike GONE, keeps its space in the layout.
                boolean showHintPwValue = false;
                if (ShowHintPw != null) {
                    showHintPwValue = ShowHintPw.get();
                }
                if (showHintPwDirty != 0) {
                    if (showHintPwValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                pwHintVisibility = ((showHintPwValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<String> otpMsg = null;
                if (loginState != null) {
                    // read loginState.otpMsg
                    otpMsg = loginState.otpMsg;
                }
                // A null otpMsg, or a null value inside it, leaves otpMsgValue null, so
                // otpSendText is given null and shows no text.
                updateRegistration(1, otpMsg);
                if (otpMsg != null) {
                    otpMsgValue = otpMsg.get();
                }
            }
            long showHintPhoneDirty = dirtyFlags & 0x64L;
            if (showHintPhoneDirty != 0) {
                androidx.databinding.ObservableBoolean ShowHintPhone = null;
                if (loginState != null) {
                    // read loginState.showHintPhone
                    ShowHintPhone = loginState.showHintPhone;
                }
                // Same pattern as slot 0: the registration follows the current loginState, and a
                // missing value reads as false, which makes the hint INVISIBLE.
                updateRegistration(2, ShowHintPhone);
                boolean showHintPhoneValue = false;
                if (ShowHintPhone != null) {
                    showHintPhoneValue = ShowHintPhone.get();
                }
                if (showHintPhoneDirty != 0) {
                    if (showHintPhoneValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                phoneHintVisibility = ((showHintPhoneValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            long isPwDirty = dirtyFlags & 0x68L;
            if (isPwDirty != 0) {
                androidx.databinding.ObservableBoolean IsPw = null;
                if (loginState != null) {
                    // read loginState.isPw
                    IsPw = loginState.isPw;
                }
                // Slot 3 registration: a later change of isPw re-enters this block through bit
                // 0x8.
                updateRegistration(3, IsPw);
                boolean isPwValue = false;
                if (IsPw != null) {
                    isPwValue = IsPw.get();
                }
                if (isPwDirty != 0) {
                    if (isPwValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // For example, isPw true gives otpHintText and smsLayout VISIBLE, pwLayout and
                // switchText GONE, pwHintText showing hint_pw and switchLoginText showing
                // text_sms_login; false flips each of these.
                otpHintVisibility = ((isPwValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                pwHintTextValue = ((isPwValue) ? (this.pwHintText.getResources().getString(com.valraren.gmc.R.string.hint_pw)) : (this.pwHintText.getResources().getString(com.valraren.gmc.R.string.hint_otp)));
                pwLayoutVisibility = ((isPwValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                smsLayoutVisibility = ((isPwValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                switchLoginTextValue = ((isPwValue) ? (this.switchLoginText.getResources().getString(com.valraren.gmc.R.string.text_sms_login)) : (this.switchLoginText.getResources().getString(com.valraren.gmc.R.string.text_pw_login)));
            }
        }
            // 0x50 is 0x40|0x10; the same listener goes on all nine clickable views, so the
            // handler has to tell them apart, for example by view id, and null detaches it from
            // each.
            if ((dirtyFlags & 0x50L) != 0) {
                this.loginButton.setOnClickListener(clickListener);
                this.eyeIcon.setOnClickListener(clickListener);
                this.clearIcon.setOnClickListener(clickListener);
                this.forgotPwText.setOnClickListener(clickListener);
                this.registerText.setOnClickListener(clickListener);
                this.agreementText.setOnClickListener(clickListener);
                this.switchText.setOnClickListener(clickListener);
                this.otpSendText.setOnClickListener(clickListener);
                this.switchLoginText.setOnClickListener(clickListener);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                this.pwLayout.setVisibility(pwLayoutVisibility);
                this.smsLayout.setVisibility(smsLayoutVisibility);
                this.otpHintText.setVisibility(otpHintVisibility);
                // switchText reuses pwLayoutVisibility, so it is shown and hidden together with
                // pwLayout.
                this.switchText.setVisibility(pwLayoutVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwHintText, pwHintTextValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchLoginText, switchLoginTextValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpSendText, otpMsgValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                this.phoneHintText.setVisibility(phoneHintVisibility);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // pwHintText takes its text from isPw and its visibility from showHintPw, so the
                // two can change independently.
                this.pwHintText.setVisibility(pwHintVisibility);
            }
    }

}
