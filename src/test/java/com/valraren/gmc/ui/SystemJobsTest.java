/*
 * Robolectric tests of the app's system jobs, run against a StandInServer that setUp starts fresh
 * for each test and tearDown stops. The jobs covered are the upgrade prompt with its download and
 * install, push broadcasts that route to a page or to login, binding the push registration id
 * after login, the web view's URL handling, the no-network screen, cached share links, analytics
 * log lines, and screens opened by page code. Each test seeds server state or preferences where it
 * needs to, launches a screen through TestSupport, and then polls with waitFor until the
 * asynchronous result shows up. Tests that stop the server assign a new one to the field, so
 * tearDown acts on whichever instance is current.
 */
package com.valraren.gmc.ui;

import static com.valraren.gmc.TestSupport.PASSWORD;
import static com.valraren.gmc.TestSupport.PHONE;
import static com.valraren.gmc.TestSupport.click;
import static com.valraren.gmc.TestSupport.launch;
import static com.valraren.gmc.TestSupport.type;
import static com.valraren.gmc.TestSupport.waitFor;
import static com.valraren.gmc.TestSupport.waitForStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calvemex.library.utils.SharedPreferencesUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.TestSupport;
import com.valraren.gmc.binding.NoNetworkBinding;
import com.valraren.gmc.binding.WebViewBinding;
import com.valraren.gmc.server.StandInServer;
import com.valraren.gmc.ui.sys.NoNetworkActivity;
import com.valraren.gmc.ui.sys.WelcomeActivity;
import com.valraren.gmc.ui.task.MyTaskDetailActivity;
import com.valraren.gmc.ui.user.LoginActivity;
import com.valraren.gmc.ui.work.OrderDetailActivity;
import com.valraren.gmc.utils.CacheDirUtils;
import com.valraren.gmc.utils.SessionUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Jobs: update, push, web view, no network, share links, analytics, pages by code. */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {

    /**
     * Replaced by noNetworkScreenClosesOnceTheServerIsUp and
     * unreachableServerOpensTheNoNetworkScreen after they stop it, so tearDown stops the running
     * instance rather than the one already stopped.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so any permission check in the launched screens succeeds without a
        // runtime request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Saves the session before launching, so MainActivity starts logged in; a null intent means a
     * plain launch intent for MainActivity.
     */
    private MainActivity mainScreen(Intent intent) {
        SessionUtils.saveSession(TestSupport.SESSION);
        return launch(MainActivity.class, intent == null ? new Intent(app, MainActivity.class) : intent);
    }

    /** The update prompt among the dialogs shown (the pages show their loading dialogs too), or null. */
    private Dialog updatePrompt() {
        // getShownDialogs includes the screens' loading dialogs, so each is checked by title. A
        // dialog without the title view gives null and is skipped; only a title equal to the
        // new-version string matches.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(R.id.tv_dialog_title);
            if (title != null && app.getString(R.string.text_new_version).contentEquals(title.getText())) {
                return dialog;
            }
        }
        return null;
    }

    private Dialog waitForUpdatePrompt() {
        // A lambda cannot hand back the dialog, so the method polls until one exists and then
        // queries again to return it.
        waitFor("the update prompt", () -> updatePrompt() != null);
        return updatePrompt();
    }

    private void broadcast(String action, String extraKey, String extra) {
        app.sendBroadcast(new Intent(action).putExtra(extraKey, extra));
        // Idling the main looper runs the registered receivers before the caller inspects started
        // activities.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void newVersionIsPromptedDownloadedAndInstalled() {
        // Arguments are the version, the release notes and the forced flag. 9.9.9 is above 1.0.0,
        // which sameVersionShowsNoPrompt treats as the current version.
        server.state().offerUpgrade("9.9.9", "修复了已知问题", false);
        mainScreen(null);
        Dialog prompt = waitForUpdatePrompt();
        // The message is a size line, a blank line, then the notes given to offerUpgrade.
        assertEquals("新版本大小：1.0KB\n\n修复了已知问题", ((TextView) prompt.findViewById(R.id.tv_dialog_message)).getText().toString());
        click(prompt.findViewById(R.id.tv_dialog_confirm));

        // The download is expected in the "update" cache directory, named gmc- plus the offered
        // version plus .apk.
        File apk = new File(CacheDirUtils.getCacheDir("update"), "gmc-9.9.9.apk");
        Intent[] install = new Intent[1];
        // getNextStartedActivity consumes each started intent, so the loop skips earlier starts
        // until it reaches a VIEW intent.
        waitFor("the install request", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(apk.getAbsolutePath(), install[0].getData().getPath());
        // Comparing against the bytes the server holds proves the whole file was written, not just
        // created.
        assertArrayEquals(server.state().files.get("gmc-9.9.9.apk"), readAll(apk));
    }

    @Test
    public void forcedUpgradeCannotBeDismissedAndCancelExits() {
        server.state().offerUpgrade("9.9.9", "必须升级", true);
        mainScreen(null);
        Dialog prompt = waitForUpdatePrompt();
        // With the forced flag set, back must leave the prompt showing.
        prompt.onBackPressed();
        assertTrue(prompt.isShowing());
        // exitStatusOf runs the click and returns the status the app exited with; 0 is expected
        // after cancelling a forced upgrade.
        Integer status = TestSupport.exitStatusOf(() -> click(prompt.findViewById(R.id.tv_dialog_cancel)));
        assertEquals(Integer.valueOf(0), status);
    }

    @Test
    public void sameVersionShowsNoPrompt() {
        server.state().offerUpgrade("1.0.0", "当前版本", false);
        mainScreen(null);
        // Waiting for the share links gives start-up requests time to be answered before checking
        // that no prompt appeared.
        waitFor("the share links", () -> SharedPreferencesUtils.getString(app, "_share_my_task") != null
                && !SharedPreferencesUtils.getString(app, "_share_my_task").isEmpty());
        assertNull(updatePrompt());
    }

    @Test
    public void openedNotificationOpensItsPageWhenLoggedIn() {
        SessionUtils.saveSession(TestSupport.SESSION);
        // The extras JSON carries pageCode 2 with pageParam "602"; the receiver starts
        // MainActivity, which turns the param into OrderDetailActivity's int orderId 602.
        broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"pageCode\":2,\"pageParam\":\"602\"}");
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity screen = launch(MainActivity.class, main);
        Intent page = waitForStarted(screen, OrderDetailActivity.class);
        assertEquals(602, page.getIntExtra("orderId", 0));
    }

    @Test
    public void openedNotificationOpensLoginWhenLoggedOut() {
        // With no session, the same broadcast must start LoginActivity instead of MainActivity.
        SessionUtils.clearSession();
        broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"pageCode\":2,\"pageParam\":\"602\"}");
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void registrationIdReachesTheServerAfterLogin() {
        // The id arrives before anyone is logged in. It must be held until after the password
        // login below, then sent to the server, and the bind flag in preferences must then read
        // false.
        broadcast(JPushInterface.ACTION_REGISTRATION_ID, JPushInterface.EXTRA_REGISTRATION_ID, "1a0018970a8b2c3d");
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(login.findViewById(R.id.tv_switch_login));
        type(login.findViewById(R.id.cet_phone), PHONE);
        type(login.findViewById(R.id.cet_pw), PASSWORD);
        click(login.findViewById(R.id.btn_login));
        launch(MainActivity.class, waitForStarted(login, MainActivity.class));
        waitFor("the bound id", () -> server.state().user(PHONE).has("registrationId"));
        assertEquals("1a0018970a8b2c3d", server.state().user(PHONE).get("registrationId").getAsString());
        waitFor("the flag cleared", () -> !SharedPreferencesUtils.getBool(app, "_share_bind_push_id"));
    }

    @Test
    public void webViewLoadsItsUrlAndTakesThePageTitle() {
        String url = server.state().baseUrl + "h5/mobile/protocols/agreement.html";
        // start only builds and starts the intent, so the test launches the screen from the intent
        // it recorded.
        WebviewActivity.start(app, url, false);
        WebviewActivity screen = launch(WebviewActivity.class, shadowOf(app).getNextStartedActivity());
        WebViewBinding binding = TestSupport.binding(screen);
        assertEquals(url, shadowOf(binding.webView).getLastLoadedUrl());
        assertTrue(binding.webView.getSettings().getJavaScriptEnabled());
        // The title is delivered through the chrome client by hand; the title bar's second child
        // is expected to show it.
        shadowOf(binding.webView).getWebChromeClient().onReceivedTitle(binding.webView, "会员服务协议");
        assertEquals("会员服务协议", ((TextView) binding.titleBar.getChildAt(1)).getText().toString());
    }

    @Test
    public void qqLoginLinkGoesToTheSystemOthersStayInTheView() {
        WebviewActivity screen = launch(WebviewActivity.class, new Intent(app, WebviewActivity.class).putExtra("url", "about:blank"));
        WebView view = ((WebViewBinding) TestSupport.binding(screen)).webView;
        String qq = "wtloginmqq://ptlogin/qlogin?p=1";
        // A true result means the web view does not load the QQ-login link itself; the screen
        // hands it to the system as ACTION_VIEW with the same data string.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, qq));
        Intent system = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, system.getAction());
        assertEquals(qq, system.getDataString());
        String next = server.state().baseUrl + "h5/task";
        // An ordinary http address is not handed off; it loads in the same view.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, next);
        assertEquals(next, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void noNetworkScreenClosesOnceTheServerIsUp() {
        NoNetworkActivity screen = launch(NoNetworkActivity.class, new Intent(app, NoNetworkActivity.class));
        NoNetworkBinding binding = TestSupport.binding(screen);
        // The retry control is the third child of the error layout's parent.
        View retry = ((ViewGroup) binding.networkErrorLayout.getParent()).getChildAt(2);
        server.stop();
        Throwable[] crash = new Throwable[1];
        // The uncaught handler is swapped so that a crash from the failed request is recorded
        // instead of failing the run elsewhere; finally restores it even if a wait throws.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            click(retry);
            TestSupport.waitForAnswers();
            // Gives a late crash up to 500 ms to surface before asserting that none happened and
            // that the screen stayed open.
            TestSupport.await(500, () -> crash[0] != null);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull(crash[0]);
        assertFalse(screen.isFinishing());

        // Once a server answers, the same retry must finish the screen.
        server = TestSupport.startServer();
        click(retry);
        waitFor("the screen to close", screen::isFinishing);
    }

    @Test
    public void unreachableServerOpensTheNoNetworkScreen() {
        // Stopped before MainActivity launches, so its start-up requests fail and must open
        // NoNetworkActivity while MainActivity stays open.
        server.stop();
        MainActivity screen = mainScreen(null);
        Intent[] next = new Intent[1];
        waitFor("the no-network screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && NoNetworkActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertFalse(screen.isFinishing());
        server = TestSupport.startServer();
    }

    @Test
    public void shareLinksAreCachedAtStart() {
        mainScreen(null);
        String base = server.state().baseUrl;
        // Each link is the server's base URL plus an h5 path, stored under its own preference key.
        waitFor("the share links", () -> (base + "h5/task").equals(SharedPreferencesUtils.getString(app, "_share_my_task")));
        assertEquals(base + "h5/invite", SharedPreferencesUtils.getString(app, "_share_invite"));
        assertEquals(base + "h5/order/apply", SharedPreferencesUtils.getString(app, "_share_order_apply"));
        assertEquals(base + "h5/order/pay", SharedPreferencesUtils.getString(app, "_share_order_pay"));
        assertEquals(base + "h5/order/detail", SharedPreferencesUtils.getString(app, "_share_order_detail"));
    }

    @Test
    public void screensAndPagesReportTheirStartsAndEnds() {
        SessionUtils.saveSession(TestSupport.SESSION);
        // setup runs create, start and resume; pause then adds the onPause report, so all four
        // expected MobclickAgent log lines should be present.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause();
        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            reports.add(item.msg);
        }
        assertTrue(reports.toString(), reports.contains("onResume MainActivity"));
        assertTrue(reports.toString(), reports.contains("onPageStart TaskFragment"));
        assertTrue(reports.toString(), reports.contains("onPageEnd TaskFragment"));
        assertTrue(reports.toString(), reports.contains("onPause MainActivity"));
    }

    @Test
    public void deepLinkPageCodeOpensItsScreenOverTheMainScreen() {
        // Clearing the first-open flag lets WelcomeActivity go straight to MainActivity, passing
        // on pageCode 1 and pageParam "501", which become MyTaskDetailActivity's user_task_id 501.
        SharedPreferencesUtils.putBool(app, "_is_first_open", false);
        SessionUtils.saveSession(TestSupport.SESSION);
        WelcomeActivity welcome = launch(WelcomeActivity.class,
                new Intent(app, WelcomeActivity.class).putExtra("pageCode", 1).putExtra("pageParam", "501"));
        MainActivity main = launch(MainActivity.class, waitForStarted(welcome, MainActivity.class));
        assertEquals(501, waitForStarted(main, MyTaskDetailActivity.class).getIntExtra("user_task_id", 0));
    }

    @Test
    public void webCodeOpensItsAddressAndUnknownCodesOpenNothing() {
        // pageCode 5 passes pageParam unchanged as the web view's url; the unknown code 99 must
        // start nothing.
        MainActivity web = mainScreen(new Intent(app, MainActivity.class).putExtra("pageCode", 5).putExtra("pageParam", "http://127.0.0.1/h5/invite"));
        assertEquals("http://127.0.0.1/h5/invite", waitForStarted(web, WebviewActivity.class).getStringExtra("url"));

        MainActivity unknown = mainScreen(new Intent(app, MainActivity.class).putExtra("pageCode", 99).putExtra("pageParam", "1"));
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    /**
     * The IOException becomes an AssertionError, so a missing or unreadable download fails the
     * test without a throws clause.
     */
    private static byte[] readAll(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
