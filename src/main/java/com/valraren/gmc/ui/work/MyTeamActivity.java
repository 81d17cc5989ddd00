/*
 * Shows the user's current team through data binding. initViews wires the listeners and requests
 * the team, and showTeam binds the whole response to the layout. Either leader control opens
 * TeamMemberInviteActivity. ExitTeamHandler is bound as the member listener and asks for
 * confirmation before passing the team id to the presenter. showLoading(true) shows a message and
 * requests the team again so the bound view refreshes.
 */
package com.valraren.gmc.ui.work;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.MyTeamBinding;
import com.valraren.gmc.contract.MyTeamContract;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.net.response.MyTeamResponse;
import com.valraren.gmc.presenter.MyTeamPresenterImpl;
import com.valraren.gmc.widget.ConfirmDialog;

public class MyTeamActivity extends BaseActivity<MyTeamPresenterImpl,MyTeamBinding> implements View.OnClickListener, MyTeamContract.View2 {

    @Override
    public MyTeamPresenterImpl createPresenter() {
        return new MyTeamPresenterImpl(this, this);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // The listeners are bound before the team loads, so the layout has its handlers by the
        // time data arrives.
        mBinding.setClickListener(this);
        mBinding.setMemberListener(new ExitTeamHandler());

        mPresenter.loadTeam();
    }

    @Override
    public void showTeam(MyTeamResponse team) {
        // The layout reads its fields directly from this response object.
        mBinding.setTeamResponse(team);
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            showMessage(AppUtils.getString(R.string.text_exit_team_success));
            mPresenter.loadTeam();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The button and the text share one target, so either control opens the invite screen.
            case R.id.btn_to_be_leader:
            case R.id.tv_to_be_leader:
                ActivityNavigator.start(this, TeamMemberInviteActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_team;
    }

    public class ExitTeamHandler {
        public void showExitDialog(String tid, String tname) {
            // The team name is formatted into the confirm message; only the confirm button
            // triggers the request.
            ConfirmDialog.with((Context) MyTeamActivity.this).setTitle(getString(R.string.text_confirm_exit)).setMessage(String.format(getString(R.string.text_exit_team_msg), tname))
                    .setConfirmListener(view -> exitTeam(tid, view)).show();
        }

        private void exitTeam(String tid, View v) {
            mPresenter.searchTeam(tid);
        }
    }
}
