/*
 * Drives the profile, password, message-centre and about screens under Robolectric against the
 * server from TestSupport.startServer. Each test checks what the screen shows and what the server
 * state holds afterwards. Server state is read while holding the state object's monitor, as
 * password and unread do. Started screens are checked through recorded intents; tests launch them
 * from those intents or feed results back with receiveResult.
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
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.valraren.gmc.R;
import com.valraren.gmc.TestSupport;
import com.valraren.gmc.binding.TaskMsgItemBinding;
import com.valraren.gmc.binding.UserInfoBinding;
import com.valraren.gmc.binding.ViewXtabBinding;
import com.valraren.gmc.server.ServerState;
import com.valraren.gmc.server.StandInServer;
import com.valraren.gmc.ui.sys.AboutUsActivity;
import com.valraren.gmc.ui.task.MyTaskDetailActivity;
import com.valraren.gmc.ui.user.ChangePasswordActivity;
import com.valraren.gmc.ui.user.FindPasswordActivity;
import com.valraren.gmc.ui.user.LoginActivity;
import com.valraren.gmc.ui.user.MessageCenterActivity;
import com.valraren.gmc.ui.user.SecurityCenterActivity;
import com.valraren.gmc.ui.user.ServiceMsgFragment;
import com.valraren.gmc.ui.user.SysMsgFragment;
import com.valraren.gmc.ui.user.TaskMsgFragment;
import com.valraren.gmc.ui.user.UserInfoActivity;
import com.valraren.gmc.ui.work.OrderDetailActivity;
import com.valraren.gmc.utils.CacheDirUtils;
import com.valraren.gmc.utils.SessionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs: profile and avatar, change and reset password, message centre, about us, log out. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /**
     * Used as the accepted new password. It differs from TestSupport.PASSWORD, so logins and
     * stored values show which password is in force.
     */
    private static final String NEW_PASSWORD = "abc12345";

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Every screen starts signed in as the user with TestSupport.PHONE, whose server record
        // the password helper reads.
        SessionUtils.saveSession(TestSupport.SESSION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T extends Activity> T open(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    /**
     * Reads the stored password under the state object's monitor, so the read is not mixed with a
     * change that may be under way.
     */
    private String password() {
        synchronized (server.state()) {
            return ServerState.str(server.state().user(PHONE), "password");
        }
    }

    /** True when a TextView under the screen's content shows exactly the text. */
    private static boolean shows(Activity screen, String text) {
        // findViewsWithText matches any view whose text contains the string, ignoring case. The
        // loop below keeps only an exact match, and each match is cast to TextView.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.findViewById(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (text.contentEquals(((android.widget.TextView) v).getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void profileShowsTheRepAndANewAvatarIsUploadedAndSaved() throws Exception {
        UserInfoActivity screen = open(UserInfoActivity.class);
        UserInfoBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // String.valueOf guards against getText returning null before the profile arrives.
        waitFor("the profile", () -> "张明".equals(String.valueOf(binding.tvName.getText())));
        assertEquals("广东省 广州市", binding.tvLocation.getText().toString());

        click(screen.findViewById(R.id.rl_avatar));
        // Item 1 of the avatar choice dialog must start a pick request whose action is
        // ACTION_PICK.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picked = new File(app.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            // A real 64 by 48 PNG is written so that the screen has an image file to compress.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // the compressed copy goes to the system crop, which writes the square picture it was given
        ShadowActivity.IntentForResult[] crop = new ShadowActivity.IntentForResult[1];
        // The crop request is started after the compression, so the test waits for it. The lambda
        // stores it in a one-element array so the test can use it afterwards.
        waitFor("the crop", () -> (crop[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        assertEquals("com.android.camera.action.CROP", crop[0].intent.getAction());
        // The compressed copy is named by the last segment of the crop intent's data URI inside
        // CacheDirUtils' directory, and it must start with the same two header bytes as the
        // cropped bytes below.
        byte[] compressed = java.nio.file.Files.readAllBytes(
                new File(CacheDirUtils.getCacheDir(), crop[0].intent.getData().getLastPathSegment()).toPath());
        assertEquals((byte) 0xFF, compressed[0]);
        assertEquals((byte) 0xD8, compressed[1]);
        byte[] cropped = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Uri output = crop[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The cropped bytes are written where EXTRA_OUTPUT points, as the cropping activity would,
        // and the result is then delivered with OK and no data.
        try (OutputStream out = new FileOutputStream(new File(CacheDirUtils.getCacheDir(), output.getLastPathSegment()))) {
            out.write(cropped);
        }
        shadowOf(screen).receiveResult(crop[0].intent, Activity.RESULT_OK, null);

        waitFor("the saved avatar", () -> app.getString(R.string.avatar_upload_success).equals(latestToast()));
        String headPic;
        synchronized (server.state()) {
            headPic = ServerState.str(server.state().user(PHONE), "headPic");
        }
        // The saved headPic must be a URL under the server's files/ path. The stored file, looked
        // up by the URL's last segment, must equal exactly the bytes written as the crop.
        assertTrue(headPic, headPic.startsWith(server.state().baseUrl + "files/"));
        assertArrayEquals(cropped, server.state().files.get(headPic.substring(headPic.lastIndexOf('/') + 1)));
        // The bound profile object takes the new URL, while the name stays as before.
        assertEquals(headPic, binding.getSalerInfo().headPic);
        assertEquals("张明", binding.tvName.getText().toString());
    }

    @Test
    public void changePasswordThenOnlyTheNewOneLogsIn() {
        SecurityCenterActivity security = open(SecurityCenterActivity.class);
        click(security.findViewById(R.id.rl_password));
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class,
                waitForStarted(security, ChangePasswordActivity.class));
        TestSupport.showsContent(screen.getWindow().getDecorView(), R.id.iv_pw, R.id.iv_new_pw, R.id.iv_re_pw);
        type(screen.findViewById(R.id.cet_pw), PASSWORD);
        type(screen.findViewById(R.id.cet_new_pw), NEW_PASSWORD);
        // A trailing extra character makes the confirmation differ, which must be caught with a
        // toast before any request is sent.
        type(screen.findViewById(R.id.cet_re_pw), NEW_PASSWORD + "9");
        click(screen.findViewById(R.id.btn_complete));
        assertEquals(app.getString(R.string.new_pw_not_same), latestToast());
        assertTrue(server.lastHeaders().isEmpty());

        type(screen.findViewById(R.id.cet_re_pw), NEW_PASSWORD);
        click(screen.findViewById(R.id.btn_complete));
        waitFor("the change", () -> app.getString(R.string.change_password_success).equals(latestToast()));
        assertTrue(screen.isFinishing());
        // The server now holds the new password, and the screen finishes after the success toast.
        assertEquals(NEW_PASSWORD, password());

        // Clearing the session and logging in again shows that the server rejects the old password
        // and accepts the new one.
        SessionUtils.clear();
        LoginActivity login = open(LoginActivity.class);
        // tv_switch_login is tapped before the fields are filled, and the password field cet_pw is
        // the one used.
        click(login.findViewById(R.id.tv_switch_login));
        type(login.findViewById(R.id.cet_phone), PHONE);
        type(login.findViewById(R.id.cet_pw), PASSWORD);
        click(login.findViewById(R.id.btn_login));
        waitFor("the refusal", () -> "密码错误".equals(latestToast()));
        assertFalse(SessionUtils.isLoggedIn());
        type(login.findViewById(R.id.cet_pw), NEW_PASSWORD);
        click(login.findViewById(R.id.btn_login));
        waitForStarted(login, MainActivity.class);
    }

    @Test
    public void eachCheckStopsTheChangeWithItsHintAndAServerRefusalKeepsTheScreen() {
        ChangePasswordActivity screen = open(ChangePasswordActivity.class);
        // The checks run in a fixed order, and each empty or refused field stops the change with
        // its own hint toast. The empty old password also shows its hint on screen.
        click(screen.findViewById(R.id.btn_complete));
        assertEquals(app.getString(R.string.hint_old_pw), latestToast());
        assertTrue(shows(screen, app.getString(R.string.hint_old_pw)));
        type(screen.findViewById(R.id.cet_pw), PASSWORD);
        // The all-digit 12345678 is refused as a new password, while NEW_PASSWORD passes the same
        // check.
        type(screen.findViewById(R.id.cet_new_pw), "12345678");
        click(screen.findViewById(R.id.btn_complete));
        assertEquals(app.getString(R.string.hint_new_pw), latestToast());
        type(screen.findViewById(R.id.cet_new_pw), NEW_PASSWORD);
        click(screen.findViewById(R.id.btn_complete));
        assertEquals(app.getString(R.string.hint_re_password), latestToast());
        // None of these client-side refusals sends a request.
        assertTrue(server.lastHeaders().isEmpty());

        // All fields now pass the local checks, so the request is sent. The server refuses the
        // wrong old password, the error shows on screen, the screen stays open and the stored
        // password is unchanged.
        type(screen.findViewById(R.id.cet_pw), "wrong-1");
        type(screen.findViewById(R.id.cet_re_pw), NEW_PASSWORD);
        click(screen.findViewById(R.id.btn_complete));
        waitFor("the refusal", () -> "原密码错误".equals(latestToast()));
        waitFor("the error text", () -> shows(screen, "原密码错误"));
        assertFalse(screen.isFinishing());
        assertEquals(PASSWORD, password());
    }

    @Test
    public void resetWithTheIssuedSmsCode() {
        ChangePasswordActivity change = open(ChangePasswordActivity.class);
        // Reset is reached through the forgot-password link on the change screen.
        click(change.findViewById(R.id.tv_forget_password));
        FindPasswordActivity screen = launch(FindPasswordActivity.class,
                waitForStarted(change, FindPasswordActivity.class));
        TestSupport.showsContent(screen.getWindow().getDecorView(), R.id.iv_new_pw, R.id.iv_re_pw);
        assertEquals("获取验证码", ((TextView) screen.findViewById(R.id.tv_get_otp)).getText().toString());
        type(screen.findViewById(R.id.cet_phone), PHONE);
        click(screen.findViewById(R.id.tv_get_otp));
        // The server records the code it issues per phone, and the test reads it from there.
        waitFor("the SMS code", () -> server.lastSmsCode(PHONE) != null);
        // After a code is sent, the code button is disabled for a countdown.
        waitFor("the countdown", () -> !screen.findViewById(R.id.tv_get_otp).isEnabled());
        type(screen.findViewById(R.id.cet_new_pw), NEW_PASSWORD);
        type(screen.findViewById(R.id.cet_re_pw), NEW_PASSWORD);
        click(screen.findViewById(R.id.btn_complete));
        // Submitting without the code gives the code hint, and the password stays the same.
        assertEquals(app.getString(R.string.hint_otp), latestToast());
        assertEquals(PASSWORD, password());

        // Entering the issued code lets the reset go through and store the new password.
        type(screen.findViewById(R.id.cet_otp), server.lastSmsCode(PHONE));
        click(screen.findViewById(R.id.btn_complete));
        waitFor("the reset", () -> app.getString(R.string.change_password_success).equals(latestToast()));
        assertTrue(screen.isFinishing());
        assertEquals(NEW_PASSWORD, password());
    }

    @Test
    public void phoneChecksAndAWrongCodeLeaveThePasswordAlone() {
        FindPasswordActivity screen = open(FindPasswordActivity.class);
        // Empty and ten-digit phone numbers each stop the reset with their own toast.
        click(screen.findViewById(R.id.btn_complete));
        assertEquals(app.getString(R.string.hint_phone), latestToast());
        type(screen.findViewById(R.id.cet_phone), "1380000000");
        click(screen.findViewById(R.id.btn_complete));
        assertEquals(app.getString(R.string.tip_right_mobile), latestToast());

        type(screen.findViewById(R.id.cet_phone), PHONE);
        // No code was requested in this test, and the server refuses this one, so the screen stays
        // open and the password is not changed.
        type(screen.findViewById(R.id.cet_otp), "000000");
        type(screen.findViewById(R.id.cet_new_pw), NEW_PASSWORD);
        type(screen.findViewById(R.id.cet_re_pw), NEW_PASSWORD);
        click(screen.findViewById(R.id.btn_complete));
        waitFor("the refusal", () -> "验证码错误".equals(latestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(PASSWORD, password());
    }

    private RecyclerView list(MessageCenterActivity screen, int tab) {
        // Tab positions 0, 1 and 2 map to the task, service and system message fragments. A tab
        // whose fragment is not attached yet throws AssertionError.
        Class<?> type = new Class<?>[]{TaskMsgFragment.class, ServiceMsgFragment.class, SysMsgFragment.class}[tab];
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.content_rv);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private View badge(MessageCenterActivity screen, int tab) {
        XTabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Each tab's custom view carries its own binding, and its image view is the unread badge.
        ViewXtabBinding binding = DataBindingUtil.getBinding(tabs.getTabAt(tab).getCustomView());
        return binding.image;
    }

    /**
     * Counts unread messages of one kind, such as "task", "service" or "sys", belonging to U1001
     * on the server.
     */
    private int unread(String kind) {
        synchronized (server.state()) {
            int n = 0;
            for (com.google.gson.JsonObject m : server.state().messages) {
                if (kind.equals(ServerState.str(m, "kind")) && "U1001".equals(ServerState.str(m, "userId"))
                        && ServerState.num(m, "readStatus") == 0) {
                    n++;
                }
            }
            return n;
        }
    }

    @Test
    public void messageCentreShowsEachKindAndATapMarksReadAndOpensItsPage() {
        // A controller is kept so the screen can be paused and resumed later, which is when the
        // badges refresh.
        ActivityController<MessageCenterActivity> controller =
                Robolectric.buildActivity(MessageCenterActivity.class, new Intent(app, MessageCenterActivity.class)).setup();
        MessageCenterActivity screen = controller.get();
        XTabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Selecting tabs from last to first creates and loads every fragment and leaves tab 0
        // selected. Each list is expected to show two rows.
        for (int tab = 2; tab >= 0; tab--) {
            tabs.getTabAt(tab).select();
            RecyclerView rv = list(screen, tab);
            waitFor("tab " + tab, () -> rv.getChildCount() == 2);
        }
        assertTrue(shows(screen, "订单已发货") && shows(screen, "佣金待提现") && shows(screen, "系统维护通知"));
        // Badges show on the task and system tabs once the unread counts arrive.
        waitFor("the badges", () -> badge(screen, 0).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, badge(screen, 2).getVisibility());

        RecyclerView tasks = list(screen, 0);
        TaskMsgItemBinding row = DataBindingUtil.getBinding(tasks.getChildAt(0));
        assertEquals("康健医药有限公司企业任务", row.titleText.getText().toString());
        assertEquals("阿莫西林春季推广", row.taskNameText.getText().toString());
        assertEquals(View.VISIBLE, row.statusIcon.getVisibility());
        // Tapping a task message opens its task detail with user_task_id 501 and marks the task
        // messages read on the server.
        click(tasks.getChildAt(0));
        Intent detail = waitForStarted(screen, MyTaskDetailActivity.class);
        assertEquals(501, detail.getIntExtra("user_task_id", 0));
        waitFor("the mark", () -> unread("task") == 0);

        // Only after pause and resume does the task badge clear; the service badge still shows
        // while service messages stay unread.
        controller.pause().resume();
        waitFor("the task badge to clear", () -> badge(screen, 0).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, badge(screen, 1).getVisibility());

        tabs.getTabAt(1).select();
        RecyclerView services = list(screen, 1);
        waitFor("the service rows", () -> services.getChildCount() == 2);
        // A service message opens its order, 602, and is marked read on the server.
        click(services.getChildAt(0));
        assertEquals(602, waitForStarted(screen, OrderDetailActivity.class).getIntExtra("orderId", 0));
        waitFor("the service mark", () -> unread("service") == 0);
    }

    @Test
    public void typeExtraSelectsTheTabAndAMessageWithoutAPageOpensNothing() {
        // A type extra of 3 selects the third tab, at position 2.
        MessageCenterActivity screen = launch(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class).putExtra("type", 3));
        XTabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getSelectedTabPosition());
        RecyclerView sys = list(screen, 2);
        waitFor("the system rows", () -> sys.getChildCount() == 2);
        // A system message is marked read on the server but opens no screen.
        click(sys.getChildAt(0));
        waitFor("the mark", () -> unread("sys") == 0);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aboutUsShowsTheVersionAndSaysItIsTheNewest() {
        AboutUsActivity screen = open(AboutUsActivity.class);
        // The version line must match exactly, and the check-version row answers with the
        // is_new_version toast.
        assertTrue(shows(screen, "当前版本：1.0.0"));
        click(screen.findViewById(R.id.rl_check_version));
        waitFor("the answer", () -> app.getString(R.string.is_new_version).equals(latestToast()));
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToLogin() {
        AboutUsActivity screen = open(AboutUsActivity.class);
        click(screen.findViewById(R.id.btn_login_out));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling the log-out dialog keeps the session and starts nothing.
        click(dialog.findViewById(R.id.tv_dialog_cancel));
        assertTrue(SessionUtils.isLoggedIn());
        assertNull(shadowOf(screen).getNextStartedActivity());

        click(screen.findViewById(R.id.btn_login_out));
        // Confirming clears the session before the login screen starts.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        assertFalse(SessionUtils.isLoggedIn());
        Intent login = waitForStarted(screen, LoginActivity.class);
        // Only the two flags are masked and compared, so other flags on the login intent do not
        // affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
