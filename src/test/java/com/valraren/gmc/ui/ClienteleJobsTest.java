/*
 * Drives the clientele screens in Robolectric against a server started anew for each test. Each
 * test launches an activity with an intent from from(), polls with waitFor until server-backed
 * content appears, then reads views through data bindings or RecyclerView rows. It checks both the
 * screen and the server's state: terminals, uploaded files and the last request headers. The
 * helpers chain the screens the way a user would: search and found lead from the look-up screen to
 * its result list, and fillForm, pickType and givePhoto walk the create flow in the order it
 * needs.
 */
package com.valraren.gmc.ui;

import static com.valraren.gmc.TestSupport.click;
import static com.valraren.gmc.TestSupport.latestToast;
import static com.valraren.gmc.TestSupport.launch;
import static com.valraren.gmc.TestSupport.type;
import static com.valraren.gmc.TestSupport.waitFor;
import static com.valraren.gmc.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valraren.gmc.R;
import com.valraren.gmc.TestSupport;
import com.valraren.gmc.binding.ActivityQueryEnterpriseBinding;
import com.valraren.gmc.binding.AddClienteleBinding;
import com.valraren.gmc.binding.ClienteleDetailBinding;
import com.valraren.gmc.binding.ClienteleInformationBinding;
import com.valraren.gmc.binding.ClitetPhotoBinding;
import com.valraren.gmc.binding.CreateSuccessBinding;
import com.valraren.gmc.binding.MyClienteleBinding;
import com.valraren.gmc.server.ServerState;
import com.valraren.gmc.server.StandInServer;
import com.valraren.gmc.ui.clientele.CheckZoomPicActivity;
import com.valraren.gmc.ui.clientele.ClienteleInformationActivity;
import com.valraren.gmc.ui.clientele.CreateClienteleActivity;
import com.valraren.gmc.ui.clientele.EnterpriseListActivity;
import com.valraren.gmc.ui.clientele.MyClienteleDetailActivity;
import com.valraren.gmc.ui.clientele.MyClienteleListActivity;
import com.valraren.gmc.ui.clientele.QueryEnterpriseActivity;
import com.valraren.gmc.utils.SessionUtils;
import com.valraren.gmc.widget.ZoomImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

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

/** Jobs: my clients and a client's detail, enterprise look-up, claiming, creating, zooming a licence. */
@RunWith(RobolectricTestRunner.class)
public class ClienteleJobsTest {

    /** The rep's enterprise, as the work tab passes it to every clientele screen. */
    private static final int EID = 101;

    /**
     * Started fresh in setUp and stopped in tearDown, so terminal changes made by one test never
     * reach another.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Every screen here makes authenticated calls, so the session is saved before any launch.
        SessionUtils.saveSession(TestSupport.SESSION);
        TestSupport.forgetFileProviderRoots();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The intent the work tab (or a screen before) builds: eid and expEid of the rep's enterprise. */
    private Intent from(Class<? extends Activity> screen, int eid) {
        // eid names the screen's subject while expEid is always EID. For example,
        // from(MyClienteleDetailActivity.class, 202) opens client 202 on behalf of enterprise 101.
        return new Intent(app, screen).putExtra("eid", eid).putExtra("expEid", EID);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity screen) {
        // The layout set as content view is the first child of android.R.id.content, and
        // getBinding returns the binding tagged on it, or null. T is whatever the caller assigns
        // to, so a wrong type fails there with ClassCastException. With instanceof, T becomes
        // ViewDataBinding, which lets the create tests tell which page the screen has swapped in.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The row view at the position, once the list has been laid out. */
    private static View row(RecyclerView list, int position) {
        // Robolectric does not lay the list out by itself, so each poll measures and lays it out
        // at a fixed 480x1600 until a holder exists for the position. Polling also covers an
        // adapter whose data is still loading.
        waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        // Throws if the id is missing from the row or is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private QueryEnterpriseActivity search(String name) {
        // Returns the query screen rather than its result, so callers can wait for whatever it
        // starts next.
        QueryEnterpriseActivity query = launch(QueryEnterpriseActivity.class, from(QueryEnterpriseActivity.class, EID));
        type(query.findViewById(R.id.cet_order_name), name);
        click(query.findViewById(R.id.btn_search));
        return query;
    }

    private EnterpriseListActivity found(String name) {
        // Launches the result list with the exact intent the query started, so it keeps the
        // orderList extra that the query filled.
        return launch(EnterpriseListActivity.class, waitForStarted(search(name), EnterpriseListActivity.class));
    }

    private JsonObject terminal(int id) {
        // Looks the terminal up by its id field in the server's live terminal list, so the result
        // reflects claims and creations made during the test.
        return ServerState.find(server.state().terminals, "id", id);
    }

    @Test
    public void myClientsAreListedAndSearchNarrowsThem() {
        MyClienteleListActivity list = launch(MyClienteleListActivity.class, from(MyClienteleListActivity.class, EID));
        MyClienteleBinding b = binding(list);
        // Enterprise EID starts with two clients, and the title count follows the adapter size.
        waitFor("my clients", () -> b.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("我的客户（2）", b.clientNumText.getText().toString());
        assertEquals("仁心大药房", text(row(b.recyclerView, 0), R.id.tv_ter_name));

        type(b.searchEdit, "百姓");
        click(list.findViewById(R.id.tv_search));
        // Waits on both the count and the first row's name, since a stale row could still show the
        // count of an earlier load.
        waitFor("the search result", () -> b.recyclerView.getAdapter().getItemCount() == 1
                && "百姓健康药店".equals(text(row(b.recyclerView, 0), R.id.tv_ter_name)));
        assertEquals("刘洋 13811110002", text(row(b.recyclerView, 0), R.id.tv_client_name));
        assertEquals("我的客户（1）", b.clientNumText.getText().toString());

        click(row(b.recyclerView, 0));
        Intent detail = waitForStarted(list, MyClienteleDetailActivity.class);
        // A row opens the detail with that client's eid (202 here) and passes expEid through
        // unchanged.
        assertEquals(202, detail.getIntExtra("eid", 0));
        assertEquals(EID, detail.getIntExtra("expEid", 0));

        // The look-up action is the title bar's third child, which is why the index is 2.
        TextView lookUp = (TextView) b.titleBar.getChildAt(2);
        assertEquals("查询", lookUp.getText().toString());
        click(lookUp);
        assertEquals(EID, waitForStarted(list, QueryEnterpriseActivity.class).getIntExtra("expEid", 0));

        // A name that matches nothing drives the count to 0 and shows the empty text.
        type(b.searchEdit, "无此客户");
        click(list.findViewById(R.id.tv_search));
        waitFor("the empty count", () -> "我的客户（0）".equals(b.clientNumText.getText().toString()));
        assertEquals(View.VISIBLE, b.emptyText.getVisibility());
    }

    @Test
    public void aListPagedFurtherStartsAgainFromItsFirstPage() {
        // The terminals are added while holding the state object's monitor, so code that also
        // synchronizes on it never sees a half-built list. Ten copies of terminal 202 get ids 2100
        // to 2109, giving EID twelve clients in all.
        synchronized (server.state()) {
            for (int i = 0; i < 10; i++) {
                JsonObject copy = terminal(202).deepCopy();
                copy.addProperty("id", 2100 + i);
                copy.addProperty("name", "连锁药店" + i);
                server.state().terminals.add(copy);
            }
        }
        // An ActivityController is used instead of launch so the test can pause and resume the
        // screen itself.
        ActivityController<MyClienteleListActivity> controller =
                Robolectric.buildActivity(MyClienteleListActivity.class, from(MyClienteleListActivity.class, EID)).setup();
        MyClienteleBinding b = binding(controller.get());
        // The first page holds 10 of the 12 clients; loading more brings the other 2, so the count
        // reaches 12.
        waitFor("the first page", () -> b.recyclerView.getAdapter().getItemCount() == 10);
        assertTrue(TestSupport.pull(b.refreshLayout, true));
        waitFor("the second page", () -> b.recyclerView.getAdapter().getItemCount() == 12);
        // Resuming reloads from page one, so the count drops back from 12 to 10 rather than
        // staying or growing.
        controller.pause().resume();
        waitFor("the first page again", () -> b.recyclerView.getAdapter().getItemCount() == 10);
    }

    @Test
    public void detailShowsTheClientAndItsOrdersByStatus() {
        MyClienteleDetailActivity detail = launch(MyClienteleDetailActivity.class, from(MyClienteleDetailActivity.class, 202));
        ClienteleDetailBinding b = binding(detail);
        waitFor("the client", () -> "百姓健康药店".equals(b.tvTerminalName.getText().toString()));
        assertEquals("广东省 深圳市 福田区 深南大道2008号", b.tvTerminalAds.getText().toString());
        assertEquals("刘洋 13811110002", b.tvCusName.getText().toString());
        assertEquals("营业执照", text(row(b.rvPhoto, 0), R.id.tv_certificate_name));
        // No order waits for payment: the first tab is empty.
        waitFor("the unpaid tab", () -> b.tvNoData.getVisibility() == View.VISIBLE);
        TestSupport.showsContent(b.getRoot(), R.id.tv_no_data);

        // The enter-order button swaps the info section for the order list.
        click(detail.findViewById(R.id.btn_enter_order));
        assertEquals(View.VISIBLE, b.llOrderList.getVisibility());
        assertEquals(View.GONE, b.llEnterInfo.getVisibility());
        // Tab 2 holds the orders waiting for receipt. Its custom view shows the count as (1) once
        // one order has loaded.
        b.tabLayout.getTabAt(2).select();
        waitFor("the orders on their way", () -> b.rvOrderList.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, b.tvNoData.getVisibility());
        assertEquals("(1)", text(b.tabLayout.getTabAt(2).getCustomView(), R.id.tv_num));
        assertEquals("待收货", text(b.tabLayout.getTabAt(2).getCustomView(), R.id.tv_text));
    }

    @Test
    public void lookUpNeedsTheFullNameAndFindsTheTerminal() {
        // An empty name is refused on the screen itself: a toast, no request reaching the server
        // (no headers recorded) and no activity started.
        QueryEnterpriseActivity query = search("");
        TestSupport.showsContent(query.getWindow().getDecorView(), R.id.iv_return);
        ActivityQueryEnterpriseBinding b = TestSupport.binding(query);
        // Each generated binding field must be the view with the matching id.
        assertEquals(R.id.view_phone_line, b.viewPhoneLine.getId());
        assertEquals(R.id.tv_line, b.tvLine.getId());
        assertEquals(R.id.view_pw_line, b.viewPwLine.getId());
        assertEquals(R.id.tv_pw_line, b.tvPwLine.getId());
        assertEquals("需输入终端的完整名称才支持查询", latestToast());
        assertTrue(server.lastHeaders().isEmpty());
        assertNull(shadowOf(query).getNextStartedActivity());

        type(query.findViewById(R.id.cet_order_name), "福寿堂药店");
        click(query.findViewById(R.id.btn_search));
        Intent result = waitForStarted(query, EnterpriseListActivity.class);
        assertEquals(EID, result.getIntExtra("expEid", 0));
        // The hits travel to the result list as a serializable orderList extra. Here it holds one
        // terminal.
        List<?> hits = (List<?>) result.getSerializableExtra("orderList");
        assertEquals(1, hits.size());

        EnterpriseListActivity list = launch(EnterpriseListActivity.class, result);
        View hit = row((RecyclerView) list.findViewById(R.id.rv_enter_list), 0);
        assertEquals("福寿堂药店", text(hit, R.id.tv_ter_name));
        // An unclaimed terminal shows the add button.
        assertEquals(View.VISIBLE, hit.findViewById(R.id.tv_add_clientele).getVisibility());
    }

    @Test
    public void typeFilterNarrowsTheLookUp() {
        QueryEnterpriseActivity query = launch(QueryEnterpriseActivity.class, from(QueryEnterpriseActivity.class, EID));
        click(query.findViewById(R.id.tv_enter_type));
        waitFor("the type popup", () -> shadowOf(app).getLatestPopupWindow() != null);
        // Popup item 1 sets the type filter to 诊所. The same full name that gives one hit
        // unfiltered then gives none.
        TestSupport.clickPopupItem(1);
        assertEquals("诊所", ((TextView) query.findViewById(R.id.tv_enter_type)).getText().toString());
        type(query.findViewById(R.id.cet_order_name), "福寿堂药店");
        click(query.findViewById(R.id.btn_search));
        Intent result = waitForStarted(query, EnterpriseListActivity.class);
        assertEquals(0, ((List<?>) result.getSerializableExtra("orderList")).size());
    }

    @Test
    public void claimingAFoundTerminalMakesItMyClient() {
        EnterpriseListActivity list = found("福寿堂药店");
        // Claiming opens the information screen for terminal 205 and finishes the result list.
        click(row((RecyclerView) list.findViewById(R.id.rv_enter_list), 0).findViewById(R.id.tv_add_clientele));
        Intent info = waitForStarted(list, ClienteleInformationActivity.class);
        assertEquals(205, info.getIntExtra("eid", 0));
        assertEquals(EID, info.getIntExtra("expEid", 0));
        assertTrue(list.isFinishing());

        ClienteleInformationActivity claim = launch(ClienteleInformationActivity.class, info);
        ClienteleInformationBinding b = binding(claim);
        waitFor("the terminal", () -> "福寿堂药店".equals(b.terNameText.getText().toString()));
        assertEquals("吴静", b.clientNameText.getText().toString());
        assertEquals("91440101MA5C000205", b.cardIdText.getText().toString());
        // Confirming the claim writes the owner and expEid onto terminal 205 on the server, toasts
        // success and closes the screen.
        click(b.button);
        waitFor("the claim", () -> "添加成功".equals(latestToast()));
        assertTrue(claim.isFinishing());
        assertEquals("U1001", ServerState.str(terminal(205), "ownerUserId"));
        assertEquals(EID, terminal(205).get("expEid").getAsInt());
    }

    @Test
    public void rowsTellMineAndClaimedTerminalsApart() {
        View mine = row((RecyclerView) found("仁心大药房").findViewById(R.id.rv_enter_list), 0);
        // A terminal already owned by the rep shows the mine label; one owned by someone else
        // shows the claimed label. Neither shows the add button.
        assertEquals("已是您的客户", text(mine, R.id.tv_is_clientele));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_add_clientele).getVisibility());

        View taken = row((RecyclerView) found("同济药房").findViewById(R.id.rv_enter_list), 0);
        assertEquals("该终端已被申领", text(taken, R.id.tv_is_clientele));
        assertEquals(View.VISIBLE, taken.findViewById(R.id.tv_is_clientele).getVisibility());
        assertEquals(View.GONE, taken.findViewById(R.id.tv_add_clientele).getVisibility());
    }

    @Test
    public void aClaimTheServerRefusesIsToastedAndTheScreenStays() {
        ClienteleInformationActivity claim = launch(ClienteleInformationActivity.class,
                from(ClienteleInformationActivity.class, 204));
        ClienteleInformationBinding b = binding(claim);
        waitFor("the terminal", () -> "同济药房".equals(b.terNameText.getText().toString()));
        // Terminal 204 already belongs to U1005. The refusal is toasted, the screen stays open and
        // the owner is unchanged.
        click(b.button);
        waitFor("the refusal", () -> "该终端已被申领".equals(latestToast()));
        assertFalse(claim.isFinishing());
        assertEquals("U1005", ServerState.str(terminal(204), "ownerUserId"));
    }

    @Test
    public void noMatchOffersToCreateTheClient() {
        EnterpriseListActivity list = found("新开大药房");
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_enter_empty).getVisibility());
        // The create screen receives EID both as eid and as expEid.
        click(list.findViewById(R.id.btn_to_create));
        Intent create = waitForStarted(list, CreateClienteleActivity.class);
        assertEquals(EID, create.getIntExtra("eid", 0));
        assertEquals(EID, create.getIntExtra("expEid", 0));
    }

    /** Fills the form of the create screen up to (not including) the type. */
    private AddClienteleBinding fillForm(CreateClienteleActivity create, String name, String creditNo) {
        // The field names do not match their contents: remarkEdit takes the terminal name and
        // contactEdit the credit code. The asserts on the server's name and creditNo confirm this
        // mapping.
        AddClienteleBinding b = binding(create);
        type(b.remarkEdit, name);
        type(b.contactEdit, creditNo);
        type(b.addressEdit, "工业大道88号");
        type(b.nameEdit, "林娜");
        type(b.phoneEdit, "13811110009");
        return b;
    }

    private void pickType(AddClienteleBinding b, int position) {
        // Tapping labelTwo opens the type popup. Index 0 shows 药店 and is stored on the server as
        // type 1.
        click(b.labelTwo);
        waitFor("the type popup", () -> shadowOf(app).getLatestPopupWindow() != null);
        TestSupport.clickPopupItem(position);
    }

    /** A picture file, as the camera or album app would leave it. */
    private static void writePicture(OutputStream out) throws Exception {
        // The try-with-resources closes the stream it is given, so each caller passes a freshly
        // opened one.
        try (OutputStream o = out) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    /** Taps the licence row, picks camera or album in the dialog and hands back a picture. */
    private void givePhoto(CreateClienteleActivity create, ClitetPhotoBinding photos, int position, boolean camera)
            throws Exception {
        click(row(photos.photoList, position));
        // The row opens a dialog, and ll_take or ll_choose chooses between the camera and the
        // album.
        View dialog = ShadowDialog.getLatestDialog().findViewById(camera ? R.id.ll_take : R.id.ll_choose);
        click(dialog);
        ShadowActivity.IntentForResult asked = shadowOf(create).getNextStartedActivityForResult();
        Intent result = new Intent();
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
            // The camera writes to the URI it was given. Its first path segment names the
            // FileProvider root and the rest is the file's path under that root, so a URI ending
            // in cache/a/b.png maps to getCacheDir()/a/b.png.
            Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The file behind the FileProvider address (file_paths.xml: cache_ext or cache).
            List<String> path = output.getPathSegments();
            File root = "cache_ext".equals(path.get(0)) ? app.getExternalCacheDir() : app.getCacheDir();
            writePicture(new FileOutputStream(new File(root, String.join("/", path.subList(1, path.size())))));
        } else {
            assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
            // For the album the picture's file URI comes back as the result's data.
            File picked = new File(app.getCacheDir(), "album.png");
            writePicture(new FileOutputStream(picked));
            result.setData(Uri.fromFile(picked));
        }
        // The result is delivered against the intent the screen asked with, so the screen matches
        // it to its own request.
        shadowOf(create).receiveResult(asked.intent, Activity.RESULT_OK, result);
        // The upload is done when the row's status label is gone.
        waitFor("the upload", () -> row(photos.photoList, position)
                .findViewById(R.id.tv_certificate_status).getVisibility() == View.GONE);
    }

    @Test
    public void creatingAClientSendsItsFieldsAndLicencePhotos() throws Exception {
        CreateClienteleActivity create = launch(CreateClienteleActivity.class, from(CreateClienteleActivity.class, EID));
        AddClienteleBinding form = fillForm(create, "新开大药房", "91440101MA5C000999");
        click(form.labelOne);
        // The first click picks index 2 in the province dialog and the second picks index 2 in the
        // city dialog that follows, giving 江苏省苏州市 and cityName 苏州市 on the server.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
        waitFor("the area", () -> "江苏省苏州市".equals(form.labelOne.getText().toString()));
        pickType(form, 0);
        assertEquals("药店", form.labelTwo.getText().toString());
        click(form.saveButton);
        // Saving swaps the screen's content for the licence page without starting a new activity.
        waitFor("the licence page", () -> binding(create) instanceof ClitetPhotoBinding);
        ClitetPhotoBinding photos = binding(create);
        assertEquals("营业执照", text(row(photos.photoList, 0), R.id.tv_certificate_name));
        assertEquals("药品经营许可证", text(row(photos.photoList, 1), R.id.tv_certificate_name));

        givePhoto(create, photos, 0, true);
        givePhoto(create, photos, 1, false);
        // One file per licence photo: one from the camera and one from the album.
        assertEquals(2, server.state().files.size());
        click(photos.button);
        waitFor("the success page", () -> binding(create) instanceof CreateSuccessBinding);

        JsonObject made = null;
        // The new terminal is found by name; if several matched, the last one would be kept.
        for (JsonObject t : server.state().terminals) {
            if ("新开大药房".equals(ServerState.str(t, "name"))) made = t;
        }
        assertNotNull(made);
        assertEquals("91440101MA5C000999", ServerState.str(made, "creditNo"));
        assertEquals("林娜", ServerState.str(made, "contactor"));
        assertEquals("13811110009", ServerState.str(made, "contactorPhone"));
        assertEquals("苏州市", ServerState.str(made, "cityName"));
        assertEquals(1, made.get("type").getAsInt());
        assertEquals(EID, made.get("expEid").getAsInt());
        for (JsonElement l : made.getAsJsonArray("licenses")) {
            assertTrue(ServerState.str(l.getAsJsonObject(), "imageUrl").contains("/files/"));
        }

        MyClienteleListActivity list = launch(MyClienteleListActivity.class, from(MyClienteleListActivity.class, EID));
        MyClienteleBinding lb = binding(list);
        // The created terminal joins the rep's list, which goes from 2 to 3 clients.
        waitFor("the new client in my list", () -> lb.recyclerView.getAdapter().getItemCount() == 3);
        // Tapping the success text finishes the create screen.
        click(((CreateSuccessBinding) binding(create)).successText);
        assertTrue(create.isFinishing());
    }

    @Test
    public void formAndLicenceChecksStopTheCreation() {
        CreateClienteleActivity create = launch(CreateClienteleActivity.class, from(CreateClienteleActivity.class, EID));
        // The form checks run in order, name first and then type. Both fail on the screen without
        // any request, which is why no headers have been recorded.
        AddClienteleBinding form = fillForm(create, "", "91440101MA5C000999");
        click(form.saveButton);
        assertEquals("请填写终端名称", latestToast());
        type(form.remarkEdit, "新开大药房");
        click(form.saveButton);
        assertEquals("请选择终端类型", latestToast());
        assertTrue(server.lastHeaders().isEmpty());

        // A credit code already registered is to be claimed, not created again.
        pickType(form, 1);
        // This is terminal 205's credit code. The server check toasts and the form page stays.
        type(form.contactEdit, "91440101MA5C000205");
        click(form.saveButton);
        waitFor("the check", () -> "该终端已存在，请通过查询申领".equals(latestToast()));
        assertTrue(binding(create) instanceof AddClienteleBinding);

        type(form.contactEdit, "91440101MA5C000999");
        click(form.saveButton);
        waitFor("the licence page", () -> binding(create) instanceof ClitetPhotoBinding);
        ClitetPhotoBinding photos = binding(create);
        // Type index 1 changes the second licence from 药品经营许可证 to 医疗机构执业许可证.
        assertEquals("医疗机构执业许可证", text(row(photos.photoList, 1), R.id.tv_certificate_name));
        click(photos.button);
        // Submitting with no photo stops at the first licence, and the server still holds its six
        // terminals.
        assertEquals("请上传营业执照", latestToast());
        assertEquals(6, server.state().terminals.size());
    }

    @Test
    public void aLicencePhotoOpensZoomed() {
        MyClienteleDetailActivity detail = launch(MyClienteleDetailActivity.class, from(MyClienteleDetailActivity.class, 201));
        ClienteleDetailBinding b = binding(detail);
        // The second photo row opens the zoom screen with that photo's full URL in the url extra.
        click(row(b.rvPhoto, 1));
        Intent zoom = waitForStarted(detail, CheckZoomPicActivity.class);
        assertEquals(server.state().baseUrl + "h5/license/201-2.png", zoom.getStringExtra("url"));

        CheckZoomPicActivity pic = launch(CheckZoomPicActivity.class, zoom);
        ZoomImageView image = pic.findViewById(R.id.ziv_check_zoom);
        waitFor("the picture", () -> image.getDrawable() != null);
        // The scale the view gives the picture when fitted is the base value. One double tap
        // doubles it and a second returns it to the base.
        float fitted = scaleOf(image);
        doubleTap(image);
        assertEquals(fitted * 2, scaleOf(image), 0.01f);
        doubleTap(image);
        assertEquals(fitted, scaleOf(image), 0.01f);
    }

    private static float scaleOf(ZoomImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // Only the x scale is read, so this assumes the view scales both axes equally.
        return values[Matrix.MSCALE_X];
    }

    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        // Two down/up pairs 100 ms apart, each up 20 ms after its down, at the same point (240,
        // 400), are read as one double tap.
        for (long at : new long[]{t, t + 100}) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 240, 400, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_UP, 240, 400, 0));
        }
        // Runs work the view posted in response to the taps before the scale is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
