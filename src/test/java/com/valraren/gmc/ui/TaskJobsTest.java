/*
 * Robolectric tests of the task screens, run against a StandInServer with a saved session, on a
 * tall screen so list rows stay laid out. They cover my-task lists per enterprise and status, a
 * task's detail tabs, refusal of another rep's task, the task centre's path to claiming, claim
 * limits and conflicts, and choosing sales areas. Helpers locate views by their visible text:
 * texts flattens every TextView under a view, row picks the list child that shows a text, and
 * dialogWith polls shown dialogs. claimScreen chains through claimIntent: open the task centre
 * detail, press its button, launch the ReceiveTaskActivity intent it produced, then wait for
 * terminals. Tests edit ServerState's JSON directly, both to set up cases and to imitate another
 * rep acting mid-flow, and then assert on that JSON after saving.
 */
package com.valraren.gmc.ui;

import static com.valraren.gmc.TestSupport.click;
import static com.valraren.gmc.TestSupport.latestToast;
import static com.valraren.gmc.TestSupport.launch;
import static com.valraren.gmc.TestSupport.waitFor;
import static com.valraren.gmc.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valraren.gmc.R;
import com.valraren.gmc.TestSupport;
import com.valraren.gmc.adapter.TabPagerAdapter;
import com.valraren.gmc.binding.FragmentTaskCenterBinding;
import com.valraren.gmc.binding.MyTaskBinding;
import com.valraren.gmc.binding.MyTaskDetailBinding;
import com.valraren.gmc.binding.TaskDetailBinding;
import com.valraren.gmc.net.response.TaskDetailResponse;
import com.valraren.gmc.server.ServerState;
import com.valraren.gmc.server.StandInServer;
import com.valraren.gmc.ui.task.MyTaskActivity;
import com.valraren.gmc.ui.task.MyTaskDetailActivity;
import com.valraren.gmc.ui.task.ReceiveTaskActivity;
import com.valraren.gmc.ui.task.SelectAreaActivity;
import com.valraren.gmc.ui.task.SelectTerminalActivity;
import com.valraren.gmc.ui.task.TaskDetailActivity;
import com.valraren.gmc.utils.SessionUtils;
import com.valraren.gmc.widget.dialog.HomeAreaDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs: my tasks, a task's detail, the task centre's detail, claiming, the sales area (nothing
 * starts TaskReceivedActivity, so it has no test). A tall screen, so that the claim list
 * fits below the task's header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class TaskJobsTest {

    /**
     * Started in setUp and stopped in tearDown for every test.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Saved before each test, so every screen loads as the logged-in rep whose records the
        // assertions refer to.
        SessionUtils.saveSession(TestSupport.SESSION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <B extends ViewDataBinding> B binding(Activity screen) {
        // The first child of the content frame is the inflated layout root; the binding type is
        // inferred at each call site and is not checked here.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Every text under the view. */
    private static List<String> texts(View view) {
        // The walk is depth-first in child order, so the list order follows the layout; the
        // tab-label assertion relies on this. A TextView's own children are not visited, and views
        // that are neither kind add nothing.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static List<String> texts(Fragment page) {
        // A page whose view is not created yet gives an empty list, so polling lambdas can call
        // this before the page exists without a null pointer.
        return page.getView() == null ? new ArrayList<>() : texts(page.getView());
    }

    /** The list row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only children that are currently laid out are searched, so rows scrolled out of view are
        // not found. On failure the error lists every text shown, to make the cause visible.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    private static RecyclerView listOf(Fragment page) {
        // Assumes each list page holds its RecyclerView under content_rv.
        return (RecyclerView) page.getView().findViewById(R.id.content_rv);
    }

    private JsonObject find(List<JsonObject> list, int id) {
        return ServerState.find(list, "id", id);
    }

    /** The intent the task centre's detail builds for claiming the task. */
    private Intent claimIntent(int taskId) {
        // No "from" extra is set here, unlike taskCentreDetailLeadsToClaiming.
        Intent open = new Intent(app, TaskDetailActivity.class).putExtra("taskId", taskId);
        TaskDetailActivity detail = launch(TaskDetailActivity.class, open);
        TaskDetailBinding b = binding(detail);
        // The button is clicked only after the task name has loaded, because the claim intent
        // carries the loaded task data.
        waitFor("the task", () -> b.taskName.getText().length() > 0);
        click(b.button);
        return waitForStarted(detail, ReceiveTaskActivity.class);
    }

    private ReceiveTaskActivity claimScreen(int taskId) {
        ReceiveTaskActivity screen = launch(ReceiveTaskActivity.class, claimIntent(taskId));
        TestSupport.showsContent(screen.getWindow().getDecorView(), R.id.iv_return, R.id.iv_share, R.id.tv_select_num);
        RecyclerView terminals = screen.findViewById(R.id.rv_terminal);
        // pick searches laid-out rows, so the terminal list must be filled before any pick.
        waitFor("the terminals", () -> terminals.getChildCount() > 0);
        return screen;
    }

    private static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitFor("the dialog " + text, () -> {
            // Only dialogs still showing count, and a later match overwrites an earlier one, so
            // the last shown match is returned.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void pick(ReceiveTaskActivity screen, String terminal) {
        // A pick is a click on the row's status view, not on the row itself.
        click(row(screen.findViewById(R.id.rv_terminal), terminal).findViewById(R.id.tv_terminal_status));
    }

    @Test
    public void myTasksPerEnterpriseAndStatus() {
        MyTaskActivity screen = launch(MyTaskActivity.class, new Intent(app, MyTaskActivity.class));
        MyTaskBinding b = binding(screen);
        // Three enterprise pages are expected; the first shows the rep's personal tasks.
        waitFor("the enterprise pages", () -> b.viewPager.getAdapter() != null && b.viewPager.getAdapter().getCount() == 3);
        waitFor("the personal ongoing list", () -> texts(b.contentViewPager).contains("板蓝根随机任务"));

        b.viewPager.setCurrentItem(1);
        // The inner pager holds the status pages: 0 is ongoing, 1 completed and 2 overdue,
        // matching the waits below.
        TabPagerAdapter status = (TabPagerAdapter) b.contentViewPager.getAdapter();
        waitFor("the enterprise's ongoing list", () -> texts(status.getItemAt(0)).contains("阿莫西林春季推广"));
        // After moving to the second enterprise, the personal task must no longer be listed.
        assertFalse(texts(status.getItemAt(0)).contains("板蓝根随机任务"));

        b.tabLayout.getTabAt(1).select();
        waitFor("the completed list", () -> texts(status.getItemAt(1)).contains("布洛芬终端覆盖"));
        // The total reflects the selected completed tab, which holds one task.
        assertEquals("共1个任务", b.totalText.getText().toString());
        b.tabLayout.getTabAt(2).select();
        waitFor("the overdue list", () -> texts(status.getItemAt(2)).contains("冬季感冒药推广"));

        click(row(listOf(status.getItemAt(2)), "冬季感冒药推广"));
        Intent detail = waitForStarted(screen, MyTaskDetailActivity.class);
        // A row passes both ids: 503 for the rep's own task and 404 for the task it belongs to.
        assertEquals(503, detail.getIntExtra("user_task_id", 0));
        assertEquals(404, detail.getIntExtra("task_id", 0));
    }

    @Test
    public void myTaskDetailShowsProgressRecordsAndGoods() {
        Intent open = new Intent(app, MyTaskDetailActivity.class).putExtra("user_task_id", 501).putExtra("task_id", 401);
        MyTaskDetailActivity screen = launch(MyTaskDetailActivity.class, open);
        MyTaskDetailBinding b = binding(screen);
        waitFor("the task", () -> "阿莫西林春季推广".equals(b.taskNameText.getText().toString()));
        TabPagerAdapter tabs = (TabPagerAdapter) b.contentViewPager.getAdapter();
        assertEquals(4, tabs.getCount());
        // texts on the tab layout yields the four labels in tab order.
        assertEquals(Arrays.asList("任务商品", "销售记录", "任务进度", "推广"), texts(b.tabLayout));
        waitFor("the goods", () -> texts(tabs.getItemAt(0)).containsAll(Arrays.asList("阿莫西林胶囊", "复方甘草片")));

        b.tabLayout.getTabAt(1).select();
        // Waiting for exactly three rows ensures the records have loaded before their texts are
        // read.
        waitFor("the sales records", () -> listOf(tabs.getItemAt(1)).getChildCount() == 3);
        List<String> records = texts(tabs.getItemAt(1));
        assertTrue(records.toString(), records.contains("仁心大药房") && records.contains("百姓健康药店"));

        b.tabLayout.getTabAt(2).select();
        // 20 + 30 of 100 sold in orders 601 and 606
        waitFor("the progress per goods", () -> texts(tabs.getItemAt(2)).containsAll(Arrays.asList("阿莫西林胶囊", "已完成：50件")));

        b.tabLayout.getTabAt(3).select();
        // The promotion page's first child's first child must have a background set.
        ViewGroup explain = (ViewGroup) ((ViewGroup) tabs.getItemAt(3).getView()).getChildAt(0);
        assertNotNull(explain.getChildAt(0).getBackground());
        TestSupport.showsContent(b.getRoot(), R.id.iv_back, R.id.iv_share, R.id.iv_tb_back, R.id.iv_tb_share);
    }

    @Test
    public void anotherRepsTaskIsRefused() {
        // user_task_id 505 is not this rep's, so the screen must toast the refusal rather than
        // show it.
        Intent open = new Intent(app, MyTaskDetailActivity.class).putExtra("user_task_id", 505).putExtra("task_id", 401);
        launch(MyTaskDetailActivity.class, open);
        waitFor("the refusal", () -> "任务不存在".equals(latestToast()));
    }

    @Test
    public void taskCentreDetailLeadsToClaiming() {
        Intent open = new Intent(app, TaskDetailActivity.class).putExtra("taskId", 401)
                .putExtra("from", TaskDetailActivity.FROM_TASK_LIST);
        TaskDetailActivity screen = launch(TaskDetailActivity.class, open);
        TaskDetailBinding b = binding(screen);
        waitFor("the task", () -> "阿莫西林春季推广".equals(b.taskName.getText().toString()));
        waitFor("its goods", () -> texts(b.contentViewPager).contains("复方甘草片"));
        // The income field stays hidden when the screen is opened from the task list.
        assertEquals(View.GONE, b.taskIncome.getVisibility());

        click(b.button);
        Intent claim = waitForStarted(screen, ReceiveTaskActivity.class);
        assertEquals(401, claim.getIntExtra("taskId", 0));
        // The task data travels as a serializable TaskDetailResponse, so the claim screen needs no
        // second request for it.
        assertEquals("阿莫西林春季推广", ((TaskDetailResponse) claim.getSerializableExtra("taskInfo")).getTaskName());
    }

    @Test
    public void claimingNeedsAPickWithinTheLimit() {
        // The limit is set on the server before the claim screen loads, so the screen reads 2 as
        // its maximum.
        find(server.state().tasks, 403).addProperty("limit", 2);
        ReceiveTaskActivity screen = claimScreen(403);
        click(screen.findViewById(R.id.btn_receive_task));
        assertEquals("请选择任务终端！", latestToast());

        pick(screen, "百姓健康药店");
        pick(screen, "福寿堂药店");
        pick(screen, "益民大药房");
        // The third pick is refused with a toast; the saved record below holds only two terminals,
        // so it was not kept.
        assertEquals("选择的终端数超出最大限制", latestToast());

        click(screen.findViewById(R.id.btn_receive_task));
        // A successful claim returns to MainActivity and shows a success toast.
        waitForStarted(screen, MainActivity.class);
        assertTrue(latestToast().startsWith("您已成功承接任务"));
        assertEquals("[202,205]", find(server.state().userTasks, 502).get("terminals").toString());
    }

    @Test
    public void terminalClaimedMeanwhileIsReportedAndCanBeRemoved() {
        ReceiveTaskActivity screen = claimScreen(401);
        pick(screen, "益民大药房");
        // another rep takes it before the claim is sent
        find(server.state().userTasks, 505).get("terminals").getAsJsonArray().add(206);
        // The server now sees the picked terminal as taken, so the claim is rejected with a notice
        // dialog.
        click(screen.findViewById(R.id.btn_receive_task));
        Dialog notice = dialogWith("您选择的部分终端已被申领，请返回重新选择");
        // The rep's own record 501 keeps its original two terminals, so nothing from the rejected
        // claim was saved.
        assertEquals("[201,202]", find(server.state().userTasks, 501).get("terminals").toString());

        click(notice.findViewById(R.id.tv_dialog_confirm));
        // Confirming opens the review screen, where the single pick is marked as taken by another
        // rep.
        Intent review = waitForStarted(screen, SelectTerminalActivity.class);
        SelectTerminalActivity picks = launch(SelectTerminalActivity.class, review);
        RecyclerView list = picks.findViewById(R.id.rv_select);
        waitFor("the taken mark", () -> list.getChildCount() == 1
                && texts(list.getChildAt(0)).contains("已被其他推广人优先选中"));
        click(list.getChildAt(0).findViewById(R.id.iv_select));
        click(picks.findViewById(R.id.btn_remove));
        // After removing the only pick, the selected count reads 0.
        assertEquals("0", ((TextView) picks.findViewById(R.id.tv_select_num)).getText().toString());
        picks.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back must return RESULT_OK with an empty "select" list, which the claim screen then
        // takes over.
        assertEquals(Activity.RESULT_OK, shadowOf(picks).getResultCode());
        assertTrue(((List<?>) shadowOf(picks).getResultIntent().getSerializableExtra("select")).isEmpty());

        // the claim follows the reviewed list
        shadowOf(screen).receiveResult(review, Activity.RESULT_OK, shadowOf(picks).getResultIntent());
        // With the reviewed list now empty, claiming again gives the no-pick toast.
        click(screen.findViewById(R.id.btn_receive_task));
        assertEquals("请选择任务终端！", latestToast());
    }

    @Test
    public void salesAreaPromptLeadsToSavedAreas() {
        // An empty saleRegions array on the server is what makes the task page show the area
        // prompt.
        server.state().user(TestSupport.PHONE).add("saleRegions", new JsonArray());
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        // The task page is found among MainActivity's fragments by type; it is polled until its
        // pager adapter is set before the prompt is looked for.
        Fragment tasks = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TaskFragment).findFirst().get();
        waitFor("the rep's city", () -> ((FragmentTaskCenterBinding) DataBindingUtil.getBinding(tasks.getView()))
                .viewPager.getAdapter() != null);
        Dialog prompt = dialogWith("您还没有设置销售区域，请先设置销售区域");
        assertTrue(prompt instanceof HomeAreaDialog);
        click(prompt.findViewById(R.id.tv_dialog_confirm));
        Intent pick = waitForStarted(main, SelectAreaActivity.class);
        // The prompt passes the rep's city id on to the area screen.
        assertEquals("440100", pick.getStringExtra("cityId"));

        SelectAreaActivity screen = launch(SelectAreaActivity.class, pick);
        RecyclerView areas = screen.findViewById(R.id.rv_area);
        waitFor("the districts", () -> areas.getChildCount() == 4);
        click(screen.findViewById(R.id.btn_select_area));
        // Saving with nothing checked is refused with a toast, and the screen stays open.
        waitFor("the refusal", () -> "请选择销售区域".equals(latestToast()));
        click(row(areas, "越秀区").findViewById(R.id.cb_check));
        click(row(areas, "天河区").findViewById(R.id.cb_check));
        click(screen.findViewById(R.id.btn_select_area));
        waitFor("the save", screen::isFinishing);
        assertEquals("设置成功", latestToast());
        // The server keeps the checked district ids, and the result intent carries isDoExit true.
        assertEquals("[440104,440106]", server.state().user(TestSupport.PHONE).get("saleRegions").toString());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("isDoExit", false));

        // Relaunching with the same intent shows the saved choice: the saved district is checked
        // and the others are not.
        SelectAreaActivity again = launch(SelectAreaActivity.class, pick);
        RecyclerView saved = again.findViewById(R.id.rv_area);
        waitFor("the saved areas", () -> saved.getChildCount() == 4);
        assertTrue(((CheckBox) row(saved, "天河区").findViewById(R.id.cb_check)).isChecked());
        assertFalse(((CheckBox) row(saved, "海珠区").findViewById(R.id.cb_check)).isChecked());
    }

    @Test
    public void aProvinceWideAreaIsSavedWithoutACity() {
        // An empty cityId with a province id makes the screen list cities instead of districts;
        // the checked city's id alone is saved.
        Intent pick = new Intent(app, SelectAreaActivity.class).putExtra("provinceId", "440000").putExtra("cityId", "");
        SelectAreaActivity screen = launch(SelectAreaActivity.class, pick);
        RecyclerView cities = screen.findViewById(R.id.rv_area);
        waitFor("the cities", () -> cities.getChildCount() == 2);
        click(row(cities, "深圳市").findViewById(R.id.cb_check));
        click(screen.findViewById(R.id.btn_select_area));
        waitFor("the save", screen::isFinishing);
        assertEquals("[440300]", server.state().user(TestSupport.PHONE).get("saleRegions").toString());
    }
}
