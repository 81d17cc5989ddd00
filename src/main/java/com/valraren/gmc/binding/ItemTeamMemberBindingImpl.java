/*
 * Fills an item_team_member row from a TeamMemberModel and sends clicks on the row's root layout
 * to the bound listener with the member's user id. The two setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock and writes only the views whose bits are set. It also derives the address text:
 * province and city joined by a space when the province name is set, otherwise the model's empty
 * field. Clicks pass through mCallback1, which calls back into _internalCallbackOnClick with
 * source id 1.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valraren.gmc.R;

public class ItemTeamMemberBindingImpl extends ItemTeamMemberBinding implements com.valraren.gmc.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 are the array indices the constructor passes as arrowImage and
        // commissionText; those two views are found by id, so the constructor clears tags only on
        // the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.tv_commission, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Single listener object shared by every click on the root layout; it is installed once, so
     * changing the listener variable never requires reinstalling it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root RelativeLayout, 1 to 5 are the views with expressions, and 6
        // and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: arrow 6, avatar 1, amount 5, commission 7,
        // address 4, name 2, phone 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags the lookup used, so the views' tags are free for other code once
        // binding is done.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.amountText.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valraren.gmc.generated.callback.OnClickListener(this, 1);
        // Sets the dirty flags so the first executeBindings attaches the click listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also passes the 0x5 mask that executeBindings uses for model-based views, so
                // a full invalidation refreshes both the click listener and all row content.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether for the model, the listener or a full invalidation,
            // counts as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 16 routes to setTeamMemberModel and 17 to setListener, and the object is cast to that
     * setter's type, so a wrong type throws ClassCastException. Other ids change nothing and
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setTeamMemberModel((com.valraren.gmc.model.TeamMemberModel) variable);
        }
        else if (17 == variableId) {
            setListener((com.valraren.gmc.ui.work.TeamMemberActivity.OnTeamMemberClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamMemberModel(@Nullable com.valraren.gmc.model.TeamMemberModel TeamMemberModel) {
        this.mTeamMemberModel = TeamMemberModel;
        synchronized(this) {
            // Sets the model bit, which executeBindings tests through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 16 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.valraren.gmc.ui.work.TeamMemberActivity.OnTeamMemberClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is part of neither mask tested in executeBindings, so setting a listener
            // rewrites no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float teamMemberModelAmount = 0f;
        java.lang.String teamMemberModelPhone = null;
        java.lang.String teamMemberModelCityName = null;
        java.lang.String teamMemberModelProvinceNameSpace = null;
        java.lang.String teamMemberModelAvatarUrl = null;
        java.lang.String teamMemberModelProvinceNameCityName = null;
        java.lang.String teamMemberModelAddress = null;
        java.lang.String teamMemberModelProvinceName = null;
        com.valraren.gmc.ui.work.TeamMemberActivity.OnTeamMemberClickListener listener = mListener;
        com.valraren.gmc.model.TeamMemberModel teamMemberModel = mTeamMemberModel;
        java.lang.String teamMemberModelEmpty = null;
        java.lang.String teamMemberModelRealName = null;
        boolean teamMemberModelProvinceNameJavaLangObjectNull = false;
        // Runs when the model changed (0x1) or after invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every read keeps its default: null strings and an amount of
                // 0f.
                if (teamMemberModel != null) {
                    // read teamMemberModel.phone
                    teamMemberModelPhone = teamMemberModel.phone;
                    // read teamMemberModel.avatarUrl
                    teamMemberModelAvatarUrl = teamMemberModel.avatarUrl;
                    // read teamMemberModel.provinceName
                    teamMemberModelProvinceName = teamMemberModel.provinceName;
                    // read teamMemberModel.realName
                    teamMemberModelRealName = teamMemberModel.realName;
                    // read teamMemberModel.amount
                    teamMemberModelAmount = teamMemberModel.amount;
                }


                // read teamMemberModel.provinceName != null
                teamMemberModelProvinceNameJavaLangObjectNull = (teamMemberModelProvinceName) != (null);
            // Picks the address branch by setting 0x10 when provinceName is non-null and 0x8
            // otherwise; these bits exist only in the local copy and never in mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(teamMemberModelProvinceNameJavaLangObjectNull) {
                        if((dirtyFlags & 0x5L) != 0) {
                                dirtyFlags |= 0x10L;
                        }
                }
                else {
                        if((dirtyFlags & 0x5L) != 0) {
                                dirtyFlags |= 0x8L;
                        }
                }
            }
        }

        // The model's empty field is read only when there is no province name to show.
        if ((dirtyFlags & 0x8L) != 0) {

                if (teamMemberModel != null) {
                    // read teamMemberModel.empty
                    teamMemberModelEmpty = teamMemberModel.empty;
                }
        }
        // For provinceName "A" and cityName "B" this builds "A B"; a null cityName is concatenated
        // as the text "null", giving "A null".
        if ((dirtyFlags & 0x10L) != 0) {

                if (teamMemberModel != null) {
                    // read teamMemberModel.cityName
                    teamMemberModelCityName = teamMemberModel.cityName;
                }


                // read (teamMemberModel.provinceName) + (" ")
                teamMemberModelProvinceNameSpace = (teamMemberModelProvinceName) + (" ");


                // read ((teamMemberModel.provinceName) + (" ")) + (teamMemberModel.cityName)
                teamMemberModelProvinceNameCityName = ((teamMemberModelProvinceNameSpace) + (teamMemberModelCityName));
        }

        // Both inputs of this choice were filled above under the same mask, so the address is
        // always taken from the branch chosen for this pass.
        if ((dirtyFlags & 0x5L) != 0) {

                // read teamMemberModel.provinceName != null ? (teamMemberModel.provinceName + " " + teamMemberModel.cityName) : teamMemberModel.empty
                teamMemberModelAddress = ((teamMemberModelProvinceNameJavaLangObjectNull) ? (teamMemberModelProvinceNameCityName) : (teamMemberModelEmpty));
        }
        // Only a full invalidation installs the click listener; setting the model or listener does
        // not reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the avatar URL, the icon_avatar drawable and fixed arguments to
            // BindingAdapters.loadImage2; a null model passes a null URL.
            com.valraren.gmc.adapter.BindingAdapters.loadImage2(this.avatarImage, teamMemberModelAvatarUrl, getDrawableFromResource(avatarImage, R.drawable.icon_avatar), true, 90, 90);
            // Passes the amount, the sp_14 dimension for both size arguments and a null string to
            // BindingAdapters.bindPrice.
            com.valraren.gmc.adapter.BindingAdapters.bindPrice(this.amountText, teamMemberModelAmount, amountText.getResources().getDimension(R.dimen.sp_14), amountText.getResources().getDimension(R.dimen.sp_14), (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, teamMemberModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, teamMemberModelRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, teamMemberModelPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.valraren.gmc.ui.work.TeamMemberActivity.OnTeamMemberClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // teamMemberModel
        com.valraren.gmc.model.TeamMemberModel teamMemberModel = mTeamMemberModel;
        // teamMemberModel.userId
        java.lang.String teamMemberModelUserId = null;
        // listener != null && teamMemberModel != null
        boolean listenerJavaLangObjectNullTeamMemberModelJavaLangObjectNull = false;
        // teamMemberModel != null
        boolean teamMemberModelJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        teamMemberModelJavaLangObjectNull = (teamMemberModel) != (null);
        listenerJavaLangObjectNullTeamMemberModelJavaLangObjectNull = (listenerJavaLangObjectNull) && (teamMemberModelJavaLangObjectNull);
        if (listenerJavaLangObjectNullTeamMemberModelJavaLangObjectNull) {


            if (teamMemberModel != null) {
                // read teamMemberModel.userId
                teamMemberModelUserId = teamMemberModel.userId;
            }

            listener.onMemberClick(teamMemberModelUserId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: teamMemberModel
        0x2L: listener
        0x4L: null
        0x8L: teamMemberModel.provinceName == null, address from teamMemberModel.empty
        0x10L: teamMemberModel.provinceName != null, address from provinceName and cityName
    flag mapping end*/
}
