/*
 * Shows a MyTeamResponse in the team layout and wires two listeners. Setters mark bits in
 * mDirtyFlags: 0x1 the member handler, 0x2 the click listener, 0x4 the response and 0x8 a full
 * refresh. executeBindings then fills the member text, loads the avatar and swaps which views are
 * visible depending on whether a response is present. btnLeft gets a fixed callback whose clicks
 * come back to onClick, which reads the current handler and response at click time and asks the
 * handler for the exit dialog.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.generated.callback.OnClickListener;
import com.valraren.gmc.net.response.MyTeamResponse;
import com.valraren.gmc.ui.work.MyTeamActivity;

public class MyTeamBindingImpl extends MyTeamBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title bar, in slot 11, is found by id; slots 0 to 10 come from binding tags.
        sViewsWithIds.put(R.id.title_bar, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout llMembers;
    /**
     * Built once in the constructor with this binding as its listener and source id 1, which is
     * the id onClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;

    public MyTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are handed over in the order of the MyTeamBinding constructor. Slots 0 and 9 are kept
     * privately below.
     */
    private MyTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[10]
            , (LinearLayout) bindings[2]
            , (RoundedImageView) bindings[3]
            , (CommonTitleBar) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.llButtons.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llMembers = (LinearLayout) bindings[9];
        this.llMembers.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvTeamName.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRole.setTag(null);
        this.tvMember.setTag(null);
        // The callback is created before invalidateAll so that it already exists when the first
        // bind attaches it to btnLeft.
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask executeBindings tests (0x8, 0xc and 0xa), so one
                // full refresh updates every view.
                mDirtyFlags = 0x8L;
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
        if (17 == variableId) {
            setMemberListener((com.valraren.gmc.ui.work.MyTeamActivity.ExitTeamHandler) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setTeamResponse((com.valraren.gmc.net.response.MyTeamResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberListener(@Nullable com.valraren.gmc.ui.work.MyTeamActivity.ExitTeamHandler MemberListener) {
        this.memberListener = MemberListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTeamResponse(@Nullable com.valraren.gmc.net.response.MyTeamResponse TeamResponse) {
        this.teamResponse = TeamResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valraren.gmc.ui.work.MyTeamActivity.ExitTeamHandler memberListener = this.memberListener;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.valraren.gmc.net.response.MyTeamResponse teamResponse = this.teamResponse;
        java.lang.String teamResponseRealName = null;
        java.lang.String teamResponsePhone = null;
        java.lang.String teamResponseHeadPic = null;
        int teamResponseMemberNum = 0;
        int loadedVisibility = 0;
        int emptyVisibility = 0;
        java.lang.String teamNameText = null;
        java.lang.String memberCountText = null;

        if ((dirtyFlags & 0xcL) != 0) {

                if (teamResponse != null) {
                    // read teamResponse.realName
                    teamResponseRealName = teamResponse.realName;
                    // read teamResponse.phone
                    teamResponsePhone = teamResponse.phone;
                    // read teamResponse.headPic
                    teamResponseHeadPic = teamResponse.headPic;
                    // read teamResponse.memberNum
                    teamResponseMemberNum = teamResponse.memberNum;
                }

                boolean noTeam = teamResponse == null;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (noTeam) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                    }
                }

                // The name text, built from realName, goes to tvName, and the count text, built
                // from memberNum, goes to tvTeamName. With a null response the count formats 0 and
                // the name formats null.
                teamNameText = tvName.getResources().getString(R.string.text_team_name, teamResponseRealName);
                memberCountText = tvTeamName.getResources().getString(R.string.text_team_member_count, teamResponseMemberNum);
                // read (teamResponse == null) ? View.GONE : View.VISIBLE
                loadedVisibility = (noTeam ? android.view.View.GONE : android.view.View.VISIBLE);
                // read (teamResponse == null) ? View.VISIBLE : View.GONE
                emptyVisibility = (noTeam ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a full refresh attaches the callback, because the callback object never changes and
        // stays attached through later partial binds.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnLeft.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnLeft.setVisibility(loadedVisibility);
            this.llButtons.setVisibility(loadedVisibility);
            this.llMembers.setVisibility(emptyVisibility);
            // The head picture string goes to loadImage2 with icon_avatar as a drawable and the
            // fixed arguments true, 200 and 200. This runs even when headPic is null.
            com.valraren.gmc.adapter.BindingAdapters.loadImage2(this.ivAvatar, teamResponseHeadPic, getDrawableFromResource(this.ivAvatar, R.drawable.icon_avatar), true, 200, 200);
            TextViewBindingAdapter.setText(this.tvTeamName, memberCountText);
            TextViewBindingAdapter.setText(this.tvName, teamNameText);
            TextViewBindingAdapter.setText(this.tvPhone, teamResponsePhone);
            this.tvRole.setVisibility(loadedVisibility);
            this.tvMember.setVisibility(loadedVisibility);
        }
        // btnRight and tvMember share one listener, so code that must tell them apart has to check
        // the view it receives. The listener is set again on bit 0x2 or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnRight.setOnClickListener(clickListener);
            this.tvMember.setOnClickListener(clickListener);
        }
    }

    /**
     * sourceId isn't checked because btnLeft's callback is the only one this binding creates.
     * Nothing happens unless both a handler and a response are set; when they are, the dialog gets
     * the response's userId and realName as they stand at click time.
     */
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.valraren.gmc.ui.work.MyTeamActivity.ExitTeamHandler memberListener = this.memberListener;
        com.valraren.gmc.net.response.MyTeamResponse teamResponse = this.teamResponse;
        boolean hasMemberListener = false;
        boolean hasTeamResponse = false;

        hasMemberListener = (memberListener) != (null);
        hasTeamResponse = (teamResponse) != (null);
        if (hasMemberListener) {
            if (hasTeamResponse) {
                memberListener.showExitDialog(teamResponse.userId, teamResponse.realName);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
