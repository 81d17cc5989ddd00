/*
 * Drives the team and enterprise screens under Robolectric against the server from
 * TestSupport.startServer, then checks both the views and the server's recorded state. Each test
 * launches an activity through open or TestSupport.launch and reads its data-binding root through
 * binding. It waits for network-filled lists with waitFor and rows, and lays out a RecyclerView
 * with row before reading or tapping an item. Screens reached by a tap are checked through the
 * intent passed to waitForStarted. The test launches them itself from that intent, then hands any
 * result back with receiveResult.
 */
package com.valraren.gmc.ui;

import static com.valraren.gmc.TestSupport.click;
import static com.valraren.gmc.TestSupport.latestToast;
import static com.valraren.gmc.TestSupport.launch;
import static com.valraren.gmc.TestSupport.type;
import static com.valraren.gmc.TestSupport.waitFor;
import static com.valraren.gmc.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.library.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.valraren.gmc.R;
import com.valraren.gmc.TestSupport;
import com.valraren.gmc.binding.ActivityAddVarietyBinding;
import com.valraren.gmc.binding.AreaControlBinding;
import com.valraren.gmc.binding.EnterMemberListBinding;
import com.valraren.gmc.binding.InviteInfoBinding;
import com.valraren.gmc.binding.ItemMemberOrderBinding;
import com.valraren.gmc.binding.ItemMyEnterpriseBinding;
import com.valraren.gmc.binding.ItemTeamMemberBinding;
import com.valraren.gmc.binding.InvitePhoneBinding;
import com.valraren.gmc.binding.MyEnterprisesBinding;
import com.valraren.gmc.binding.MyTeamBinding;
import com.valraren.gmc.binding.TeamMemberBinding;
import com.valraren.gmc.binding.TeamMemberDetailBinding;
import com.valraren.gmc.binding.TeamMemberInviteBinding;
import com.valraren.gmc.binding.VarietyControlBinding;
import com.valraren.gmc.server.ServerState;
import com.valraren.gmc.server.StandInServer;
import com.valraren.gmc.ui.work.AreaControlActivity;
import com.valraren.gmc.ui.work.EnterMemberDetailActivity;
import com.valraren.gmc.ui.work.EnterpriseLeaderListActivity;
import com.valraren.gmc.ui.work.EnterpriseMemberListActivity;
import com.valraren.gmc.ui.work.InviteInfoActivity;
import com.valraren.gmc.ui.work.InvitePhoneActivity;
import com.valraren.gmc.ui.work.MyEnterprisesActivity;
import com.valraren.gmc.ui.work.MyTeamActivity;
import com.valraren.gmc.ui.work.OrderDetailActivity;
import com.valraren.gmc.ui.work.TeamMemberActivity;
import com.valraren.gmc.ui.work.TeamMemberDetailActivity;
import com.valraren.gmc.ui.work.TeamMemberInviteActivity;
import com.valraren.gmc.ui.work.VarietyControlActivity;
import com.valraren.gmc.utils.SessionUtils;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs: my enterprises, my team, team members, invitations, enterprise members, area and variety control. */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    /**
     * Started fresh before every test and stopped after it, so state changed by one test, such as
     * removed enterprises or saved varieties, does not reach the next.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Saving the session before any screen opens lets every activity here start as the
        // signed-in user whose phone is TestSupport.PHONE.
        SessionUtils.saveSession(TestSupport.SESSION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Extras come as alternating key and value pairs. For example, ("eid", 101, "userId", "U1004")
     * puts an int eid and a String userId. An odd count throws ArrayIndexOutOfBoundsException, and
     * a value that is neither Integer nor String throws ClassCastException.
     */
    private <T extends Activity> T open(Class<T> type, Object... extras) {
        Intent intent = new Intent(app, type);
        for (int i = 0; i < extras.length; i += 2) {
            // Integer values go in through putExtra(String, int), so the screen can read them with
            // getIntExtra; every other value is cast to String.
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return launch(type, intent);
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity screen) {
        // The content frame's first child is the inflated layout root, so this finds the screen's
        // binding. It is null if that layout was not inflated through data binding, and the cast
        // to B is not checked until the caller uses the result.
        return (B) DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Lays the list out and returns its row at the adapter position. */
    private static View row(RecyclerView list, int position) {
        // A fixed 1080 by 6000 exact size gives the small lists here room to bind every row. A row
        // outside the laid-out area would have no view holder, and the call below would then throw
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(RecyclerView list) {
        // An adapter not yet set counts as zero rows, so the waitFor conditions can poll before
        // the first response arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void confirmDialog() {
        // Looks up the confirm button through dialogWith rather than the latest dialog, because a
        // loading dialog may be the newest one shown.
        click(dialogWith(R.id.tv_dialog_confirm).findViewById(R.id.tv_dialog_confirm));
    }

    /** The latest dialog still showing that holds the view; loading spinners come and go beside it. */
    private static Dialog dialogWith(int viewId) {
        // A one-element array carries the result out of the lambda, which cannot assign a local
        // variable.
        Dialog[] found = new Dialog[1];
        waitFor("a dialog", () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Scans from the newest dialog back and stops at the first one that is still showing
            // and contains the view, so a dismissed or unrelated dialog is skipped.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                    found[0] = shown.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private JsonObject member(int eid, String phone) {
        for (JsonObject m : server.state().members) {
            // Both the enterprise id and the phone must match. It returns null when no such member
            // exists, which the refusal tests rely on.
            if (ServerState.num(m, "eid") == eid && phone.equals(ServerState.str(m, "phone"))) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void leavingAnEnterpriseRemovesItAndAsksForATaskReload() {
        MyEnterprisesActivity screen = open(MyEnterprisesActivity.class);
        MyEnterprisesBinding b = binding(screen);
        // The signed-in user starts in two enterprises, and the first row is expected to be the
        // one about to be left.
        waitFor("my enterprises", () -> rows(b.recyclerView) == 2);
        ItemMyEnterpriseBinding first = DataBindingUtil.getBinding(row(b.recyclerView, 0));
        assertEquals("康健医药有限公司", first.nameText.getText().toString());

        click(first.exitText);
        // The confirmation dialog must name the enterprise being left before the exit is
        // confirmed.
        assertTrue(text(dialogWith(R.id.tv_dialog_message).getWindow().getDecorView(), R.id.tv_dialog_message).contains("康健医药有限公司"));
        confirmDialog();
        waitFor("the list without it", () -> rows(b.recyclerView) == 1);
        // The server side must also drop the enterprise, leaving one entry in the user's
        // joinEnterprise array.
        assertEquals(1, server.state().user(TestSupport.PHONE).getAsJsonArray("joinEnterprise").size());
        assertEquals("华南医药集团有限公司",
                ((ItemMyEnterpriseBinding) DataBindingUtil.getBinding(row(b.recyclerView, 0))).nameText.getText().toString());

        // Pressing back after an exit must finish with RESULT_OK and isDoExit set to true, which
        // the caller reads from the result intent.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("isDoExit", false));
    }

    @Test
    public void myTeamShowsTheLeaderAndLeavingIsConfirmed() {
        MyTeamActivity screen = open(MyTeamActivity.class);
        MyTeamBinding b = binding(screen);
        // Waits on the leader's phone, which is only filled once the team response arrives. The
        // name and member-count labels are checked after that.
        waitFor("the team", () -> b.tvPhone.getText().toString().equals("13700000000"));
        assertEquals("李强的团队", b.tvName.getText().toString());
        assertEquals("团队成员：1人", b.tvTeamName.getText().toString());

        // The left button asks to leave the team. The dialog must name the leader, and after
        // confirmation the server stores a JSON null as teamLeaderUserId.
        click(b.btnLeft);
        assertTrue(text(dialogWith(R.id.tv_dialog_message).getWindow().getDecorView(), R.id.tv_dialog_message).contains("李强"));
        confirmDialog();
        waitFor("the exit", () -> "已退出团队".equals(latestToast()));
        assertTrue(server.state().user(TestSupport.PHONE).get("teamLeaderUserId").isJsonNull());

        // The right button is still usable after leaving and opens the invite screen.
        click(b.btnRight);
        waitForStarted(screen, TeamMemberInviteActivity.class);
    }

    @Test
    public void teamMembersAreSearchedByNameOrPhone() {
        TeamMemberActivity screen = open(TeamMemberActivity.class);
        TeamMemberBinding b = binding(screen);
        waitFor("my members", () -> rows(b.recyclerView) == 2);

        EditText search = screen.findViewById(R.id.et_search);
        // Typing alone is not checked to filter. Each search is sent with IME_ACTION_SEARCH, and
        // only the row count after that is asserted.
        type(search, "13500000000");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the phone search", () -> rows(b.recyclerView) == 1);
        // The count label follows the search result, one here, not the full team of two.
        assertEquals("团队成员（1）", b.memberCount.getText().toString());
        type(search, "王芳");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The name search must leave exactly one row, and that row must carry the searched name.
        // This rules out the phone search's result still being on screen.
        waitFor("the name search", () -> rows(b.recyclerView) == 1
                && "王芳".equals(((ItemTeamMemberBinding) DataBindingUtil.getBinding(row(b.recyclerView, 0))).nameText.getText().toString()));
        click(row(b.recyclerView, 0));
        Intent detail = waitForStarted(screen, TeamMemberDetailActivity.class);
        // Tapping the row passes the member's user id on, which the detail test below opens
        // directly.
        assertEquals("U1004", detail.getStringExtra("userId"));
    }

    @Test
    public void aTeamMembersDetailShowsInfoAndOrders() {
        TeamMemberDetailActivity screen = open(TeamMemberDetailActivity.class, "userId", "U1004");
        TeamMemberDetailBinding b = binding(screen);
        waitFor("the member", () -> "王芳".equals(b.nameText.getText().toString()));
        assertEquals("手机号：13600000000", b.phoneText.getText().toString());
        assertEquals("所在区域：广东省 深圳市", b.zoneText.getText().toString());
        // The orders load separately from the member info, so they are waited for on their own.
        waitFor("the orders", () -> rows(b.contentList) == 1);
        ItemMemberOrderBinding order = DataBindingUtil.getBinding(row(b.contentList, 0));
        assertEquals("康健医药有限公司", order.nameText.getText().toString());

        click(order.getRoot());
        // Tapping the order row opens the order detail with the order's int id.
        assertEquals(604, waitForStarted(screen, OrderDetailActivity.class).getIntExtra("orderId", 0));
    }

    @Test
    public void aMemberOutsideMyTeamIsRefused() {
        // U1003 is not in the signed-in user's team, so the server refuses and the screen shows
        // the refusal toast.
        open(TeamMemberDetailActivity.class, "userId", "U1003");
        waitFor("the refusal", () -> "该成员不在您的团队中".equals(latestToast()));
    }

    @Test
    public void inviteSharesTheCachedLinkWithMyUserId() {
        TeamMemberInviteActivity screen = open(TeamMemberInviteActivity.class);
        TeamMemberInviteBinding b = binding(screen);
        // With no invite link cached, the screen shows a toast at once, without waiting, and opens
        // nothing.
        click(b.submitButton);
        assertEquals("暂无邀请链接，请稍后再试", latestToast());

        // The link and user id are read from SharedPreferences under these keys. Seeding both
        // makes the next tap share.
        SharedPreferencesUtils.putString(app, "_share_invite", "http://127.0.0.1/h5/invite");
        SharedPreferencesUtils.putString(app, "_user_id", "U1001");
        click(b.submitButton);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The started intent is the chooser, and the real send intent sits inside it under
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with the cached link plus a userId query taken from the cached
        // user id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://127.0.0.1/h5/invite?userId=U1001"));
    }

    @Test
    public void enterpriseMembersAreFilteredByAreaAndName() {
        // Enterprise 101 has four members, and the number label must match the row count.
        EnterpriseMemberListActivity screen = open(EnterpriseMemberListActivity.class, "eid", 101);
        EnterMemberListBinding b = binding(screen);
        waitFor("the members", () -> rows(b.memberList) == 4);
        assertEquals("4", b.memberNumText.getText().toString());
        TestSupport.showsContent(b.getRoot(), R.id.tv_no_data);

        click(screen.findViewById(R.id.tv_member_select));
        Dialog filter = dialogWith(R.id.sp_member_area);
        Spinner areas = filter.findViewById(R.id.sp_member_area);
        // Keeps the last spinner position whose text contains the city name searched for.
        int shenzhen = -1;
        for (int i = 0; i < areas.getAdapter().getCount(); i++) {
            if (String.valueOf(areas.getAdapter().getItem(i)).contains("深圳")) {
                shenzhen = i;
            }
        }
        // The area and the name prefix are both applied on confirm, and together they leave
        // exactly one member.
        areas.setSelection(shenzhen);
        type(filter.findViewById(R.id.et_member_name), "王");
        click(filter.findViewById(R.id.tv_dialog_confirm));
        waitFor("the filtered list", () -> rows(b.memberList) == 1);
        assertEquals("王芳", text(row(b.memberList, 0), R.id.tv_member_name));
        assertEquals("广东省深圳市", text(row(b.memberList, 0), R.id.tv_sale_area));

        // A member row opens the member detail with both the user id and the enterprise id, so
        // that screen can fetch enterprise-scoped stats.
        click(row(b.memberList, 0));
        Intent detail = waitForStarted(screen, EnterMemberDetailActivity.class);
        assertEquals("U1004", detail.getStringExtra("userId"));
        assertEquals(101, detail.getIntExtra("eid", 0));
    }

    @Test
    public void anEnterpriseMembersDetailShowsStatsAndOrders() {
        EnterMemberDetailActivity screen = open(EnterMemberDetailActivity.class, "eid", 101, "userId", "U1001");
        RecyclerView list = screen.findViewById(R.id.rv_member_order);
        waitFor("the header and 4 orders (the cancelled one is not counted)", () -> rows(list) == 5);
        // Position 0 is the member header, so orders start at adapter position 1.
        View header = row(list, 0);
        assertEquals("张明", text(header, R.id.tv_member_name));
        assertEquals("员工编号：KJ002", text(header, R.id.tv_member_id));
        assertEquals("上级领导：李强", text(header, R.id.tv_member_leader));

        // The variety button passes the member's name and id on. The area button is then checked
        // to pass the enterprise id.
        click(screen.findViewById(R.id.btn_variety));
        Intent variety = waitForStarted(screen, VarietyControlActivity.class);
        assertEquals("张明", variety.getStringExtra("userName"));
        assertEquals("U1001", variety.getStringExtra("userId"));
        click(screen.findViewById(R.id.btn_area));
        assertEquals(101, waitForStarted(screen, AreaControlActivity.class).getIntExtra("eid", 0));
    }

    @Test
    public void anAreaAddedShowsInTheAreaControlList() {
        // The screen is opened for U1004 in enterprise 101, and the server already holds one
        // selected province.
        AreaControlActivity screen = open(AreaControlActivity.class, "eid", 101, "userId", "U1004");
        AreaControlBinding b = binding(screen);
        waitFor("the provinces", () -> rows(b.recyclerView) == 2);
        assertEquals("已选择1个省", b.label.getText().toString());
        // Province order is not assumed; the index is taken from whichever row shows the expected
        // province name.
        int beijing = "北京市".equals(text(row(b.recyclerView, 0), R.id.tv_name)) ? 0 : 1;

        // Checking the box updates the selected-province label at once, before anything is saved.
        click(row(b.recyclerView, beijing).findViewById(R.id.cb_check));
        assertEquals("已选择2个省", b.label.getText().toString());
        click(b.button);
        waitFor("the save", () -> "保存成功".equals(latestToast()));
        // After saving, the enterprise's saleAreas on the server must contain every listed code.
        // It may hold more.
        List<Integer> areas = ServerState.intList(ServerState.find(server.state().enterprises, "eid", 101), "saleAreas");
        assertTrue(areas.containsAll(java.util.Arrays.asList(110101, 110102, 110105, 440104, 440106)));
        // After saving, the list reloads from the server, and the newly checked province row shows
        // its city count.
        waitFor("the reload", () -> "已选择1个市".equals(text(row(b.recyclerView, beijing), R.id.tv_area_num)));
    }

    @Test
    public void aVarietyAddedShowsAndADeletedOneGoes() {
        // Varieties are stored per "eid:userId" key. Seeding another user's list under 101:U1001
        // shows that this screen, opened for U1004, neither lists nor changes it.
        List<JsonObject> another = new java.util.ArrayList<>();
        another.add(ServerState.obj("id", 1201, "goodsId", 301));
        another.add(ServerState.obj("id", 1202, "goodsId", 303));
        server.state().varieties.put("101:U1001", another);
        VarietyControlActivity screen = open(VarietyControlActivity.class, "eid", 101, "userId", "U1004");
        VarietyControlBinding b = binding(screen);
        waitFor("the varieties", () -> rows(b.rvList) == 2);
        assertEquals("共2个品种", b.tvInfo7.getText().toString());

        click(b.btnConfirm);
        // The add dialog hosts its own layout under its content frame, so its binding is read the
        // same way as a screen's.
        ActivityAddVarietyBinding a = DataBindingUtil.getBinding(
                ((ViewGroup) dialogWith(R.id.rv_member_goods).findViewById(android.R.id.content)).getChildAt(0));
        // Only one goods item is offered as a candidate, presumably because the member's two
        // existing varieties are left out.
        waitFor("the candidates", () -> rows(a.recyclerView) == 1);
        assertEquals("布洛芬缓释胶囊", text(row(a.recyclerView, 0), R.id.tv_good_name));
        click(row(a.recyclerView, 0).findViewById(R.id.cb_check));
        click(a.button);
        waitFor("the added variety", () -> rows(b.rvList) == 3);
        // The checked candidate must be stored on the server under 101:U1004 with goodsId 302.
        assertNotNull(ServerState.find(server.state().varieties.get("101:U1004"), "goodsId", 302));

        // Checking the first row and tapping the delete label removes one variety, both on screen
        // and on the server.
        click(row(b.rvList, 0).findViewById(R.id.cb_check));
        click(b.tvInfo6);
        waitFor("the deletion", () -> rows(b.rvList) == 2);
        assertEquals("删除成功", latestToast());
        assertEquals(2, server.state().varieties.get("101:U1004").size());
        // The other user's seeded list still holds its two entries after both the add and the
        // delete.
        assertEquals(2, another.size());
    }

    @Test
    public void aCompleteInviteReachesTheServer() {
        EnterpriseMemberListActivity members = open(EnterpriseMemberListActivity.class, "eid", 102);
        // The invite action is the third child of the title bar, and it is shown for enterprise
        // 102.
        TextView invite = (TextView) ((EnterMemberListBinding) binding(members)).titleBar.getChildAt(2);
        assertEquals(View.VISIBLE, invite.getVisibility());
        assertEquals("邀请", invite.getText().toString());
        click(invite);
        // Robolectric only records a started intent, so each following screen is launched here
        // from the intent that was recorded.
        InvitePhoneActivity phoneScreen = launch(InvitePhoneActivity.class, waitForStarted(members, InvitePhoneActivity.class));
        InvitePhoneBinding p = binding(phoneScreen);
        type(p.memberPhoneInput, "13700000000");
        click(p.confirmButton);
        Intent info = waitForStarted(phoneScreen, InviteInfoActivity.class);
        assertEquals("李强", info.getStringExtra("name"));

        InviteInfoActivity screen = launch(InviteInfoActivity.class, info);
        InviteInfoBinding b = binding(screen);
        // The role picker is a popup window. Choosing its first item puts the role text into
        // cityLabel.
        click(screen.findViewById(R.id.tv_enter_role));
        waitFor("the roles", () -> shadowOf(app).getLatestPopupWindow() != null);
        TestSupport.clickPopupItem(0);
        assertEquals("销售代表", b.cityLabel.getText().toString());

        // The leader list returns its choice as an activity result, so that result is passed back
        // to the invite screen by hand with receiveResult.
        click(screen.findViewById(R.id.tv_enter_leader));
        Intent leaders = waitForStarted(screen, EnterpriseLeaderListActivity.class);
        EnterpriseLeaderListActivity leaderScreen = launch(EnterpriseLeaderListActivity.class, leaders);
        RecyclerView leaderList = leaderScreen.findViewById(R.id.rv_enter_leader);
        waitFor("the leaders", () -> rows(leaderList) == 1);
        TestSupport.showsContent(leaderList.getRootView(), R.id.iv_finish);
        click(row(leaderList, 0).findViewById(R.id.btn_select));
        shadowOf(screen).receiveResult(leaders, shadowOf(leaderScreen).getResultCode(), shadowOf(leaderScreen).getResultIntent());
        assertEquals("张明", b.provinceLabel.getText().toString());

        // The server must store the new member under enterprise 102 with the invited user's id,
        // the chosen leader's id, a city and an employee number.
        click(screen.findViewById(R.id.btn_invite));
        waitFor("the invite", () -> "邀请成功！".equals(latestToast()));
        JsonObject invited = member(102, "13700000000");
        assertEquals("U1003", ServerState.str(invited, "userId"));
        assertEquals("U1001", ServerState.str(invited, "leaderId"));
        assertEquals("广州市", ServerState.str(invited, "cityName"));
        assertNotNull(ServerState.str(invited, "employeeNo"));
    }

    @Test
    public void phoneChecks() {
        InvitePhoneActivity screen = open(InvitePhoneActivity.class, "eid", 101);
        InvitePhoneBinding b = binding(screen);
        type(b.memberPhoneInput, "1360000");
        // Clearing the recorded headers first means an empty list after the tap shows that no
        // request was sent.
        server.lastHeaders().clear();
        click(b.confirmButton);
        // An incomplete number shows the inline error text instead of a toast.
        assertEquals(View.VISIBLE, b.checkPhoneText.getVisibility());
        assertEquals("请输入正确的手机号", b.checkPhoneText.getText().toString());
        assertTrue(server.lastHeaders().isEmpty());

        // A well-formed number hides the inline error and is sent. The server refuses it because
        // that user is already a member, and no next screen opens.
        type(b.memberPhoneInput, "13600000000");
        click(b.confirmButton);
        assertEquals(View.GONE, b.checkPhoneText.getVisibility());
        waitFor("the refusal", () -> "该用户已加入企业！".equals(latestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anIncompleteInviteIsRefused() {
        // Only the enterprise id and phone are passed, without the name extra that the phone
        // screen normally adds.
        Intent intent = new Intent(app, InviteInfoActivity.class).putExtra("eid", 101).putExtra("phone", "13300000000");
        InviteInfoActivity screen = launch(InviteInfoActivity.class, intent);
        type(screen.findViewById(R.id.cet_client_name), "孙丽");
        type(screen.findViewById(R.id.cet_client_id), "440106199505051234");
        click(screen.findViewById(R.id.btn_invite));
        // Tapping invite with only the name and ID number typed is refused at once by a toast, and
        // no member is created on the server.
        assertEquals("请填写完整！", latestToast());
        assertNull(member(101, "13300000000"));
    }
}
