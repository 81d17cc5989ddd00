/*
 * Renders a seller profile into the user info layout and wires the head picture row to a click
 * listener. Each setter records what changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks new seller info, 0x2 a new listener and 0x4 a full invalidation, which
 * the constructor triggers so that the first pass fills every view.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valraren.gmc.R;
import com.valraren.gmc.adapter.BindingAdapters;
import com.valraren.gmc.net.response.SalerInfoResponse;

public class UserInfoBindingImpl extends UserInfoBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.rl_name, 8);
        sViewsWithIds.put(R.id.rl_id_code, 9);
        sViewsWithIds.put(R.id.rl_location, 10);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Requests an 11-slot array, matching indices 0 through 10 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags these views carried for lookup, so the views are left untagged once the
        // array has been mapped.
        this.ivAvatar.setTag(null);
        this.rlHeadPic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIdCode.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views show only layout defaults until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 on its own already selects both update
                // blocks.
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
        // These are the ids the setters pass to notifyPropertyChanged; any other id returns false,
        // so a caller can tell this layout has no such variable.
        if (1 == variableId) {
            setSalerInfo((SalerInfoResponse) variable);
        }
        else if (8 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSalerInfo(@androidx.annotation.Nullable SalerInfoResponse SalerInfo) {
        this.salerInfo = SalerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 1 at once, while the views only change when
        // executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@androidx.annotation.Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields (the local field count
        // passed up is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the same lock means a setter running during
            // binding sets a fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String salerInfoHeadPic = null;
        java.lang.String salerInfoIdCard = null;
        java.lang.String salerInfoPcName = null;
        java.lang.String salerInfoRealName = null;
        com.valraren.gmc.net.response.SalerInfoResponse salerInfo = this.salerInfo;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // 0x5 is new seller info or full invalidation; when salerInfo is null, all four strings
        // stay null and are bound that way.
        if ((dirtyFlags & 0x5L) != 0) {
            if (salerInfo != null) {
                // read salerInfo.headPic
                salerInfoHeadPic = salerInfo.headPic;
                // read salerInfo.idCard
                salerInfoIdCard = salerInfo.idCard;
                // read salerInfo.pcName
                salerInfoPcName = salerInfo.pcName;
                // read salerInfo.realName
                salerInfoRealName = salerInfo.realName;
            }
        }
        // 0x6 is a new listener or full invalidation, so calling setSalerInfo alone leaves the
        // listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlHeadPic.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads headPic into the avatar with icon_avatar_small as the fallback drawable; the
            // id card text goes through a project adapter, not plain setText.
            BindingAdapters.loadImage2(this.ivAvatar, salerInfoHeadPic, getDrawableFromResource(this.ivAvatar, R.drawable.icon_avatar_small), true, 128, 128);
            BindingAdapters.bindIdCard(this.tvIdCode, salerInfoIdCard);
            TextViewBindingAdapter.setText(this.tvLocation, salerInfoPcName);
            TextViewBindingAdapter.setText(this.tvName, salerInfoRealName);
        }
    }
}
