/*
 * Stand-in for cn.jpush.android.service.JCommonService (JPush SDK cn.jiguang.sdk:jpush, not served): the service apps extend to host
 * the SDK's long connection. There is none here, so it does not bind.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
