package com.valraren.gmc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valraren.gmc.model.PushExtraModel;
import com.valraren.gmc.ui.MainActivity;
import com.valraren.gmc.ui.WebviewActivity;
import com.valraren.gmc.ui.commission.CashOutDetailActivity;
import com.valraren.gmc.ui.commission.CommissionDetailActivity;
import com.valraren.gmc.ui.task.MyTaskDetailActivity;
import com.valraren.gmc.ui.user.LoginActivity;
import com.valraren.gmc.ui.user.UserPerfectActivity;
import com.valraren.gmc.ui.work.CartActivity;
import com.valraren.gmc.ui.work.OrderDetailActivity;

/**
 * 页面跳转
 */
public class ActivityNavigator {

    /**
     * Page codes that messages, pushes and the splash's "pageCode" extra name. pageParam holds the
     * record's id, or the address for PAGE_WEB.
     */
    public static final int PAGE_MY_TASK = 1;
    public static final int PAGE_ORDER_DETAIL = 2;
    public static final int PAGE_COMMISSION_DETAIL = 3;
    public static final int PAGE_CASH_OUT_DETAIL = 4;
    public static final int PAGE_WEB = 5;

    /**
     * Opens the screen. The caller decides whether to finish itself.
     */
    public static void open(Activity activity, Class<? extends Activity> target) {
        start(activity, target);
    }

    /**
     * Opens the screen; from a context that is not an activity it opens in a new task.
     */
    public static void start(Context context, Class<? extends Activity> target) {
        startIntent(context, new Intent(context, target));
    }

    /**
     * The same as start.
     */
    public static void startActivity(Activity activity, Class<? extends Activity> target) {
        start(activity, target);
    }

    public static void finish(Activity activity) {
        activity.finish();
    }

    /**
     * Opens login in a fresh task, closing every other screen (log out, lost session).
     */
    public static void toLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens profile completion for the phone number that just logged in.
     */
    public static void toUserPerfect(Activity activity, String phone) {
        Intent intent = new Intent(activity, UserPerfectActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    /**
     * Leaves the sent order for the buyer's cart, closing the order screens above it.
     */
    public static void goBack(Activity activity, int eid) {
        backToCart(activity, eid);
    }

    /**
     * Leaves a list opened from the order flow for the buyer's cart, closing the screens above it.
     */
    public static void navigateBack(Activity activity, int eid) {
        backToCart(activity, eid);
    }

    /**
     * Opens the page a deep link names (MainActivity's pageCode and pageParam).
     */
    public static void openPage(Activity activity, int pageCode, String pageParam) {
        navigateByType(activity, pageCode, pageParam);
    }

    /**
     * Opens the page a message names by its pageCode, with its pageParam. Unknown codes open
     * nothing.
     */
    public static void navigateByType(Context context, int pageCode, String pageParam) {
        Intent intent = pageIntent(context, pageCode, pageParam);
        if (intent != null) {
            startIntent(context, intent);
        }
    }

    /**
     * Opens the main screen from a tapped notification, handing it the push's pageCode and
     * pageParam so that it opens that page on top.
     */
    public static void openPushPage(Context context, PushExtraModel model) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("pageCode", model.getPageCode());
        intent.putExtra("pageParam", model.getPageParam());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openCashOutDetail(Context context, int coId) {
        Intent intent = new Intent(context, CashOutDetailActivity.class);
        intent.putExtra("co_id", coId);
        startIntent(context, intent);
    }

    /**
     * The tap on a commission record (item_commission_detail, through ToastPresenter) lands here
     * with the record's cdId: it opens that record's detail. The duration is not used.
     */
    public static void showToast(Context context, int cdId, int duration) {
        Intent intent = new Intent(context, CommissionDetailActivity.class);
        intent.putExtra("cd_id", cdId);
        startIntent(context, intent);
    }

    private static Intent pageIntent(Context context, int pageCode, String pageParam) {
        Intent intent;
        switch (pageCode) {
            case PAGE_MY_TASK:
                intent = new Intent(context, MyTaskDetailActivity.class);
                intent.putExtra("user_task_id", toId(pageParam));
                return intent;
            case PAGE_ORDER_DETAIL:
                intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", toId(pageParam));
                return intent;
            case PAGE_COMMISSION_DETAIL:
                intent = new Intent(context, CommissionDetailActivity.class);
                intent.putExtra("cd_id", toId(pageParam));
                return intent;
            case PAGE_CASH_OUT_DETAIL:
                intent = new Intent(context, CashOutDetailActivity.class);
                intent.putExtra("co_id", toId(pageParam));
                return intent;
            case PAGE_WEB:
                if (TextUtils.isEmpty(pageParam)) {
                    return null;
                }
                intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("url", pageParam);
                return intent;
            default:
                return null;
        }
    }

    private static void backToCart(Activity activity, int eid) {
        Intent intent = new Intent(activity, CartActivity.class);
        intent.putExtra("eid", eid);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * A pageParam id as a number; 0 when it is missing or not a number.
     */
    private static int toId(String pageParam) {
        if (pageParam == null) {
            return 0;
        }
        try {
            return Integer.parseInt(pageParam.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void startIntent(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
