/*
 * Robolectric tests of MainActivity and its four pages after login, run against an in-process
 * server that setUp starts with a saved session. Tests launch the activity, find page fragments by
 * type, and edit the shared ServerState while holding its monitor. They then make the screen ask
 * again, by switching tabs away and back, pulling to refresh, reopening a popup or delivering an
 * activity result, and wait for the new answer to show. Visible texts are gathered into one string
 * joined by '|', and expected values are matched as substrings of it. The cases covered are tab
 * switching, the tab_index extra, the notification prompt, the work tab's enterprise identity and
 * shortcuts, task-centre paging, the sales-area prompt, the commission summary, the account
 * summary and reloading after leaving an enterprise.
 */
package com.valraren.gmc.ui;

import static com.valraren.gmc.TestSupport.click;
import static com.valraren.gmc.TestSupport.pull;
import static com.valraren.gmc.TestSupport.launch;
import static com.valraren.gmc.TestSupport.waitFor;
import static com.valraren.gmc.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valraren.gmc.R;
import com.valraren.gmc.TestSupport;
import com.valraren.gmc.binding.AccountFragmentBinding;
import com.valraren.gmc.binding.ActivityMainBinding;
import com.valraren.gmc.binding.FragmentCommissionBinding;
import com.valraren.gmc.binding.FragmentWorkBinding;
import com.valraren.gmc.server.ServerState;
import com.valraren.gmc.server.StandInServer;
import com.valraren.gmc.ui.clientele.CreateClienteleActivity;
import com.valraren.gmc.ui.clientele.MyClienteleListActivity;
import com.valraren.gmc.ui.clientele.QueryEnterpriseActivity;
import com.valraren.gmc.ui.commission.CashConfirmActivity;
import com.valraren.gmc.ui.task.MyTaskActivity;
import com.valraren.gmc.ui.task.SelectAreaActivity;
import com.valraren.gmc.ui.task.TaskDetailActivity;
import com.valraren.gmc.ui.work.EnterpriseMemberListActivity;
import com.valraren.gmc.ui.work.MyEnterprisesActivity;
import com.valraren.gmc.ui.work.MyTeamActivity;
import com.valraren.gmc.ui.work.OrderSearchActivity;
import com.valraren.gmc.ui.work.SelectCustomerActivity;
import com.valraren.gmc.ui.work.TeamMemberActivity;
import com.valraren.gmc.ui.work.TeamMemberInviteActivity;
import com.valraren.gmc.utils.CacheDirUtils;
import com.valraren.gmc.utils.SessionUtils;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs: the main screen after login, its four tabs and what each shows from the server. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobsTest {

    /**
     * Replaced in setUp before every test and stopped in tearDown.
     */
    private StandInServer server;
    private ServerState state;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        state = server.state();
        app = RuntimeEnvironment.getApplication();
        SessionUtils.saveSession(TestSupport.SESSION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity main() {
        // With no tab_index extra the activity opens on page 0, the task centre.
        return launch(MainActivity.class, new Intent(app, MainActivity.class));
    }

    /** The fragment of that type held by the manager, or null. */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Returns the first fragment of the type in the manager's order. Callers pass the result
        // straight to binding, so a missing page fails there.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static <T extends ViewDataBinding> T binding(Fragment f) {
        // The binding of the fragment's root view, which exists only once the fragment's view has
        // been created.
        return DataBindingUtil.getBinding(f.getView());
    }

    /** Lets layout passes run, then gives the visible texts under the view, in order. */
    private static String texts(View view) {
        // Advances the main looper 50 ms on every call, so posted layout and adapter work runs
        // before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden and gone subtrees are skipped, so empty views left invisible add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Every text is followed by '|', so a page showing A then B gives "A|B|", and expected
            // strings are written in that form.
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void shows(String what, View view, String text) {
        try {
            // On timeout the error is rethrown with what the view shows at that moment. Calling
            // texts again idles the looper once more before reading.
            waitFor(what + " to show " + text, () -> texts(view).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; it shows " + texts(view));
        }
    }

    /**
     * Pulls to refresh until the page shows the text: a pull that meets the list still settling
     * from its last load is let go by the layout, as a user's would be, and is pulled again.
     */
    private static void refreshUntilShows(String what, View page, View refreshLayout, String text) {
        // Pulls at most three times, stopping as soon as the text appears. Each pull waits up to 3
        // s through TestSupport.await, and the final shows call gives the failure message if the
        // text never arrives.
        for (int i = 0; i < 3 && !texts(page).contains(text); i++) {
            pull(refreshLayout, false);
            TestSupport.await(3_000, () -> texts(page).contains(text));
        }
        shows(what, page, text);
    }

    /** The dialog with a confirm button that shows now, or null. */
    private static Dialog confirmDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // ShadowDialog keeps dialogs that have already closed, so only one still showing
            // counts, and the confirm button identifies the kind of dialog.
            if (d.isShowing() && d.findViewById(R.id.tv_dialog_confirm) != null) {
                return d;
            }
        }
        return null;
    }

    private JsonObject rep() {
        // The server's user record for the test phone; edits to it change what later answers say
        // about the logged-in rep.
        return state.user(TestSupport.PHONE);
    }

    private void addTask(int id, String name, int eid) {
        synchronized (state) {
            // A deep copy of task 401 gives the new task all its other fields without sharing the
            // JSON objects, and then id, name and enterprise are overridden.
            JsonObject t = ServerState.find(state.tasks, "id", 401).deepCopy();
            t.addProperty("id", id);
            t.addProperty("taskName", name);
            t.addProperty("eid", eid);
            state.tasks.add(t);
        }
    }

    @Test
    public void tabButtonsSwitchPagesAndTabIndexOpensOne() throws Exception {
        // Built through a controller instead of launch, so the test can send a new intent and then
        // drive pause, stop and destroy itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        MainActivity main = controller.get();
        ActivityMainBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(4, binding.viewPager.getAdapter().getCount());
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertTrue(binding.tab0Button.isChecked());

        // Entry page - 1 holds the button for pages 1 to 3; page 0's button is tapped separately
        // at the end.
        int[] tabs = {R.id.tab_commission, R.id.tab_work, R.id.tab_mine};
        for (int page = 1; page <= 3; page++) {
            click(main.findViewById(tabs[page - 1]));
            assertEquals(page, binding.viewPager.getCurrentItem());
        }
        click(binding.tab0Button);
        assertEquals(0, binding.viewPager.getCurrentItem());

        // The new intent asks for page 1 while the activity is running, and the switch takes
        // effect once the main looper is idled.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("tab_index", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertTrue(binding.tab1Button.isChecked());

        File photo = new File(CacheDirUtils.getDir("photos"), "avatar.jpg");
        // createNewFile returns true only if the file did not exist, so the later check proves
        // that destroying the activity deleted it.
        assertTrue(photo.createNewFile());
        controller.pause().stop().destroy();
        assertFalse(photo.exists());
    }

    @Test
    public void tabIndexExtraOpensThatPageAtStart() {
        // Index 3 opens the account page at start with its button checked, and the page then shows
        // the rep's name.
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("tab_index", 3));
        ActivityMainBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(3, binding.viewPager.getCurrentItem());
        assertTrue(binding.tab3Button.isChecked());
        shows("the account tab", main.findViewById(R.id.ll_name), "张明");
    }

    @Test
    public void notificationsOffPromptOpensTheirSettings() {
        // A first launch with notifications on must show no confirm dialog, which shows that the
        // prompt depends on the setting.
        main().finish();
        assertNull(confirmDialog());

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications off, the next launch shows the warning. Its confirm button starts the
        // app notification settings for this package.
        shadowOf(nm).setNotificationsEnabled(false);
        MainActivity main = main();
        Dialog dialog = confirmDialog();
        assertEquals(app.getString(R.string.text_notice_warn),
                ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        click(dialog.findViewById(R.id.tv_dialog_confirm));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void workTabSwitchesTheEnterpriseIdentity() {
        MainActivity main = main();
        FragmentWorkBinding work;
        synchronized (state) {
            // the tab's request and the name's are answered together
            click(main.findViewById(R.id.tab_work));
            work = binding(find(main.getSupportFragmentManager(), WorkFragment.class));
            // workText1 shows the current identity, and tapping it opens the enterprise popup.
            click(work.workText1);
        }
        waitFor("the enterprise popup", () -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().isShowing());
        // The condition is never true, so this only lets one second pass, leaving time for the
        // popup's list to fill before it is read.
        TestSupport.await(1_000, () -> false);
        // Three entries: the personal identity first, then the two joined enterprises.
        assertEquals("医药自然人|康健医药有限公司|华南医药集团有限公司|",
                texts(shadowOf(app).getLatestPopupWindow().getContentView()));
        assertEquals(3, TestSupport.popupList().getAdapter().getCount());
        // Item 2 is enterprise 102, and the change counts only once the server records it as
        // currentEid.
        TestSupport.clickPopupItem(2);
        waitFor("the toggle", () -> ServerState.num(rep(), "currentEid") == 102);
        assertEquals("华南医药集团有限公司", work.workText1.getText().toString());
        waitFor("the enterprise block", () -> work.llIsEnterpriseMsg.getVisibility() == View.VISIBLE);

        // an enterprise joined meanwhile is offered on the next opening
        synchronized (state) {
            // Enterprise 103 is added to the joined list between openings; seeing it in the next
            // popup shows the list is fetched on each opening.
            rep().getAsJsonArray("joinEnterprise").add(ServerState.obj("eid", 103, "enterpriseName", "广州新特药有限公司"));
        }
        click(work.workText1);
        waitFor("the popup again", () -> shadowOf(app).getLatestPopupWindow().isShowing());
        shows("the popup", shadowOf(app).getLatestPopupWindow().getContentView(), "广州新特药有限公司");
        TestSupport.clickPopupItem(0);
        // Item 0 is the personal identity, recorded as currentEid 0, which hides the enterprise
        // block.
        waitFor("the toggle back", () -> ServerState.num(rep(), "currentEid") == 0);
        waitFor("the block hidden", () -> work.llIsEnterpriseMsg.getVisibility() == View.GONE);
    }

    @Test
    public void workShortcutsOpenTheirScreensWithTheIdentity() {
        MainActivity main = main();
        click(main.findViewById(R.id.tab_work));
        FragmentWorkBinding work = binding(find(main.getSupportFragmentManager(), WorkFragment.class));
        click(work.workText1);
        waitFor("the enterprise popup", () -> shadowOf(app).getLatestPopupWindow() != null);
        // Item 1 selects enterprise 101, which the shortcuts below must pass on.
        TestSupport.clickPopupItem(1);
        waitFor("the toggle", () -> ServerState.num(rep(), "currentEid") == 101);

        int[] withEid = {R.id.tv_work_2_1, R.id.tv_work_2_2, R.id.tv_work_2_3, R.id.tv_work_4_1};
        Class<?>[] withEidScreens = {MyClienteleListActivity.class, CreateClienteleActivity.class,
                QueryEnterpriseActivity.class, EnterpriseMemberListActivity.class};
        for (int i = 0; i < withEid.length; i++) {
            click(main.findViewById(withEid[i]));
            // asSubclass turns the Class<?> entry into the Class<? extends Activity> that
            // waitForStarted takes.
            Intent intent = waitForStarted(main, withEidScreens[i].asSubclass(Activity.class));
            // The default -1 tells a missing extra apart, and both extras must carry the identity
            // 101.
            assertEquals(101, intent.getIntExtra("eid", -1));
            assertEquals(101, intent.getIntExtra("expEid", -1));
        }
        int[] plain = {R.id.tv_work_1_2, R.id.tv_work_1_3, R.id.tv_work_2_4, R.id.tv_work_2_5, R.id.tv_work_3_1,
                R.id.tv_work_3_2};
        Class<?>[] plainScreens = {MyTeamActivity.class, MyTaskActivity.class, SelectCustomerActivity.class,
                OrderSearchActivity.class, TeamMemberActivity.class, TeamMemberInviteActivity.class};
        for (int i = 0; i < plain.length; i++) {
            click(main.findViewById(plain[i]));
            waitForStarted(main, plainScreens[i].asSubclass(Activity.class));
        }
        click(main.findViewById(R.id.tv_work_1_1));
        // This shortcut starts its screen for a result, with request code 1000, instead of a plain
        // start.
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyEnterprisesActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(1000, forResult.requestCode);
    }

    @Test
    public void taskCentreListsEachEnterprisesTasksAndRefreshes() {
        MainActivity main = main();
        TaskFragment tasks = find(main.getSupportFragmentManager(), TaskFragment.class);
        // The task centre holds one child page for the platform and one per joined enterprise,
        // three in all.
        waitFor("the enterprise pages", () -> tasks.getChildFragmentManager().getFragments().size() == 3);
        List<View> pages = new ArrayList<>();
        for (Fragment f : tasks.getChildFragmentManager().getFragments()) {
            pages.add(f.getView());
        }
        shows("the platform page", pages.get(0), "平台任务|任务清单(1)|板蓝根随机任务");
        shows("the first enterprise", pages.get(1), "康健医药有限公司|任务清单(2)|阿莫西林春季推广");
        assertEquals(2, ((RecyclerView) pages.get(1).findViewById(R.id.rv_enter)).getAdapter().getItemCount());
        // Exact equality here: the last page shows only its name and a count of 0, with no rows.
        waitFor("the empty enterprise", () -> "华南医药集团有限公司|任务清单(0)|".equals(texts(pages.get(2))));
        assertEquals(View.VISIBLE, pages.get(2).findViewById(R.id.ll_list_empty).getVisibility());

        addTask(405, "维生素C新品推广", 102);
        // Task 405 for enterprise 102 appears only after a refresh, raising that page's count from
        // 0 to 1 and hiding the empty view.
        refreshUntilShows("the new task", pages.get(2), pages.get(2).findViewById(R.id.refreshLayout),
                "任务清单(1)|维生素C新品推广");
        assertEquals(View.GONE, pages.get(2).findViewById(R.id.ll_list_empty).getVisibility());

        synchronized (state) {
            // An endTime of 0 takes task 403 off the platform page, whose count drops from 1 to 0.
            ServerState.find(state.tasks, "id", 403).addProperty("endTime", 0L);
        }
        refreshUntilShows("no platform task", pages.get(0), pages.get(0).findViewById(R.id.refreshLayout), "任务清单(0)");
        assertEquals(View.VISIBLE, pages.get(0).findViewById(R.id.ll_list_empty).getVisibility());

        // Page 2's only row is task 405, so its detail link must carry that id.
        click(pages.get(2).findViewById(R.id.tv_task_detail));
        Intent detail = waitForStarted(main, TaskDetailActivity.class);
        assertEquals(405, detail.getIntExtra("taskId", 0));
    }

    @Test
    public void loadMoreOnlyWhileTheServerHoldsMore() {
        MainActivity main = main();
        TaskFragment tasks = find(main.getSupportFragmentManager(), TaskFragment.class);
        waitFor("the enterprise pages", () -> tasks.getChildFragmentManager().getFragments().size() == 3);
        // Child page 1 is the first enterprise, which has two tasks.
        View page = tasks.getChildFragmentManager().getFragments().get(1).getView();
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        shows("the first enterprise", page, "任务清单(2)");
        // Both tasks fit on the first page, so a load-more pull reports nothing further to load.
        assertFalse(pull(refresh, true));

        // Ten more tasks make twelve: the refreshed first page shows 10 rows, one load-more pull
        // adds the last 2, and a further pull loads nothing.
        for (int i = 0; i < 10; i++) {
            addTask(410 + i, "加推任务" + i, 101);
        }
        refreshUntilShows("the first page", page, refresh, "任务清单(12)");
        RecyclerView list = page.findViewById(R.id.rv_enter);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(pull(refresh, true));
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        assertFalse(pull(refresh, true));
    }

    @Test
    public void noSalesAreaPromptsToSetOne() {
        synchronized (state) {
            // An empty saleRegions list makes the launch show the area prompt.
            rep().add("saleRegions", new JsonArray());
        }
        MainActivity main = main();
        waitFor("the area prompt", () -> confirmDialog() != null);
        Dialog prompt = confirmDialog();
        // Confirming dismisses the prompt and starts the area screen for result code 1000, with
        // the province and city ids the test expects.
        click(prompt.findViewById(R.id.tv_dialog_confirm));
        assertFalse(prompt.isShowing());
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectAreaActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(1000, forResult.requestCode);
        assertEquals("440000", forResult.intent.getStringExtra("provinceId"));
        assertEquals("440100", forResult.intent.getStringExtra("cityId"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void commissionTabShowsTheBalanceAndRecords() {
        MainActivity main = main();
        click(main.findViewById(R.id.tab_commission));
        Fragment fragment = find(main.getSupportFragmentManager(), CommissionFragment.class);
        FragmentCommissionBinding commission = binding(fragment);
        // With a 60.00 balance, a card on file and the default minimum, the withdraw button is
        // enabled and both the bind-card block and the minimum tip are hidden.
        waitFor("the balance", () -> "¥60.00".equals(commission.remainAmountText.getText().toString()));
        assertTrue(commission.withdrawButton.isEnabled());
        assertEquals(View.GONE, commission.bankLayout.getVisibility());
        assertEquals(View.GONE, commission.notEnoughText.getVisibility());

        View unsettled = fragment.getChildFragmentManager().getFragments().get(0).getView();
        shows("the unsettled records", unsettled, "板蓝根随机任务");
        // The first child of tabLayout is the strip of tab views, and its child 2 is the third
        // tab; tapping it moves the content pager to page 2.
        click(((ViewGroup) commission.tabLayout.getChildAt(0)).getChildAt(2));
        assertEquals(2, commission.contentPager.getCurrentItem());
        View extractable = fragment.getChildFragmentManager().getFragments().get(2).getView();
        shows("the extractable total", extractable, "¥60.00");
        shows("the extractable records", extractable, "阿莫西林春季推广");

        click(commission.withdrawButton);
        waitForStarted(main, CashConfirmActivity.class);
    }

    @Test
    public void cashOutDisabledWithoutACardOrUnderTheMinimum() {
        MainActivity main = main();
        click(main.findViewById(R.id.tab_commission));
        FragmentCommissionBinding commission = binding(find(main.getSupportFragmentManager(), CommissionFragment.class));
        waitFor("the balance", () -> "¥60.00".equals(commission.remainAmountText.getText().toString()));

        JsonObject card;
        synchronized (state) {
            // The card is kept so it can be put back later in the test.
            card = state.bankCards.remove("U1001");
        }
        // The summary is not pushed, so switching away and back makes the tab request it again.
        click(main.findViewById(R.id.tab_work));
        click(main.findViewById(R.id.tab_commission));
        waitFor("the add-card block", () -> commission.bankLayout.getVisibility() == View.VISIBLE);
        assertFalse(commission.withdrawButton.isEnabled());
        assertEquals(View.GONE, commission.notEnoughText.getVisibility());

        synchronized (state) {
            // With the card back but a minimum of 100 above the 60.00 balance, only the minimum
            // tip shows, and the button stays disabled.
            state.bankCards.put("U1001", card);
            state.minCashAmount = 100;
        }
        click(main.findViewById(R.id.tab_work));
        click(main.findViewById(R.id.tab_commission));
        waitFor("the minimum tip", () -> commission.notEnoughText.getVisibility() == View.VISIBLE);
        assertEquals("满100元可提现", commission.notEnoughText.getText().toString());
        assertFalse(commission.withdrawButton.isEnabled());
        assertEquals(View.GONE, commission.bankLayout.getVisibility());
    }

    @Test
    public void accountTabShowsSummaryTaskCountsAndUnreadBadge() {
        MainActivity main = main();
        click(main.findViewById(R.id.tab_mine));
        AccountFragmentBinding account = binding(find(main.getSupportFragmentManager(), AccountFragment.class));
        waitFor("the rep", () -> "张明".equals(account.tvRealName.getText().toString()));
        TestSupport.showsContent(account.getRoot(), R.id.iv_message);
        assertEquals("广东省 广州市", account.tvPcName.getText().toString());
        assertEquals("康健医药有限公司", account.tvEnterpriseName.getText().toString());
        // The total of 4 is the sum of 1 finished, 2 in progress and 1 unfinished task.
        waitFor("the task counts", () -> "4".equals(account.tvTotal.getText().toString()));
        assertEquals("1|2|1", account.tvFinish.getText() + "|" + account.tvInProgress.getText() + "|"
                + account.tvUnFinish.getText());
        assertEquals(View.VISIBLE, account.viewNews.getVisibility());

        synchronized (state) {
            // Marking every message read hides the badge, and the added user task 506 raises the
            // total from 4 to 5 after the tab reloads.
            for (JsonObject m : state.messages) {
                m.addProperty("readStatus", 1);
            }
            state.userTasks.add(ServerState.obj("id", 506, "taskId", 402, "userId", "U1001", "taskStatus", 0,
                    "createTime", 0L, "terminals", new JsonArray()));
        }
        click(main.findViewById(R.id.tab_work));
        click(main.findViewById(R.id.tab_mine));
        // With nothing unread, the badge is made INVISIBLE rather than GONE.
        waitFor("the badge gone", () -> account.viewNews.getVisibility() == View.INVISIBLE);
        waitFor("the new task counted", () -> "5".equals(account.tvTotal.getText().toString()));

        synchronized (state) {
            // One new unread message is enough to bring the badge back.
            state.messages.add(ServerState.obj("id", 923, "userId", "U1001", "kind", "sys", "readStatus", 0,
                    "title", "新消息", "content", "新消息", "createTime", System.currentTimeMillis()));
        }
        click(main.findViewById(R.id.tab_work));
        click(main.findViewById(R.id.tab_mine));
        waitFor("the badge back", () -> account.viewNews.getVisibility() == View.VISIBLE);
    }

    @Test
    public void leavingAnEnterpriseReloadsTheTaskCentre() {
        MainActivity main = main();
        TaskFragment tasks = find(main.getSupportFragmentManager(), TaskFragment.class);
        waitFor("the enterprise pages", () -> tasks.getChildFragmentManager().getFragments().size() == 3);
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tv_enterprise));
        // The enterprise row on the account page starts the enterprise list for a result.
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyEnterprisesActivity.class.getName(), forResult.intent.getComponent().getClassName());

        // the rep leaves 康健 on that screen, which reports it on closing
        synchronized (state) {
            rep().getAsJsonArray("joinEnterprise").remove(0);
        }
        // A result of RESULT_OK with isDoExit true makes the task centre rebuild its pages from
        // the server, which now lists one enterprise fewer: 3 pages become 2.
        shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, new Intent().putExtra("isDoExit", true));
        ViewPager pager = tasks.getView().findViewById(R.id.view_pager);
        waitFor("the pages rebuilt", () -> pager.getAdapter().getCount() == 2);
        shows("the remaining enterprise", pager, "华南医药集团有限公司");
        assertFalse(texts(pager).contains("康健医药有限公司"));
    }
}
