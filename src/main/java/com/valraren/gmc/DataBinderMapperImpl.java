package com.valraren.gmc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * The layout-to-binding table that a data-binding build generates: DataBindingUtil creates the
 * binding of a layout through it. The table is keyed by layout name and names the binding class
 * in com.valraren.gmc.binding, which is loaded when first needed, so that the table compiles
 * while only some of the bindings are in the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String BINDING_PACKAGE = "com.valraren.gmc.binding.";
    /** Layout name to the class of its binding. */
    private static final Map<String, String> IMPLS = new HashMap<>();

    static {
        IMPLS.put("activity_about_us", "AboutBindingImpl");
        IMPLS.put("activity_add_clientele", "ClientEditBindingImpl");
        IMPLS.put("activity_add_variety", "MemberGoodsBindingImpl");
        IMPLS.put("activity_area_city_control", "ExCityBindingImpl");
        IMPLS.put("activity_area_control", "AreaControlBindingImpl");
        IMPLS.put("activity_bank_card", "BankCardBindingImpl");
        IMPLS.put("activity_cart", "CartBindingImpl");
        IMPLS.put("activity_cash_confirm", "CashConfirmBindingImpl");
        IMPLS.put("activity_cash_out_detail", "CashOutDetailBindingImpl");
        IMPLS.put("activity_cash_out_list", "CashOutListBindingImpl");
        IMPLS.put("activity_change_password", "ChangePasswordBindingImpl");
        IMPLS.put("activity_check_room", "ZoomCheckBindingImpl");
        IMPLS.put("activity_clientele_detail", "ClienteleDetailBindingImpl");
        IMPLS.put("activity_clientele_information", "ClienteleInformationBindingImpl");
        IMPLS.put("activity_clitet_photo", "ClitetPhotoBindingImpl");
        IMPLS.put("activity_commission_detail", "CommissionDetailBindingImpl");
        IMPLS.put("activity_create_code", "CreateCodeBindingImpl");
        IMPLS.put("activity_create_order", "CreateOrderBindingImpl");
        IMPLS.put("activity_create_success", "CreateSuccessBindingImpl");
        IMPLS.put("activity_enter_leader_list", "EnterLeaderListBindingImpl");
        IMPLS.put("activity_enter_list", "EnterListBindingImpl");
        IMPLS.put("activity_enter_member_list", "EnterMemberListBindingImpl");
        IMPLS.put("activity_filter_member", "FilterMemberBindingImpl");
        IMPLS.put("activity_find_password", "PasswordBindingImpl");
        IMPLS.put("activity_guide", "GuideBindingImpl");
        IMPLS.put("activity_invite_info", "InviteInfoBindingImpl");
        IMPLS.put("activity_invite_phone", "InvitePhoneBindingImpl");
        IMPLS.put("activity_login", "ActivityLoginBindingImpl");
        IMPLS.put("activity_main", "ActivityMainBindingImpl");
        IMPLS.put("activity_member_detail", "MemberOrderBindingImpl");
        IMPLS.put("activity_message_center", "MessageCenterBindingImpl");
        IMPLS.put("activity_my_clientele", "MyClienteleBindingImpl");
        IMPLS.put("activity_my_enterprises", "MyEnterprisesBindingImpl");
        IMPLS.put("activity_my_task", "MyTaskListBinding");
        IMPLS.put("activity_my_task_detail", "MyTaskDetailBindingImpl");
        IMPLS.put("activity_my_team", "MyTeamBindingImpl");
        IMPLS.put("activity_no_network", "NoNetworkBindingImpl");
        IMPLS.put("activity_order_detail", "OrderDetailBindingImpl");
        IMPLS.put("activity_order_list", "OrderListBindingImpl");
        IMPLS.put("activity_order_search", "ActivityQueryEnterpriseBindingImpl");
        IMPLS.put("activity_query_enterprise", "ActivityQueryEnterpriseNameBindingImpl");
        IMPLS.put("activity_receive_task", "ActivityReceiveTaskBindingImpl");
        IMPLS.put("activity_security_center", "ActivitySecurityCenterBindingImpl");
        IMPLS.put("activity_select_area", "ActivitySelectAreaBindingImpl");
        IMPLS.put("activity_select_customer", "ActivitySelectCustomerBindingImpl");
        IMPLS.put("activity_select_goods", "ActivitySelectGoodsBindingImpl");
        IMPLS.put("activity_select_terminal", "ActivitySelectTerminalBindingImpl");
        IMPLS.put("activity_send_order", "OrderDetailBindingImpl2");
        IMPLS.put("activity_task_detail", "TaskDetailBindingImpl");
        IMPLS.put("activity_task_received", "TaskReceivedBindingImpl");
        IMPLS.put("activity_team_member", "TeamMemberBindingImpl");
        IMPLS.put("activity_team_member_detail", "TeamMemberDetailBindingImpl");
        IMPLS.put("activity_team_member_invite", "TeamMemberInviteBindingImpl");
        IMPLS.put("activity_user_info", "UserInfoBindingImpl");
        IMPLS.put("activity_user_perfect", "UserPerfectBindingImpl");
        IMPLS.put("activity_variety_control", "MemberBinding");
        IMPLS.put("activity_webview", "WebViewBindingImpl");
        IMPLS.put("activity_welcome", "WelcomeBindingImpl");
        IMPLS.put("base_adapter", "BaseAdapterBindingImpl");
        IMPLS.put("dialog_custom", "CustomDialogBinding");
        IMPLS.put("fragment_account", "AccountFragmentBindingImpl");
        IMPLS.put("fragment_cash_out_list", "CashResultBindingImpl");
        IMPLS.put("fragment_commission", "FragmentCommissionBindingImpl");
        IMPLS.put("fragment_commission_list", "FragmentCommissionListBindingImpl");
        IMPLS.put("fragment_enter_task", "FragmentEnterTaskBindingImpl");
        IMPLS.put("fragment_msg_service_list", "FragmentMsgServiceListBindingImpl");
        IMPLS.put("fragment_msg_sys_list", "FragmentMsgSysListBindingImpl");
        IMPLS.put("fragment_msg_task_list", "EmptyRecyclerBinding");
        IMPLS.put("fragment_my_task", "MyEnterpriseItemBinding");
        IMPLS.put("fragment_my_task_list", "MyTaskListEmptyBinding");
        IMPLS.put("fragment_random_task", "RandomTaskLayoutBinding");
        IMPLS.put("fragment_select_goods", "GoodsSelectBinding");
        IMPLS.put("fragment_task", "TaskTitleBarBinding");
        IMPLS.put("fragment_task_center", "TaskPagerBinding");
        IMPLS.put("fragment_task_goods_list", "TaskGoodsListEmptyBinding");
        IMPLS.put("fragment_task_progress", "TaskProgressDetailBinding");
        IMPLS.put("fragment_task_spread_explain", "FragmentTaskSpreadExplainBindingImpl");
        IMPLS.put("fragment_work", "FragmentWorkBindingImpl");
        IMPLS.put("header_view_memdetail", "HeaderViewMemdetailBindingImpl");
        IMPLS.put("item_cash_out", "CommissionCashOutBindingImpl");
        IMPLS.put("item_commission_detail", "ItemCommissionDetailBindingImpl");
        IMPLS.put("item_commission_detail_goods", "ItemCommissionDetailGoodsBindingImpl");
        IMPLS.put("item_member_order", "ItemMemberOrderBindingImpl");
        IMPLS.put("item_my_enterprises", "ItemMyEnterpriseBindingImpl");
        IMPLS.put("item_service_msg", "ServiceMsgItemBindingImpl");
        IMPLS.put("item_sys_msg", "SysMsgItemBindingImpl");
        IMPLS.put("item_task", "TaskItemBindingImpl");
        IMPLS.put("item_task_goods", "TaskGoodsItemBindingImpl");
        IMPLS.put("item_task_msg", "TaskMsgItemBindingImpl");
        IMPLS.put("item_task_progress_goods", "TaskProgressGoodsItemBindingImpl");
        IMPLS.put("item_task_sell_record", "TaskSellRecordItemBindingImpl");
        IMPLS.put("item_team_member", "ItemTeamMemberBindingImpl");
        IMPLS.put("layout_take_photo", "LayoutTakePhotoBindingImpl");
        IMPLS.put("view_last_page", "ViewLastPageBindingImpl");
        IMPLS.put("view_xtab", "ViewXtabBindingImpl");
        IMPLS.put("view_xtab_order", "ViewXtabOrderBindingImpl");
        IMPLS.put("widget_empty", "WidgetEmptyBindingImpl");
    }

    private final Map<String, Constructor<?>> mConstructors = new HashMap<>();

    /**
     * Creates the binding of the layout whose root view is view, or returns null if the layout
     * has no binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layoutName = view.getResources().getResourceEntryName(layoutId);
        String implName = IMPLS.get(layoutName);
        if (implName == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
        try {
            return (ViewDataBinding) constructor(implName).newInstance(component, view);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + implName + " for " + layoutName, e);
        }
    }

    private synchronized Constructor<?> constructor(String implName) throws ReflectiveOperationException {
        Constructor<?> constructor = mConstructors.get(implName);
        if (constructor == null) {
            constructor = Class.forName(BINDING_PACKAGE + implName)
                    .getConstructor(DataBindingComponent.class, View.class);
            mConstructors.put(implName, constructor);
        }
        return constructor;
    }
}
