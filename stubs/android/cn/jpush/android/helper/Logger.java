/*
 * Stand-in for cn.jpush.android.helper.Logger (JPush SDK cn.jiguang.sdk:jpush, not served): writes to android.util.Log.
 */
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
