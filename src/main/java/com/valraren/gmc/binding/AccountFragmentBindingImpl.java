/*
 * Writes a saler's profile and task counts into the account screen and attaches one click listener
 * to its tappable views. Each setter stores its value, sets its bit in mDirtyFlags under the
 * object lock and schedules a rebind. executeBindings later takes and clears those bits and
 * recomputes only the groups whose mask overlaps them. Bit 0x1 is the task count, 0x2 the saler
 * info, 0x4 the click listener and 0x8 a full invalidation, so every group's mask includes 0x8.
 * Higher bits are set only inside executeBindings, to pick which branch of a null or empty check
 * gets evaluated.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.model.MyEnterprise;
import com.valraren.gmc.net.response.SalerInfoResponse;
import com.valraren.gmc.net.response.TaskCountResponse;

import java.util.List;

public class AccountFragmentBindingImpl extends AccountFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 19–26 of the bindings array. These are views that no bound expression
     * in executeBindings touches.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_news, 19);
        sViewsWithIds.put(R.id.ll_info, 20);
        sViewsWithIds.put(R.id.iv_sc, 21);
        sViewsWithIds.put(R.id.tv_sc, 22);
        sViewsWithIds.put(R.id.iv_bank, 23);
        sViewsWithIds.put(R.id.tv_bank, 24);
        sViewsWithIds.put(R.id.iv_about, 25);
        sViewsWithIds.put(R.id.tv_about, 26);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 27-slot array from root: slot 0 is the root LinearLayout, slots 1–18 are
     * the views that receive bound values, and slots 19–26 are the id-only views from
     * sViewsWithIds.
     */
    public AccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each view field is filled from its own slot; for example ivAbout comes from slot 25 and
     * ivSettings from slot 1. A slot number must match the one mapBindings used, or the cast fails
     * or the wrong view is bound. Passing 0 local fields means no observable is ever registered.
     */
    private AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[19]
            );
        // The views from slots 0–18 have their tags reset to null after mapping. The id-only views
        // are not touched here.
        this.ivSettings.setTag(null);
        this.llSafety.setTag(null);
        this.llCompany.setTag(null);
        this.llSettings.setTag(null);
        this.llTeam.setTag(null);
        this.llCashOut.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.rlRowOne.setTag(null);
        this.rlRowTwo.setTag(null);
        this.rlRowThree.setTag(null);
        this.tvTotal.setTag(null);
        this.tvFinish.setTag(null);
        this.tvEnterpriseName.setTag(null);
        this.tvUnFinish.setTag(null);
        this.tvPcName.setTag(null);
        this.tvRealName.setTag(null);
        this.tvInProgress.setTag(null);
        this.tvTeamName.setTag(null);
        // setRootTag links root back to this binding so a later lookup on the same view can find
        // it. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in. The value alone is enough because every group's mask
     * contains 0x8, so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from construction or any setter until
     * executeBindings clears the flags.
     */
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
     * Dispatches a value by numeric id, the same id each setter passes to notifyPropertyChanged.
     * An unknown id returns false and stores nothing, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setTaskCount((com.valraren.gmc.net.response.TaskCountResponse) variable);
        }
        else if (1 == variableId) {
            setSalerInfo((com.valraren.gmc.net.response.SalerInfoResponse) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting the dirty bit, so a pass scheduled by requestRebind reads
     * the new value. The lock keeps the bit from being lost while executeBindings clears the
     * flags.
     */
    @Override
    public void setTaskCount(@Nullable com.valraren.gmc.net.response.TaskCountResponse TaskCount) {
        this.mTaskCount = TaskCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the variable's id. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSalerInfo(@Nullable com.valraren.gmc.net.response.SalerInfoResponse SalerInfo) {
        this.mSalerInfo = SalerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are registered on this binding, so no field change can trigger a rebind
     * and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock and works on local copies of the three values. A
     * setter that runs meanwhile therefore marks fresh bits for the next pass instead of having
     * them cleared by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskCountResponse taskCount = mTaskCount;
        SalerInfoResponse salerInfo = mSalerInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        int taskCountInProgress = 0;
        int taskCountTotal = 0;
        int taskCountFinish = 0;
        int taskCountUnFinish = 0;
        java.lang.String taskCountInProgressString = null;
        java.lang.String taskCountTotalString = null;
        java.lang.String taskCountFinishString = null;
        java.lang.String taskCountUnFinishString = null;
        java.lang.String salerInfoRealName = null;
        java.lang.String salerInfoHeadPic = null;
        java.lang.String salerInfoPcName = null;
        java.lang.String salerInfoTeamLeadName = null;
        List<MyEnterprise> salerInfoJoinEnterprise = null;
        boolean salerInfoTeamLeadNameNull = false;
        boolean salerInfoJoinEnterpriseNull = false;
        int salerInfoJoinEnterpriseSize = 0;
        boolean salerInfoJoinEnterpriseSizeZero = false;
        boolean noEnterprise = false;
        java.lang.String teamNameText = null;
        MyEnterprise salerInfoJoinEnterprise0 = null;
        java.lang.String enterpriseName = null;
        java.lang.String enterpriseNameText = null;

        // Runs for a task count change or a full invalidation. A null taskCount leaves every count
        // at 0, so each counter shows 0; a total of 12 becomes the text "12".
        if ((dirtyFlags & 0x9L) != 0) {


                if (taskCount != null) {
                    // read taskCount.inProgress
                    taskCountInProgress = taskCount.inProgress;
                    // read taskCount.total
                    taskCountTotal = taskCount.total;
                    // read taskCount.finish
                    taskCountFinish = taskCount.finish;
                    // read taskCount.unFinish
                    taskCountUnFinish = taskCount.unFinish;
                }


                // read taskCount.inProgress + ''
                taskCountInProgressString = (taskCountInProgress) + ("");
                // read taskCount.total + ''
                taskCountTotalString = (taskCountTotal) + ("");
                // read taskCount.finish + ''
                taskCountFinishString = (taskCountFinish) + ("");
                // read taskCount.unFinish + ''
                taskCountUnFinishString = (taskCountUnFinish) + ("");
        }
        // Runs for a saler info change or a full invalidation. With salerInfo null every read
        // stays null, so the name fields clear and both null checks below come out true.
        if ((dirtyFlags & 0xaL) != 0) {


                if (salerInfo != null) {
                    // read salerInfo.realName
                    salerInfoRealName = salerInfo.realName;
                    // read salerInfo.headPic
                    salerInfoHeadPic = salerInfo.headPic;
                    // read salerInfo.pcName
                    salerInfoPcName = salerInfo.pcName;
                    // read salerInfo.teamLeadName
                    salerInfoTeamLeadName = salerInfo.teamLeadName;
                    // read salerInfo.joinEnterprise
                    salerInfoJoinEnterprise = salerInfo.joinEnterprise;
                }


                // read salerInfo.teamLeadName == null
                salerInfoTeamLeadNameNull = (salerInfoTeamLeadName) == (null);
                // read salerInfo.joinEnterprise == null
                salerInfoJoinEnterpriseNull = (salerInfoJoinEnterprise) == (null);
            // Records which branch the later steps need: 0x200 or 0x100 for a missing or present
            // team lead name, and 0x80 or 0x40 for a missing or present enterprise list.
            if((dirtyFlags & 0xaL) != 0) {
                if(salerInfoTeamLeadNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(salerInfoJoinEnterpriseNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reads the list size only when the list is non-null (bit 0x40). For a null list the zero
        // check stays false, and noEnterprise relies on the null test instead.
        if ((dirtyFlags & 0x40L) != 0) {

                if (salerInfoJoinEnterprise != null) {
                    // read salerInfo.joinEnterprise.size()
                    salerInfoJoinEnterpriseSize = salerInfoJoinEnterprise.size();
                }

                // read salerInfo.joinEnterprise.size() == 0
                salerInfoJoinEnterpriseSizeZero = (salerInfoJoinEnterpriseSize) == (0);
        }
        // Formats the team_name string with the lead name only when that name is present. The null
        // case is replaced with text_null just below.
        if ((dirtyFlags & 0x100L) != 0) {

                // read @string/team_name with salerInfo.teamLeadName
                teamNameText = this.tvTeamName.getResources().getString(R.string.team_name, salerInfoTeamLeadName);
        }
        // noEnterprise is true for a null list or an empty one. Example: an empty list sets 0x40,
        // its size of 0 makes the zero check true, so noEnterprise is true and 0x20 is set instead
        // of 0x10.
        if ((dirtyFlags & 0xaL) != 0) {

                // read salerInfo.joinEnterprise == null ? true : salerInfo.joinEnterprise.size() == 0
                noEnterprise = ((salerInfoJoinEnterpriseNull) ? (true) : (salerInfoJoinEnterpriseSizeZero));
                // read salerInfo.teamLeadName == null ? @string/text_null : @string/team_name
                teamNameText = ((salerInfoTeamLeadNameNull) ? (this.tvTeamName.getResources().getString(R.string.text_null)) : (teamNameText));
            if((dirtyFlags & 0xaL) != 0) {
                if(noEnterprise) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reads the first enterprise only when bit 0x10 shows the list is non-null and non-empty,
        // which keeps get(0) from throwing on an empty list. A null first element leaves the name
        // null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (salerInfoJoinEnterprise != null) {
                    // read salerInfo.joinEnterprise[0]
                    salerInfoJoinEnterprise0 = salerInfoJoinEnterprise.get(0);
                }
                if (salerInfoJoinEnterprise0 != null) {
                    // read salerInfo.joinEnterprise[0].enterpriseName
                    enterpriseName = salerInfoJoinEnterprise0.enterpriseName;
                }
        }
        // Shows text_null when there is no enterprise, otherwise the first enterprise's name,
        // which may itself be null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read noEnterprise ? @string/text_null : salerInfo.joinEnterprise[0].enterpriseName
                enterpriseNameText = ((noEnterprise) ? (this.tvEnterpriseName.getResources().getString(R.string.text_null)) : (enterpriseName));
        }
        // Bit 0x4 or 0x8. The same listener goes to eleven views, so it has to tell them apart
        // itself, for example by view id. A null listener removes the click listener from all of
        // them.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivSettings.setOnClickListener(clickListener);
            this.llSafety.setOnClickListener(clickListener);
            this.llCompany.setOnClickListener(clickListener);
            this.llSettings.setOnClickListener(clickListener);
            this.llTeam.setOnClickListener(clickListener);
            this.llCashOut.setOnClickListener(clickListener);
            this.ivAvatar.setOnClickListener(clickListener);
            this.rlRowOne.setOnClickListener(clickListener);
            this.rlRowTwo.setOnClickListener(clickListener);
            this.rlRowThree.setOnClickListener(clickListener);
            this.tvEnterpriseName.setOnClickListener(clickListener);
        }
        // The saler views are refreshed together. ImageBindingAdapter.loadImage receives the head
        // picture, which is null when salerInfo is null, plus the icon_avatar drawable and the
        // fixed arguments true, 200 and 200.
        if ((dirtyFlags & 0xaL) != 0) {

            com.valraren.gmc.adapter.ImageBindingAdapter.loadImage(this.ivAvatar, salerInfoHeadPic, getDrawableFromResource(this.ivAvatar, R.drawable.icon_avatar), true, 200, 200);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseName, enterpriseNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPcName, salerInfoPcName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealName, salerInfoRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, teamNameText);
        }
        // The counts were turned into strings above so that setText shows the number rather than
        // treating an int as a string resource id.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, taskCountTotalString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinish, taskCountFinishString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnFinish, taskCountUnFinishString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInProgress, taskCountInProgressString);
        }
    }

}
