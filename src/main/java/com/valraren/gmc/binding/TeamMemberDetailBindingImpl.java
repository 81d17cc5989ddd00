/*
 * Fills the avatar, name, phone, zone and date views from a TeamMemberModel, wires one click
 * listener to two views, and uses an EmptyStateVariable's observable flag to show either the
 * included empty-state layout or the refresh layout. Setters and the observable callback OR bits
 * into mDirtyFlags. executeBindings takes and clears them, then adds derived bits in its local
 * copy to choose how the zone text is built. The included WidgetEmptyBinding is kept in step
 * during invalidation, pending-binding checks, lifecycle owner changes and each binding pass.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valraren.gmc.R;
import com.valraren.gmc.model.TeamMemberModel;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeamMemberDetailBindingImpl extends TeamMemberDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 16 slots, one per bindings entry; the view in slot 8, contentFrame, holds
        // an include of widget_empty whose binding is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(8, 
            new String[] {"widget_empty"},
            new int[] {10},
            new int[] {R.layout.widget_empty});
        // Slots 11 to 15 are views with ids but no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ll_delete, 14);
        sViewsWithIds.put(R.id.content_rv, 15);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Binding of the included widget_empty layout, taken from slot 10.
     */
    @Nullable
    private final WidgetEmptyBinding includedLayout;

    public TeamMemberDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TeamMemberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is allocated, slot 0, for emptyState.emptyData.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (RecyclerView) bindings[15]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[14]
            , (SmartRefreshLayout) bindings[9]
            , (RoundedImageView) bindings[2]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (View) bindings[12]
            );
        this.actionButton.setTag(null);
        this.contentFrame.setTag(null);
        this.actionIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding registers the included binding as a child of this one.
        this.includedLayout = (WidgetEmptyBinding) bindings[10];
        setContainedBinding(this.includedLayout);
        this.refreshLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.zoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, present in every mask that executeBindings tests
                // against stored bits; the included binding is invalidated too, so both redraw
                // fully.
                mDirtyFlags = 0x10L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also reports pending work when only the included binding has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setTeamMember((TeamMemberModel) variable);
        }
        else if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setEmptyState((EmptyStateVariable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamMember(@Nullable TeamMemberModel teamMember) {
        this.teamMember = teamMember;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(@Nullable EmptyStateVariable emptyState) {
        this.emptyState = emptyState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is set only for fieldId 0, a change of the whole ObservableBoolean, and leads to a
     * redraw of the visibility pair.
     */
    private boolean onChangeEmptyData(ObservableBoolean EmptyData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter running during the pass from losing
        // its bit; the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamMemberCityName = null;
        int emptyEmptyVisibleEmptyDataInvisibleVisibl = 0;
        int emptyDataInvisibleVisibleEmptyVisibleInvi = 0;
        java.lang.String teamMemberEmpty = null;
        java.lang.String teamMemberCityNameTeamMemberProvinceName = null;
        java.lang.String teamMemberCityNameTeamMemberProvinceName1 = null;
        long teamMemberCreateTime = 0;
        TeamMemberModel teamMember = this.teamMember;
        View.OnClickListener clickListener = this.clickListener;
        EmptyStateVariable emptyState = this.emptyState;
        boolean teamMemberGroupNameNotNull = false;
        java.lang.String teamMemberProvinceName = null;
        java.lang.String teamMemberAvatarUrl = null;
        java.lang.String teamMemberRealName = null;
        java.lang.String teamMemberPhoneJavaLangStringTeamMemberPhone = null;
        java.lang.String teamMemberGroupName = null;
        ObservableBoolean emptyData = null;
        boolean emptyStateEmptyDataGet = false;
        java.lang.String groupName = null;

        // 0x12 is the full refresh or a new teamMember; with a null teamMember every read stays
        // null or 0, and the phone is still formatted into text_member_phone with a null argument.
        if ((dirtyFlags & 0x12L) != 0) {



                if (teamMember != null) {
                    // read teamMember.provinceName
                    teamMemberProvinceName = teamMember.provinceName;
                    // read teamMember.createTime
                    teamMemberCreateTime = teamMember.createTime;
                    // read teamMember.realName
                    teamMemberRealName = teamMember.realName;
                    // read teamMember.phone
                    teamMemberPhoneJavaLangStringTeamMemberPhone = teamMember.phone;
                    // read teamMember.avatarUrl
                    teamMemberAvatarUrl = teamMember.avatarUrl;
                }


                // read teamMember.provinceName != null
                teamMemberGroupNameNotNull = (teamMemberProvinceName) != (null);
                // read @string/text_member_phone with teamMember.phone
                teamMemberPhoneJavaLangStringTeamMemberPhone = this.phoneText.getResources().getString(R.string.text_member_phone, teamMemberPhoneJavaLangStringTeamMemberPhone);
            // The provinceName test sets a derived bit in the local copy only: 0x400 builds the
            // province-and-city string, 0x200 reads teamMember.empty, so exactly one of the two
            // blocks below runs.
            if((dirtyFlags & 0x12L) != 0) {
                if(teamMemberGroupNameNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // 0x19 is the full refresh, a new emptyState or a change to the emptyData observable.
        if ((dirtyFlags & 0x19L) != 0) {



                if (emptyState != null) {
                    // read emptyState.emptyData
                    emptyData = emptyState.emptyData;
                }
                // Called even with null, so the observable of a previous emptyState stops marking
                // bit 0x1.
                updateRegistration(0, emptyData);


                // With no emptyState or no observable the flag stays false, so the refresh layout
                // is shown and the empty layout hidden.
                if (emptyData != null) {
                    // read emptyState.emptyData.get()
                    emptyStateEmptyDataGet = emptyData.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(emptyStateEmptyDataGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read emptyState.emptyData.get() ? View.VISIBLE : View.GONE
                emptyEmptyVisibleEmptyDataInvisibleVisibl = ((emptyStateEmptyDataGet) ? (View.VISIBLE) : (View.GONE));
                // read emptyState.emptyData.get() ? View.GONE : View.VISIBLE
                emptyDataInvisibleVisibleEmptyVisibleInvi = ((emptyStateEmptyDataGet) ? (View.GONE) : (View.VISIBLE));
        }

        // With provinceName "P" and cityName "C" the result is "P C"; a null cityName with a
        // province present gives "P null".
        if ((dirtyFlags & 0x400L) != 0) {


                if (teamMember != null) {
                    // read teamMember.cityName
                    teamMemberCityName = teamMember.cityName;
                }


                // read teamMemberProvinceName + " "
                teamMemberCityNameTeamMemberProvinceName1 = (teamMemberProvinceName) + (" ");


                // read (teamMemberProvinceName + " ") + (teamMember.cityName)
                teamMemberCityNameTeamMemberProvinceName = (teamMemberCityNameTeamMemberProvinceName1) + (teamMemberCityName);
        }
        // Reached when provinceName is null; teamMember.empty then becomes the zone argument, and
        // it stays null if teamMember itself is null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (teamMember != null) {
                    // read teamMember.empty
                    teamMemberEmpty = teamMember.empty;
                }
        }

        // The chosen string is formatted into text_member_zone by getString, so the resource's
        // format argument receives either the joined province and city or teamMember.empty.
        if ((dirtyFlags & 0x12L) != 0) {
                if(teamMemberGroupNameNotNull) {
                        teamMemberGroupName = teamMemberCityNameTeamMemberProvinceName;
                } else {
                        teamMemberGroupName = teamMemberEmpty;
                }


                // read @string/text_member_zone with the province and city or teamMember.empty
                groupName = this.zoneText.getResources().getString(R.string.text_member_zone, teamMemberGroupName);
        }
        // 0x14 is the full refresh or a new listener; actionButton and actionIcon share the same
        // listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
            this.actionIcon.setOnClickListener(clickListener);
        }
        // The two visibilities are opposite ternaries, so exactly one of the empty layout and the
        // refresh layout is visible.
        if ((dirtyFlags & 0x19L) != 0) {

            this.includedLayout.getRoot().setVisibility(emptyEmptyVisibleEmptyDataInvisibleVisibl);
            this.refreshLayout.setVisibility(emptyDataInvisibleVisibleEmptyVisibleInvi);
        }
        // The avatar URL, the icon_avatar drawable, true and the 200 by 200 values go unchanged to
        // BindingAdapters.loadImage2, and createTime with the text_member_date string and 1 go to
        // bindTime.
        if ((dirtyFlags & 0x12L) != 0) {

            com.valraren.gmc.adapter.BindingAdapters.loadImage2(this.avatarImage, teamMemberAvatarUrl, getDrawableFromResource(this.avatarImage, R.drawable.icon_avatar), true, 200, 200);
            com.valraren.gmc.adapter.BindingAdapters.bindTime(this.dateText, teamMemberCreateTime, this.dateText.getResources().getString(R.string.text_member_date), 1);
            TextViewBindingAdapter.setText(this.nameText, teamMemberRealName);
            TextViewBindingAdapter.setText(this.phoneText, teamMemberPhoneJavaLangStringTeamMemberPhone);
            TextViewBindingAdapter.setText(this.zoneText, groupName);
        }
        // Runs the included binding's pending work after this layout's views, on every pass
        // regardless of which bits were set.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState.emptyData
        flag 1 (0x2L): teamMember
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): emptyState
        flag 4 (0x10L): null
        flag 5 (0x20L): emptyState.emptyData.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): emptyState.emptyData.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): emptyState.emptyData.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): emptyState.emptyData.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): teamMember.provinceName != null ? teamMember.provinceName + " " + teamMember.cityName : teamMember.empty
        flag 10 (0x400L): teamMember.provinceName != null ? teamMember.provinceName + " " + teamMember.cityName : teamMember.empty
    flag mapping end*/
}
