/*
 * Walks the start-up and account screens under Robolectric against a local server: welcome
 * routing, the guide, password and SMS login, the agreement link, the server switch, profile
 * completion and the double back-press exit. setUp starts the server and grants the camera and
 * storage permissions before any screen opens, and tearDown stops it. Tests type and click through
 * the real screens, then assert on toasts, the next started activity, stored preferences and
 * session, and the server's recorded users and requests.
 */
package com.valraren.gmc.ui;

import static com.valraren.gmc.TestSupport.PASSWORD;
import static com.valraren.gmc.TestSupport.PHONE;
import static com.valraren.gmc.TestSupport.click;
import static com.valraren.gmc.TestSupport.latestToast;
import static com.valraren.gmc.TestSupport.launch;
import static com.valraren.gmc.TestSupport.type;
import static com.valraren.gmc.TestSupport.waitFor;
import static com.valraren.gmc.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvemex.library.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.valraren.gmc.App;
import com.valraren.gmc.R;
import com.valraren.gmc.TestSupport;
import com.valraren.gmc.binding.ActivityLoginBinding;
import com.valraren.gmc.binding.GuideBinding;
import com.valraren.gmc.server.StandInServer;
import com.valraren.gmc.ui.sys.GuideActivity;
import com.valraren.gmc.ui.sys.WelcomeActivity;
import com.valraren.gmc.ui.user.LoginActivity;
import com.valraren.gmc.ui.user.UserPerfectActivity;
import com.valraren.gmc.utils.SessionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs: start, guide, the two logins, the agreement, the server switch, profile, exit. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the screens run as if the user had already allowed camera and
        // storage.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private LoginActivity loginScreen() {
        return launch(LoginActivity.class, new Intent(app, LoginActivity.class));
    }

    @Test
    public void launchWithSessionGoesToMainScreen() {
        // Both the first-open flag and a saved session are needed; with either missing, welcome
        // routes elsewhere.
        SharedPreferencesUtils.putBool(app, "_is_first_open", false);
        SessionUtils.saveSession(TestSupport.SESSION);
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent(app, WelcomeActivity.class));
        waitForStarted(welcome, MainActivity.class);
        // Welcome finishes itself after routing, so back does not return to it.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void firstLaunchShowsGuideThenLogin() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent(app, WelcomeActivity.class));
        Intent guide = waitForStarted(welcome, GuideActivity.class);
        GuideActivity guideScreen = launch(GuideActivity.class, guide);
        GuideBinding pages = TestSupport.binding(guideScreen);
        // The guide has four pages; the enter button is checked on the last one, index 3.
        assertEquals(4, pages.viewPager.getAdapter().getCount());
        pages.viewPager.setCurrentItem(3);
        View enter = guideScreen.findViewById(R.id.btn_enter_app);
        // The button's label is read from the second child of its parent rather than the button
        // itself.
        assertEquals("立即体验", ((TextView) ((ViewGroup) enter.getParent()).getChildAt(1)).getText().toString());
        click(enter);
        waitForStarted(guideScreen, LoginActivity.class);
        // The read defaults to true, so false proves the guide wrote the flag.
        assertFalse(SharedPreferencesUtils.getBool(app, "_is_first_open", true));
    }

    @Test
    public void passwordLoginLandsOnMainScreen() {
        LoginActivity login = loginScreen();
        // The screen starts in SMS mode; this tap switches to password login.
        click(login.findViewById(R.id.tv_switch_login));
        TestSupport.showsContent(login.getWindow().getDecorView(), R.id.iv_pw);
        type(login.findViewById(R.id.cet_phone), PHONE);
        type(login.findViewById(R.id.cet_pw), "wrong-1");
        click(login.findViewById(R.id.btn_login));
        waitFor("the refusal", () -> "密码错误".equals(latestToast()));
        // A wrong password leaves no session saved.
        assertFalse(SessionUtils.isLoggedIn());

        type(login.findViewById(R.id.cet_pw), PASSWORD);
        click(login.findViewById(R.id.btn_login));
        // After the right password the session stored locally equals the one the server issued.
        waitForStarted(login, MainActivity.class);
        assertEquals(TestSupport.SESSION, SessionUtils.getSession());
    }

    @Test
    public void badInputShowsItsToastAndSendsNothing() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_switch_login));
        // Ten digits are one short of a mobile number, so the mobile tip is shown.
        type(login.findViewById(R.id.cet_phone), "1380000000");
        click(login.findViewById(R.id.btn_login));
        assertEquals(app.getString(R.string.tip_right_mobile), latestToast());
        type(login.findViewById(R.id.cet_phone), PHONE);
        type(login.findViewById(R.id.cet_pw), "");
        click(login.findViewById(R.id.btn_login));
        assertEquals(app.getString(R.string.tip_right_password), latestToast());
        // Neither bad input sent a request, so the server recorded no headers.
        assertTrue(server.lastHeaders().isEmpty());
    }

    @Test
    public void smsLoginWithTheIssuedCode() {
        LoginActivity login = loginScreen();
        type(login.findViewById(R.id.cet_phone), PHONE);
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.tv_get_otp)).getText().toString());
        click(login.findViewById(R.id.tv_get_otp));
        // The code is read back from the server's record of the last code sent to this phone.
        waitFor("the SMS code", () -> server.lastSmsCode(PHONE) != null);
        String code = server.lastSmsCode(PHONE);

        // Only the first five characters of the code are typed, which the screen refuses as an
        // invalid code before logging in.
        type(login.findViewById(R.id.cet_otp), code.substring(0, 5));
        click(login.findViewById(R.id.btn_login));
        assertEquals(app.getString(R.string.tip_right_sms_code), latestToast());
        assertFalse(SessionUtils.isLoggedIn());

        type(login.findViewById(R.id.cet_otp), code);
        click(login.findViewById(R.id.btn_login));
        waitForStarted(login, MainActivity.class);
    }

    @Test
    public void smsLoginOfANewPhoneMakesItsOwnAccount() {
        LoginActivity login = loginScreen();
        type(login.findViewById(R.id.cet_phone), "13300000001");
        click(login.findViewById(R.id.tv_get_otp));
        waitFor("the SMS code", () -> server.lastSmsCode("13300000001") != null);
        type(login.findViewById(R.id.cet_otp), server.lastSmsCode("13300000001"));
        click(login.findViewById(R.id.btn_login));
        // A phone with no account is signed up and sent to profile completion instead of the main
        // screen.
        waitForStarted(login, UserPerfectActivity.class);
        JsonObject account = server.state().user("13300000001");
        // Every other user must have a different userId from the new account.
        for (JsonObject other : server.state().users.values()) {
            assertTrue(other == account || !other.get("userId").equals(account.get("userId")));
        }
    }

    @Test
    public void agreementOpensTheWebView() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_agree1));
        Intent web = waitForStarted(login, WebviewActivity.class);
        // The agreement URL is the server's base URL plus the agreement page path.
        assertEquals(server.state().baseUrl + "h5/mobile/protocols/agreement.html", web.getStringExtra("url"));
    }

    @Test
    public void chosenServerIsUsedOnTheNextStart() {
        LoginActivity login = loginScreen();
        View label = login.findViewById(R.id.tv_change_server);
        ActivityLoginBinding binding = TestSupport.binding(login);
        // The server switch label stays hidden until the eye icon is long-pressed.
        binding.eyeIcon.performLongClick();
        assertEquals(View.VISIBLE, label.getVisibility());
        click(label);
        // the popup lists the servers in order: 正式, 测试, 开发
        TestSupport.clickPopupItem(1);
        assertEquals("设置成功，请杀掉app重新打开", latestToast());

        ((App) app).onCreate();
        assertEquals("http://gateway.test.shop.example", App.serverUrl);
    }

    @Test
    public void incompleteProfileIsCompletedThenMainScreen() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_switch_login));
        type(login.findViewById(R.id.cet_phone), "13900000000");
        type(login.findViewById(R.id.cet_pw), PASSWORD);
        click(login.findViewById(R.id.btn_login));
        // This account's profile is incomplete, so login opens profile completion with the phone
        // passed along.
        Intent perfect = waitForStarted(login, UserPerfectActivity.class);
        assertEquals("13900000000", perfect.getStringExtra("phone"));

        UserPerfectActivity screen = launch(UserPerfectActivity.class, perfect);
        TestSupport.waitForAnswers();
        TestSupport.showsContent(screen.getWindow().getDecorView(), R.id.iv_pw);
        click(screen.findViewById(R.id.btn_complete));
        // Completing with no real name is refused with the real-name hint.
        assertEquals(app.getString(R.string.hint_real_name), latestToast());

        type(screen.findViewById(R.id.cet_real_name), "王芳");
        type(screen.findViewById(R.id.cet_id_code), "440106199202021234");
        ViewGroup location = screen.findViewById(R.id.ll_select_location);
        // The location label starts empty until a place is picked.
        assertEquals("", ((TextView) location.getChildAt(1)).getText().toString());
        click(location);
        // The location picker takes two dialogs in a row; each pick takes its first item.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        click(screen.findViewById(R.id.btn_complete));
        waitForStarted(screen, MainActivity.class);
        // The real name entered on the screen is saved to this user's record on the server.
        assertEquals("王芳", server.state().user("13900000000").get("realName").getAsString());
    }

    @Test
    public void secondBackPressWithinASecondExits() {
        SessionUtils.saveSession(TestSupport.SESSION);
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        main.onBackPressed();
        // The first back press only shows the press-again hint.
        waitFor("the hint", () -> app.getString(R.string.click_again_exit).equals(latestToast()));
        // exitStatusOf captures the process exit the second press triggers; status 0 means a
        // normal exit.
        Integer status = TestSupport.exitStatusOf(() -> {
            main.onBackPressed();
            waitFor("the exit", main::isFinishing);
        });
        assertEquals(Integer.valueOf(0), status);
    }
}
