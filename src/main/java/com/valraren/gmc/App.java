/*
 * Sets up process-wide state when the application starts. It fills the static serverUrl, h5Url and
 * channel fields, then configures push, the pull-to-refresh defaults, the shared HTTP client, the
 * update checker and analytics, in that order. Activity resumes and pauses go to MobclickAgent for
 * the life of the process. The permission helper, log level, network error hook and fragment page
 * tracking are set only when the current process is the main one. exitApp is the static shutdown
 * path: it closes every tracked activity and ends the process.
 */
package com.valraren.gmc;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import okhttp3.OkHttpClient;

import cn.jpush.android.api.JPushInterface;

import com.meituan.android.walle.WalleChannelReader;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvemex.common.base.activity.ActivityStack;
import com.calvemex.common.base.app.BaseApplication;
import com.calvemex.common.base.fragment.BaseFragment;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.LogUtils;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.library.utils.permission.RxPermissionUtils;
import com.valraren.gmc.update.OkHttpUpdateService;
import com.valraren.gmc.utils.JsonUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class App extends BaseApplication {

    /**
     * Base address for server requests; empty until onCreate runs, then either the saved value or
     * R.string.server_url.
     */
    public static String serverUrl = "";
    public static String h5Url = "";
    public static String channel = "default";

    @Override
    public void onCreate() {
        super.onCreate();
        // a server chosen with the login screen's switch takes effect from the next start
        serverUrl = SharedPreferencesUtils.getString(this, "_server_url");
        h5Url = SharedPreferencesUtils.getString(this, "_h5_url");
        // Only the saved server URL is tested: if it is null or empty, both URLs come from
        // resources, so a saved H5 URL without a saved server URL is discarded.
        if (TextUtils.isEmpty(serverUrl)) {
            serverUrl = getString(R.string.server_url);
            h5Url = getString(R.string.h5_url);
        }
        // Replaces the initial "default" with the channel read from the package, or "default"
        // again when none is found.
        channel = readChannel();
        hideHiddenApiWarning();

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        // SmartRefreshLayout 1.x had these as its built-in header and footer; 2.x ships them apart,
        // and without them a pull never reaches the refresh and load-more listeners.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new BezierRadarHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new BallPulseFooter(context));

        initHttpClient();
        initUpdate();

        UMConfigure.init(this, 1, null);
        UMConfigure.setLogEnabled(false);

        // Every activity of this application reports resume and pause to MobclickAgent, so
        // analytics sees when each one is in the foreground; the other five callbacks do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                MobclickAgent.onResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                MobclickAgent.onPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        initDebugTools();
    }

    /**
     * Does its work only when getCurrentProcessName matches the package name; if no running
     * process entry matches this pid, the name is empty and everything here is skipped, including
     * the log setting, which follows BuildConfig.DEBUG.
     */
    private void initDebugTools() {
        // Only in the main process
        if (getApplicationContext().getPackageName().equals(getCurrentProcessName())) {
            RxPermissionUtils.getInstance().init(this);
            LogUtils.enableDebug(BuildConfig.DEBUG);
            // Every network error string is handed to handleNetError, whose boolean result goes
            // back to NetWorkUtils unchanged.
            NetWorkUtils.setErrorCatcher(App::handleNetError);
            // Pages are named by the fragment's simple class name, so two instances of one
            // fragment class report under the same name; a null fragment is ignored rather than
            // logged.
            BaseFragment.registerFragmentLifecycle(new BaseFragment.FragmentLifeCycleListener() {
                @Override
                public void onCreate(Fragment fragment) {

                }

                @Override
                public void onResume(Fragment fragment) {
                    if (fragment == null) {
                        return;
                    }
                    MobclickAgent.onPageStart(fragment.getClass().getSimpleName());
                }

                @Override
                public void onPause(Fragment fragment) {
                    if (fragment == null) {
                        return;
                    }
                    MobclickAgent.onPageEnd(fragment.getClass().getSimpleName());
                }

                @Override
                public void onDestroy(Fragment fragment) {

                }
            });
        }
    }

    /**
     * Static, so it serves as a method reference without holding an App instance; it takes its
     * context from AppUtils.getApplication() instead.
     */
    private static boolean handleNetError(String errorStr) {
        return JsonUtils.handleError(AppUtils.getApplication(), errorStr);
    }

    /**
     * 反射隐藏android.pm.Package警告
     */
    private void hideHiddenApiWarning() {
        // Hidden API restrictions began with API 28, so on older releases there is no warning to
        // suppress.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        // Fetches the live ActivityThread through its static currentActivityThread method and sets
        // its mHiddenApiWarningShown field to true; any reflection failure is printed, and the
        // method moves on to the next block.
        try {
            //反射得到ActivityThread的mHiddenApiWarningShown字段，将这个字段设置为true
            Class<?> aClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = aClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> package$Package = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = package$Package.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Cancels any visible toast, finishes every activity held by ActivityStack, then kills this
     * process by its own pid; callers should not expect control to return.
     */
    public static void exitApp() {
        ToastUtils.cancel();
        ActivityStack.getInstance().finshAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Scans the running app processes for this pid and keeps the last matching name; returns an
     * empty string when nothing matches.
     */
    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String name = "";
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appInfo : am.getRunningAppProcesses()) {
            if (appInfo.pid == pid) {
                name = appInfo.processName;
            }
        }
        return name;
    }

    /**
     * 更新配置
     */
    private void initUpdate() {
        // Updates are checked only on request (auto mode off), over any network, with GET requests
        // through OkHttpUpdateService and no silent install; update failures are only printed.
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)
                .isGet(true)
                .isAutoMode(false)
                .supportSilentInstall(false)
                .setIUpdateHttpService(new OkHttpUpdateService())
                .setOnUpdateFailureListener(new com.xuexiang.xupdate.listener.OnUpdateFailureListener() {

                    @Override
                    public void onFailure(UpdateError error) {
                        error.printStackTrace();
                    }
                })
                .init(this);
    }


    /**
     * 配置网络请求超时
     */
    private void initHttpClient() {
        // Connect and read timeouts are both 20000 ms, that is 20 seconds; the write timeout keeps
        // OkHttp's default.
        com.zhy.http.okhttp.OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .build());
    }

    /**
     * Uses Walle to read the channel info written into the installed package; a package without
     * that info yields "default".
     */
    private String readChannel() {
        com.meituan.android.walle.ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(this);
        if (channelInfo == null) {
            return "default";
        }
        return channelInfo.getChannel();
    }

}
