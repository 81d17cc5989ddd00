/*
 * Maps a layout resource id to the data-binding class that wraps it, after checking that the
 * inflated root view really belongs to that layout. getDataBinder switches on the id, passes the
 * root view through checked with the layout's name, and only then calls the binding's constructor
 * with the component it was given. checked compares the view's tag with the string layout/<name>_0
 * and throws if the tag is missing or differs, so a root whose tag names another layout is refused
 * rather than wrapped. No state is kept between calls, and each successful call builds a new
 * binding object.
 */
package com.valraren.gmc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.binding.AboutBindingImpl;
import com.valraren.gmc.binding.AccountFragmentBindingImpl;
import com.valraren.gmc.binding.ActivityLoginBindingImpl;
import com.valraren.gmc.binding.ActivityMainBindingImpl;
import com.valraren.gmc.binding.ActivityQueryEnterpriseBindingImpl;
import com.valraren.gmc.binding.ActivityQueryEnterpriseNameBindingImpl;
import com.valraren.gmc.binding.ActivityReceiveTaskBindingImpl;
import com.valraren.gmc.binding.ActivitySecurityCenterBindingImpl;
import com.valraren.gmc.binding.ActivitySelectAreaBindingImpl;
import com.valraren.gmc.binding.ActivitySelectCustomerBindingImpl;
import com.valraren.gmc.binding.ActivitySelectGoodsBindingImpl;
import com.valraren.gmc.binding.ActivitySelectTerminalBindingImpl;
import com.valraren.gmc.binding.AreaControlBindingImpl;
import com.valraren.gmc.binding.BankCardBindingImpl;
import com.valraren.gmc.binding.BaseAdapterBindingImpl;
import com.valraren.gmc.binding.CartBindingImpl;
import com.valraren.gmc.binding.CashConfirmBindingImpl;
import com.valraren.gmc.binding.CashOutDetailBindingImpl;
import com.valraren.gmc.binding.ActivityCashOutListBindingImpl;
import com.valraren.gmc.binding.CashResultBindingImpl;
import com.valraren.gmc.binding.ChangePasswordBindingImpl;
import com.valraren.gmc.binding.ClientEditBindingImpl;
import com.valraren.gmc.binding.ClienteleDetailBindingImpl;
import com.valraren.gmc.binding.ClienteleInformationBindingImpl;
import com.valraren.gmc.binding.ClitetPhotoBindingImpl;
import com.valraren.gmc.binding.CommissionCashOutBindingImpl;
import com.valraren.gmc.binding.CommissionDetailBindingImpl;
import com.valraren.gmc.binding.CreateCodeBindingImpl;
import com.valraren.gmc.binding.CreateOrderBindingImpl;
import com.valraren.gmc.binding.CreateSuccessBindingImpl;
import com.valraren.gmc.binding.CustomDialogBinding;
import com.valraren.gmc.binding.EmptyRecyclerBinding;
import com.valraren.gmc.binding.EnterLeaderListBindingImpl;
import com.valraren.gmc.binding.EnterListBindingImpl;
import com.valraren.gmc.binding.EnterMemberListBindingImpl;
import com.valraren.gmc.binding.ExCityBindingImpl;
import com.valraren.gmc.binding.FilterMemberBindingImpl;
import com.valraren.gmc.binding.FragmentCommissionBindingImpl;
import com.valraren.gmc.binding.FragmentCommissionListBindingImpl;
import com.valraren.gmc.binding.FragmentEnterTaskBindingImpl;
import com.valraren.gmc.binding.FragmentMsgServiceListBindingImpl;
import com.valraren.gmc.binding.FragmentMsgSysListBindingImpl;
import com.valraren.gmc.binding.FragmentTaskSpreadExplainBindingImpl;
import com.valraren.gmc.binding.FragmentWorkBindingImpl;
import com.valraren.gmc.binding.GoodsSelectBinding;
import com.valraren.gmc.binding.GuideBindingImpl;
import com.valraren.gmc.binding.HeaderViewMemdetailBindingImpl;
import com.valraren.gmc.binding.InviteInfoBindingImpl;
import com.valraren.gmc.binding.InvitePhoneBindingImpl;
import com.valraren.gmc.binding.ItemCommissionDetailBindingImpl;
import com.valraren.gmc.binding.ItemCommissionDetailGoodsBindingImpl;
import com.valraren.gmc.binding.ItemMemberOrderBindingImpl;
import com.valraren.gmc.binding.ItemMyEnterpriseBindingImpl;
import com.valraren.gmc.binding.ItemTeamMemberBindingImpl;
import com.valraren.gmc.binding.LayoutTakePhotoBindingImpl;
import com.valraren.gmc.binding.MemberBinding;
import com.valraren.gmc.binding.MemberGoodsBindingImpl;
import com.valraren.gmc.binding.MemberOrderBindingImpl;
import com.valraren.gmc.binding.MessageCenterBindingImpl;
import com.valraren.gmc.binding.MyClienteleBindingImpl;
import com.valraren.gmc.binding.MyEnterpriseItemBinding;
import com.valraren.gmc.binding.MyEnterprisesBindingImpl;
import com.valraren.gmc.binding.MyTaskDetailBindingImpl;
import com.valraren.gmc.binding.MyTaskListBinding;
import com.valraren.gmc.binding.MyTaskListEmptyBinding;
import com.valraren.gmc.binding.MyTeamBindingImpl;
import com.valraren.gmc.binding.NoNetworkBindingImpl;
import com.valraren.gmc.binding.OrderDetailBindingImpl;
import com.valraren.gmc.binding.ActivitySendOrderBindingImpl;
import com.valraren.gmc.binding.OrderListBindingImpl;
import com.valraren.gmc.binding.PasswordBindingImpl;
import com.valraren.gmc.binding.RandomTaskLayoutBinding;
import com.valraren.gmc.binding.ServiceMsgItemBindingImpl;
import com.valraren.gmc.binding.SysMsgItemBindingImpl;
import com.valraren.gmc.binding.TaskDetailBindingImpl;
import com.valraren.gmc.binding.TaskGoodsItemBindingImpl;
import com.valraren.gmc.binding.TaskGoodsListEmptyBinding;
import com.valraren.gmc.binding.TaskItemBindingImpl;
import com.valraren.gmc.binding.TaskMsgItemBindingImpl;
import com.valraren.gmc.binding.TaskPagerBinding;
import com.valraren.gmc.binding.TaskProgressDetailBinding;
import com.valraren.gmc.binding.TaskProgressGoodsItemBindingImpl;
import com.valraren.gmc.binding.TaskReceivedBindingImpl;
import com.valraren.gmc.binding.TaskSellRecordItemBindingImpl;
import com.valraren.gmc.binding.TaskTitleBarBinding;
import com.valraren.gmc.binding.TeamMemberBindingImpl;
import com.valraren.gmc.binding.TeamMemberDetailBindingImpl;
import com.valraren.gmc.binding.TeamMemberInviteBindingImpl;
import com.valraren.gmc.binding.UserInfoBindingImpl;
import com.valraren.gmc.binding.UserPerfectBindingImpl;
import com.valraren.gmc.binding.ViewLastPageBindingImpl;
import com.valraren.gmc.binding.ViewXtabBindingImpl;
import com.valraren.gmc.binding.ViewXtabOrderBindingImpl;
import com.valraren.gmc.binding.WebViewBindingImpl;
import com.valraren.gmc.binding.WelcomeBindingImpl;
import com.valraren.gmc.binding.WidgetEmptyBindingImpl;
import com.valraren.gmc.binding.ZoomCheckBindingImpl;

/**
 * The layout-to-binding table that a data-binding build generates: DataBindingUtil creates the
 * binding of a layout through it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Creates the binding of the layout whose root view is view, or returns null if the layout
     * has no binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java requires case labels to be compile-time constants and distinct, so each R.layout
        // field used here must be a final constant, and a layout id can appear only once. Adding a
        // layout means adding one case whose label, name string and binding class belong together;
        // nothing else in this file links the three.
        switch (layoutId) {
            // The string handed to checked is the layout's resource name, the same as the case
            // label's field, so for activity_about_us the root tag must read
            // layout/activity_about_us_0. Because checked runs while the constructor's argument is
            // evaluated, a bad tag throws before any AboutBindingImpl is built.
            case R.layout.activity_about_us:
                return new AboutBindingImpl(component, checked(view, "activity_about_us"));
            case R.layout.activity_add_clientele:
                return new ClientEditBindingImpl(component, checked(view, "activity_add_clientele"));
            // The binding class is chosen by the case, not derived from the layout name:
            // activity_add_variety is wrapped by MemberGoodsBindingImpl, so renaming a layout or a
            // class means editing both this label and this return.
            case R.layout.activity_add_variety:
                return new MemberGoodsBindingImpl(component, checked(view, "activity_add_variety"));
            case R.layout.activity_area_city_control:
                return new ExCityBindingImpl(component, checked(view, "activity_area_city_control"));
            case R.layout.activity_area_control:
                return new AreaControlBindingImpl(component, checked(view, "activity_area_control"));
            case R.layout.activity_bank_card:
                return new BankCardBindingImpl(component, checked(view, "activity_bank_card"));
            case R.layout.activity_cart:
                return new CartBindingImpl(component, checked(view, "activity_cart"));
            case R.layout.activity_cash_confirm:
                return new CashConfirmBindingImpl(component, checked(view, "activity_cash_confirm"));
            case R.layout.activity_cash_out_detail:
                return new CashOutDetailBindingImpl(component, checked(view, "activity_cash_out_detail"));
            // Some binding classes carry an Activity prefix and others do not, but every case uses
            // the same two-argument call, the component first and then the checked root view.
            case R.layout.activity_cash_out_list:
                return new ActivityCashOutListBindingImpl(component, checked(view, "activity_cash_out_list"));
            case R.layout.activity_change_password:
                return new ChangePasswordBindingImpl(component, checked(view, "activity_change_password"));
            // activity_check_room maps to ZoomCheckBindingImpl; when tracing which class a screen
            // receives, search this switch by layout name rather than by binding class.
            case R.layout.activity_check_room:
                return new ZoomCheckBindingImpl(component, checked(view, "activity_check_room"));
            case R.layout.activity_clientele_detail:
                return new ClienteleDetailBindingImpl(component, checked(view, "activity_clientele_detail"));
            case R.layout.activity_clientele_information:
                return new ClienteleInformationBindingImpl(component, checked(view, "activity_clientele_information"));
            case R.layout.activity_clitet_photo:
                return new ClitetPhotoBindingImpl(component, checked(view, "activity_clitet_photo"));
            case R.layout.activity_commission_detail:
                return new CommissionDetailBindingImpl(component, checked(view, "activity_commission_detail"));
            case R.layout.activity_create_code:
                return new CreateCodeBindingImpl(component, checked(view, "activity_create_code"));
            case R.layout.activity_create_order:
                return new CreateOrderBindingImpl(component, checked(view, "activity_create_order"));
            case R.layout.activity_create_success:
                return new CreateSuccessBindingImpl(component, checked(view, "activity_create_success"));
            case R.layout.activity_enter_leader_list:
                return new EnterLeaderListBindingImpl(component, checked(view, "activity_enter_leader_list"));
            case R.layout.activity_enter_list:
                return new EnterListBindingImpl(component, checked(view, "activity_enter_list"));
            case R.layout.activity_enter_member_list:
                return new EnterMemberListBindingImpl(component, checked(view, "activity_enter_member_list"));
            case R.layout.activity_filter_member:
                return new FilterMemberBindingImpl(component, checked(view, "activity_filter_member"));
            case R.layout.activity_find_password:
                return new PasswordBindingImpl(component, checked(view, "activity_find_password"));
            case R.layout.activity_guide:
                return new GuideBindingImpl(component, checked(view, "activity_guide"));
            case R.layout.activity_invite_info:
                return new InviteInfoBindingImpl(component, checked(view, "activity_invite_info"));
            case R.layout.activity_invite_phone:
                return new InvitePhoneBindingImpl(component, checked(view, "activity_invite_phone"));
            case R.layout.activity_login:
                return new ActivityLoginBindingImpl(component, checked(view, "activity_login"));
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, checked(view, "activity_main"));
            // activity_member_detail returns MemberOrderBindingImpl, so code that casts the
            // binding of this layout must cast to that class, whatever the layout name suggests.
            case R.layout.activity_member_detail:
                return new MemberOrderBindingImpl(component, checked(view, "activity_member_detail"));
            case R.layout.activity_message_center:
                return new MessageCenterBindingImpl(component, checked(view, "activity_message_center"));
            case R.layout.activity_my_clientele:
                return new MyClienteleBindingImpl(component, checked(view, "activity_my_clientele"));
            case R.layout.activity_my_enterprises:
                return new MyEnterprisesBindingImpl(component, checked(view, "activity_my_enterprises"));
            // Classes such as MyTaskListBinding, without the Impl ending, are built here exactly
            // like the others, so each of them needs an accessible constructor taking a
            // DataBindingComponent and a View.
            case R.layout.activity_my_task:
                return new MyTaskListBinding(component, checked(view, "activity_my_task"));
            case R.layout.activity_my_task_detail:
                return new MyTaskDetailBindingImpl(component, checked(view, "activity_my_task_detail"));
            case R.layout.activity_my_team:
                return new MyTeamBindingImpl(component, checked(view, "activity_my_team"));
            case R.layout.activity_no_network:
                return new NoNetworkBindingImpl(component, checked(view, "activity_no_network"));
            case R.layout.activity_order_detail:
                return new OrderDetailBindingImpl(component, checked(view, "activity_order_detail"));
            case R.layout.activity_order_list:
                return new OrderListBindingImpl(component, checked(view, "activity_order_list"));
            // The name string follows the label, not the binding class: activity_order_search is
            // checked under its own name though its binding is ActivityQueryEnterpriseBindingImpl,
            // and activity_query_enterprise is checked under its own name with
            // ActivityQueryEnterpriseNameBindingImpl.
            case R.layout.activity_order_search:
                return new ActivityQueryEnterpriseBindingImpl(component, checked(view, "activity_order_search"));
            case R.layout.activity_query_enterprise:
                return new ActivityQueryEnterpriseNameBindingImpl(component, checked(view, "activity_query_enterprise"));
            case R.layout.activity_receive_task:
                return new ActivityReceiveTaskBindingImpl(component, checked(view, "activity_receive_task"));
            case R.layout.activity_security_center:
                return new ActivitySecurityCenterBindingImpl(component, checked(view, "activity_security_center"));
            case R.layout.activity_select_area:
                return new ActivitySelectAreaBindingImpl(component, checked(view, "activity_select_area"));
            case R.layout.activity_select_customer:
                return new ActivitySelectCustomerBindingImpl(component, checked(view, "activity_select_customer"));
            case R.layout.activity_select_goods:
                return new ActivitySelectGoodsBindingImpl(component, checked(view, "activity_select_goods"));
            case R.layout.activity_select_terminal:
                return new ActivitySelectTerminalBindingImpl(component, checked(view, "activity_select_terminal"));
            case R.layout.activity_send_order:
                return new ActivitySendOrderBindingImpl(component, checked(view, "activity_send_order"));
            case R.layout.activity_task_detail:
                return new TaskDetailBindingImpl(component, checked(view, "activity_task_detail"));
            case R.layout.activity_task_received:
                return new TaskReceivedBindingImpl(component, checked(view, "activity_task_received"));
            case R.layout.activity_team_member:
                return new TeamMemberBindingImpl(component, checked(view, "activity_team_member"));
            case R.layout.activity_team_member_detail:
                return new TeamMemberDetailBindingImpl(component, checked(view, "activity_team_member_detail"));
            case R.layout.activity_team_member_invite:
                return new TeamMemberInviteBindingImpl(component, checked(view, "activity_team_member_invite"));
            case R.layout.activity_user_info:
                return new UserInfoBindingImpl(component, checked(view, "activity_user_info"));
            case R.layout.activity_user_perfect:
                return new UserPerfectBindingImpl(component, checked(view, "activity_user_perfect"));
            // activity_variety_control yields MemberBinding; a view tagged
            // layout/activity_variety_control_0 that arrives here with any other layoutId is
            // rejected by checked, because the tag must name the layout of the case that matched.
            case R.layout.activity_variety_control:
                return new MemberBinding(component, checked(view, "activity_variety_control"));
            case R.layout.activity_webview:
                return new WebViewBindingImpl(component, checked(view, "activity_webview"));
            case R.layout.activity_welcome:
                return new WelcomeBindingImpl(component, checked(view, "activity_welcome"));
            // base_adapter is checked like any screen layout. A layout given to
            // BindingRecyclerAdapter as its row layout needs a case here, because with a null
            // binding the adapter's BindingHolder constructor would call getRoot on null.
            case R.layout.base_adapter:
                return new BaseAdapterBindingImpl(component, checked(view, "base_adapter"));
            // dialog_custom is served by CustomDialogBinding; the tag check is identical for
            // dialog, fragment and item layouts, so the prefix of a layout name changes nothing in
            // this method.
            case R.layout.dialog_custom:
                return new CustomDialogBinding(component, checked(view, "dialog_custom"));
            // Fragment layouts take the same path; fragment_account yields
            // AccountFragmentBindingImpl, and the component argument is forwarded untouched, null
            // or not, to every constructor.
            case R.layout.fragment_account:
                return new AccountFragmentBindingImpl(component, checked(view, "fragment_account"));
            case R.layout.fragment_cash_out_list:
                return new CashResultBindingImpl(component, checked(view, "fragment_cash_out_list"));
            case R.layout.fragment_commission:
                return new FragmentCommissionBindingImpl(component, checked(view, "fragment_commission"));
            case R.layout.fragment_commission_list:
                return new FragmentCommissionListBindingImpl(component, checked(view, "fragment_commission_list"));
            case R.layout.fragment_enter_task:
                return new FragmentEnterTaskBindingImpl(component, checked(view, "fragment_enter_task"));
            case R.layout.fragment_msg_service_list:
                return new FragmentMsgServiceListBindingImpl(component, checked(view, "fragment_msg_service_list"));
            case R.layout.fragment_msg_sys_list:
                return new FragmentMsgSysListBindingImpl(component, checked(view, "fragment_msg_sys_list"));
            // fragment_msg_task_list returns EmptyRecyclerBinding; when changing what a layout's
            // root holds, check the class returned here, since the case label alone decides which
            // binding reads the views.
            case R.layout.fragment_msg_task_list:
                return new EmptyRecyclerBinding(component, checked(view, "fragment_msg_task_list"));
            case R.layout.fragment_my_task:
                return new MyEnterpriseItemBinding(component, checked(view, "fragment_my_task"));
            case R.layout.fragment_my_task_list:
                return new MyTaskListEmptyBinding(component, checked(view, "fragment_my_task_list"));
            case R.layout.fragment_random_task:
                return new RandomTaskLayoutBinding(component, checked(view, "fragment_random_task"));
            case R.layout.fragment_select_goods:
                return new GoodsSelectBinding(component, checked(view, "fragment_select_goods"));
            // fragment_task returns TaskTitleBarBinding and fragment_task_center returns
            // TaskPagerBinding; they are checked as layout/fragment_task_0 and
            // layout/fragment_task_center_0, so neither accepts the other's root.
            case R.layout.fragment_task:
                return new TaskTitleBarBinding(component, checked(view, "fragment_task"));
            case R.layout.fragment_task_center:
                return new TaskPagerBinding(component, checked(view, "fragment_task_center"));
            case R.layout.fragment_task_goods_list:
                return new TaskGoodsListEmptyBinding(component, checked(view, "fragment_task_goods_list"));
            case R.layout.fragment_task_progress:
                return new TaskProgressDetailBinding(component, checked(view, "fragment_task_progress"));
            case R.layout.fragment_task_spread_explain:
                return new FragmentTaskSpreadExplainBindingImpl(component, checked(view, "fragment_task_spread_explain"));
            case R.layout.fragment_work:
                return new FragmentWorkBindingImpl(component, checked(view, "fragment_work"));
            case R.layout.header_view_memdetail:
                return new HeaderViewMemdetailBindingImpl(component, checked(view, "header_view_memdetail"));
            // item_cash_out is wrapped by CommissionCashOutBindingImpl, and as in every case its
            // root tag must read layout/item_cash_out_0 exactly.
            case R.layout.item_cash_out:
                return new CommissionCashOutBindingImpl(component, checked(view, "item_cash_out"));
            case R.layout.item_commission_detail:
                return new ItemCommissionDetailBindingImpl(component, checked(view, "item_commission_detail"));
            case R.layout.item_commission_detail_goods:
                return new ItemCommissionDetailGoodsBindingImpl(component, checked(view, "item_commission_detail_goods"));
            case R.layout.item_member_order:
                return new ItemMemberOrderBindingImpl(component, checked(view, "item_member_order"));
            case R.layout.item_my_enterprises:
                return new ItemMyEnterpriseBindingImpl(component, checked(view, "item_my_enterprises"));
            case R.layout.item_service_msg:
                return new ServiceMsgItemBindingImpl(component, checked(view, "item_service_msg"));
            case R.layout.item_sys_msg:
                return new SysMsgItemBindingImpl(component, checked(view, "item_sys_msg"));
            case R.layout.item_task:
                return new TaskItemBindingImpl(component, checked(view, "item_task"));
            case R.layout.item_task_goods:
                return new TaskGoodsItemBindingImpl(component, checked(view, "item_task_goods"));
            case R.layout.item_task_msg:
                return new TaskMsgItemBindingImpl(component, checked(view, "item_task_msg"));
            case R.layout.item_task_progress_goods:
                return new TaskProgressGoodsItemBindingImpl(component, checked(view, "item_task_progress_goods"));
            case R.layout.item_task_sell_record:
                return new TaskSellRecordItemBindingImpl(component, checked(view, "item_task_sell_record"));
            case R.layout.item_team_member:
                return new ItemTeamMemberBindingImpl(component, checked(view, "item_team_member"));
            // The check string keeps the layout_ prefix of this resource name, so the tag expected
            // is layout/layout_take_photo_0, with the word layout appearing twice.
            case R.layout.layout_take_photo:
                return new LayoutTakePhotoBindingImpl(component, checked(view, "layout_take_photo"));
            case R.layout.view_last_page:
                return new ViewLastPageBindingImpl(component, checked(view, "view_last_page"));
            case R.layout.view_xtab:
                return new ViewXtabBindingImpl(component, checked(view, "view_xtab"));
            case R.layout.view_xtab_order:
                return new ViewXtabOrderBindingImpl(component, checked(view, "view_xtab_order"));
            // widget_empty is the last mapped id; any id that matches none of the labels above
            // falls through to default.
            case R.layout.widget_empty:
                return new WidgetEmptyBindingImpl(component, checked(view, "widget_empty"));
            // An id with no case gets null without its view or tag being looked at, so an unknown
            // layout raises no exception here.
            default:
                return null;
        }
    }

    /** The root of a bound layout carries the tag layout/<name>_0. */
    private static View checked(View view, String layoutName) {
        // getTag reads the view's single untagged slot; keyed tags set with setTag(int, Object)
        // are not consulted.
        Object tag = view.getTag();
        // A missing tag is reported with a plain RuntimeException, distinct from the
        // IllegalArgumentException below, so a caller catching only IllegalArgumentException still
        // sees a missing tag propagate.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The expected string sits on the left of equals, so a tag that is not a String, or
        // differs in case or suffix, never matches. For activity_cart, a tag of
        // layout/activity_cart_1 or layout-land/activity_cart_0 is rejected, and the message shows
        // the received tag through its toString.
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
        // The same view instance comes back unchanged, which lets each case run the check inline
        // as the constructor's argument.
        return view;
    }
}
