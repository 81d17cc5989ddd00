/*
 * Work tab: a set of shortcuts plus an enterprise switcher. Each time the fragment is shown it
 * asks SalerInfoPresenter for the joined enterprises, and showBindInfo either adopts the
 * enterprise id from the host activity's intent on the first load or fills the popup with a
 * placeholder entry of id 0 first. Picking an entry sets enterpriseId and calls
 * EnterprisePresenter.setToggle, whose answer arrives in showToggle and shows or hides the
 * enterprise message row. Shortcut clicks open other screens, passing enterpriseId where they take
 * it.
 */
package com.valraren.gmc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.annotation.Nullable;

import com.calvemex.common.base.fragment.BaseFragment;
import com.calvemex.mvp.IPresenter;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.FragmentWorkBinding;
import com.valraren.gmc.contract.SalerInfoBindContract;
import com.valraren.gmc.contract.ToggleContract;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.model.MyEnterprise;
import com.valraren.gmc.net.response.SalerInfoResponse;
import com.valraren.gmc.presenter.EnterprisePresenter;
import com.valraren.gmc.presenter.SalerInfoPresenter;
import com.valraren.gmc.ui.clientele.CreateClienteleActivity;
import com.valraren.gmc.ui.clientele.MyClienteleListActivity;
import com.valraren.gmc.ui.clientele.QueryEnterpriseActivity;
import com.valraren.gmc.ui.task.MyTaskActivity;
import com.valraren.gmc.ui.work.EnterpriseMemberListActivity;
import com.valraren.gmc.ui.work.MyEnterprisesActivity;
import com.valraren.gmc.ui.work.MyTeamActivity;
import com.valraren.gmc.ui.work.OrderSearchActivity;
import com.valraren.gmc.ui.work.SelectCustomerActivity;
import com.valraren.gmc.ui.work.TeamMemberActivity;
import com.valraren.gmc.ui.work.TeamMemberInviteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 工作
 */
public class WorkFragment extends BaseFragment implements View.OnClickListener, SalerInfoBindContract.View2, ToggleContract.View2 {

    /**
     * Backing list of the popup's adapter, so clearing or refilling it changes what the popup
     * lists; its order must match enterprises.
     */
    private List<String> enterpriseNames = new ArrayList<>();
    /**
     * Indexed by popup position; replaced by every bind-info answer.
     */
    private List<MyEnterprise> enterprises = new ArrayList<>();
    private ListPopupWindow enterprisePopup;
    /**
     * Chosen enterprise id; stays 0 until one is chosen, and the placeholder entry also carries 0.
     */
    private int enterpriseId;
    private SalerInfoPresenter salerPresenter;
    /**
     * True until the first answer has been applied with the intent's eid; after that every answer
     * rebuilds the popup list.
     */
    private boolean firstLoad = true;
    /**
     * Set only by tapping the enterprise name, so the popup opens for the answer to that tap and
     * not on routine reloads.
     */
    private boolean popupPending = false;

    @Override
    public IPresenter createPresenter() {
        return newPresenter();
    }

    public EnterprisePresenter newPresenter() {
        return new EnterprisePresenter(getContext(), this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_work;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        ((FragmentWorkBinding) mBinding).setClickListener(this);
        salerPresenter = new SalerInfoPresenter(getContext(), this);
        enterprisePopup = new ListPopupWindow(getContext());
        // The adapter wraps enterpriseNames itself rather than a copy of it.
        enterprisePopup.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.item_enter_type, enterpriseNames));
        enterprisePopup.setAnchorView(((FragmentWorkBinding) mBinding).llEnterpriseName);
        enterprisePopup.setDropDownGravity(Gravity.LEFT);
        // position indexes enterprises, which holds because the names were built from it in the
        // same order. The names are cleared after a choice, so the next tap starts from a fresh
        // list.
        enterprisePopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((FragmentWorkBinding) mBinding).workText1.setText(enterprises.get(position).enterpriseName);
                enterpriseId = enterprises.get(position).eid;
                enterpriseNames.clear();
                enterprisePopup.dismiss();
                ((EnterprisePresenter) mPresenter).setToggle(enterpriseId);
            }
        });
    }

    @Override
    public void onFragmentShow() {
        // 进入时拉取已加入的所有企业
        super.onFragmentShow();
        // Reloads on every show so the list follows enterprises joined elsewhere; a new presenter
        // is made each time.
        salerPresenter = new SalerInfoPresenter(getContext(), this);
        salerPresenter.loadBindInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_work_1_1:
                //查看我的已加入企业
                Intent intent = new Intent(getContext(), MyEnterprisesActivity.class);
                // Started from the host activity, so the result goes to the activity under
                // MyEnterprisesActivity.REQUEST_CODE.
                getActivity().startActivityForResult(intent, MyEnterprisesActivity.REQUEST_CODE);
                break;
            case R.id.tv_work_1_2:
                //我的团队
                ActivityNavigator.start(getContext(), MyTeamActivity.class);
                break;
            case R.id.tv_work_1_3:
                //我的任务
                ActivityNavigator.start(getContext(), MyTaskActivity.class);
                break;
            case R.id.tv_work_2_1:
                //查看我的客户
                Intent intent1 = new Intent(getContext(), MyClienteleListActivity.class);
                // The chosen id is sent under both keys; it is 0 while the placeholder or nothing
                // is chosen.
                intent1.putExtra("eid", enterpriseId);
                intent1.putExtra("expEid", enterpriseId);
                startActivity(intent1);
                break;
            case R.id.tv_work_2_2:
                //创建客户
                Intent intent2 = new Intent(getContext(), CreateClienteleActivity.class);
                intent2.putExtra("eid", enterpriseId);
                intent2.putExtra("expEid", enterpriseId);
                startActivity(intent2);
                break;
            case R.id.tv_work_2_3:
                // 查询企业
                Intent intent3 = new Intent(getContext(), QueryEnterpriseActivity.class);
                intent3.putExtra("eid", enterpriseId);
                intent3.putExtra("expEid", enterpriseId);
                startActivity(intent3);
                break;
            case R.id.tv_work_2_4:
                // 选择客户
                startActivity(new Intent(getContext(), SelectCustomerActivity.class));
                break;
            case R.id.tv_work_2_5:
                // 查询订单
                startActivity(new Intent(getContext(), OrderSearchActivity.class));
                break;
            case R.id.tv_work_3_1:
                //我的下级
                ActivityNavigator.start(getContext(), TeamMemberActivity.class);
                break;
            case R.id.tv_work_3_2:
                //邀请成员
                ActivityNavigator.start(getContext(), TeamMemberInviteActivity.class);
                break;
            case R.id.tv_work_4_1:
                //查看我的企业成员
                Intent intent4 = new Intent(getContext(), EnterpriseMemberListActivity.class);
                intent4.putExtra("eid", enterpriseId);
                intent4.putExtra("expEid", enterpriseId);
                startActivity(intent4);
                break;
            case R.id.tv_enterprise_name:
                // The tap does not open the popup directly: it sets the flag, empties the names
                // and reloads, and showBindInfo shows the popup once fresh names are in.
                popupPending = true;
                enterpriseNames.clear();
                salerPresenter.loadBindInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void showBindInfo(SalerInfoResponse salerInfo) {
        if (salerInfo == null) {
            return;
        }
        // Same list object as salerInfo.joinEnterprise, so the placeholder inserted below also
        // lands in enterprises.
        enterprises = salerInfo.joinEnterprise;
        // Taken when the host intent carries no eid or the first load is over. Example: joined A
        // and B give enterprises [placeholder, A, B] and three names; picking position 2 sets
        // enterpriseId to B's eid.
        if (getActivity().getIntent().getIntExtra("eid", 0) == 0 || !firstLoad) {
            MyEnterprise myEnterprise = new MyEnterprise();
            myEnterprise.eid = 0;
            myEnterprise.enterpriseName = "医药自然人";
            salerInfo.joinEnterprise.add(0, myEnterprise);
            if (enterprises.size() > 0) {
                enterpriseNames.clear();
                for (int i = 0; i < enterprises.size(); i++) {
                    enterpriseNames.add(enterprises.get(i).enterpriseName);
                }
            } else {
                ((FragmentWorkBinding) mBinding).workText1.setText("医药自然人");
            }
            // The popup opens only after the names were refilled, and the flag is cleared so later
            // answers do not reopen it.
            if (popupPending) {
                enterprisePopup.show();
                popupPending = false;
            }
        } else {
            // First load with an eid in the intent: adopt it and show the matching name. No
            // placeholder is inserted and no names are built here; clearing firstLoad sends later
            // answers down the other branch.
            enterpriseId = getActivity().getIntent().getIntExtra("eid", 0);
            if (enterprises.size() > 0) {
                for (int i = 0; i < enterprises.size(); i++) {
                    if (enterpriseId == enterprises.get(i).eid) {
                        ((FragmentWorkBinding) mBinding).workText1.setText(enterprises.get(i).enterpriseName);
                    }
                }
            } else {
                ((FragmentWorkBinding) mBinding).workText1.setText("医药自然人");
            }
            firstLoad = false;
        }
    }

    @Override
    public void showToggle(boolean isOpen) {
        // The message row is shown only when the toggle answer is open.
        if (isOpen) {
            ((FragmentWorkBinding) mBinding).llIsEnterpriseMsg.setVisibility(View.VISIBLE);
        } else {
            ((FragmentWorkBinding) mBinding).llIsEnterpriseMsg.setVisibility(View.GONE);
        }
    }
}
