/*
 * Turns the JSON extra of an opened push notification into a PushExtraModel and decides where the
 * app goes next. PushMessageReceiver calls parseExtra and then dispatchPush with its result;
 * handleBusinessCode is a separate check that sends the app to login for business code 001.
 */
package com.valraren.gmc.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.calvemex.library.utils.AppUtils;
import com.valraren.gmc.model.PushExtraModel;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.utils.SessionUtils;

/**
 * 一个推送处理类
 */
public class PushHandler {
    /**
     * 日志输出的 TAG
     */
    private final static String TAG = "a";
    /**
     * 业务代码
     */
    private final static String BUSINESS_CODE = "001";

    /**
     * 解析 JPush.ACTION_NOTIFICATION_OPENED 推动下来的数据
     */
    PushExtraModel parseExtra(String extra) {
        // Starts with an empty model, so null or empty input, and input that throws while parsing,
        // still return this object.
        PushExtraModel extraModel = new PushExtraModel();
        if (TextUtils.isEmpty(extra)) {
            return extraModel;
        }
        try {
            Gson gson = new Gson();
            extraModel = gson.fromJson(extra, PushExtraModel.class);
        } catch (Exception e) {
            Log.e(TAG, "推送Extra数据 : " + extra, e);
        }
        return extraModel;
    }

    /**
     * 判断 推送的 Code 吗
     */
    void handleBusinessCode(PushExtraModel extraModel) {
        if (BUSINESS_CODE.equals(extraModel.getBusinessCode())) {
            ActivityNavigator.toLogin(AppUtils.getApplication());
        }
    }

    /**
     * 根据登录状态分发推送的跳转
     *
     * @param context: 上下文
     * @param model:   推送的解析数据
     */
    void dispatchPush(Context context, PushExtraModel model) {
        // Without a session the push target is dropped: the login screen opens and the model is
        // not passed on.
        if (!SessionUtils.isLoggedIn()) {
            ActivityNavigator.toLogin(context);
            return;
        }
        ActivityNavigator.openPushPage(context, model);
    }
}
