/*
 * Receives JPush callbacks; most only log or defer to the base class. Two have effects: onRegister
 * stores the registration id in shared preferences under "_registrationId", which
 * MainActivity.onCreate later reads, and onNotifyMessageOpened passes the notification's extras
 * string to handleNotificationExtra, which parses it with a lazily created PushHandler and
 * dispatches to login or the push page.
 */
package com.valraren.gmc.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.service.JPushMessageReceiver;

import com.calvemex.library.utils.SharedPreferencesUtils;
import com.valraren.gmc.model.PushExtraModel;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    /**
     * Created on first use in handleNotificationExtra and reused for later clicks handled by this
     * receiver instance.
     */
    private PushHandler pushHandler;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        // Only the notificationExtras string is used; the message's title and content play no part
        // in navigation.
        handleNotificationExtra(context, message.notificationExtras);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // Only logs; a click on a notification action button triggers no navigation here.
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // Overwrites any earlier id; MainActivity.onCreate passes this value to downloadUpgrade
        // when "_share_bind_push_id" is set.
        SharedPreferencesUtils.putString(context, "_registrationId", registrationId);

    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * 当通知被点击时，解析后方便跳转 至 附加字段的页面
     */
    private void handleNotificationExtra(Context context, String notificationExtra) {
        // Only null stops here; an empty string goes on, parseExtra turns it into an empty model,
        // and dispatchPush still runs with it.
        if (null == notificationExtra) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (pushHandler == null) {
            pushHandler = new PushHandler();
            Log.d(TAG, "[PushReceiver] create PushHandler");
        }
        // parseExtra logs and swallows JSON errors, so a malformed extra still reaches
        // dispatchPush as an empty model.
        PushExtraModel extraModel = pushHandler.parseExtra(notificationExtra);
        Logger.d(TAG, "[MyReceiver] onReceive - " + "extras: " + notificationExtra);
        pushHandler.dispatchPush(context, extraModel);
    }
}
