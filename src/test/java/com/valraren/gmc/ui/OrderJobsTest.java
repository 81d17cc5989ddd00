/*
 * Drives the ordering screens under Robolectric against a local server started in setUp, and
 * checks both what each screen shows and what the server's shared state holds afterwards. Each
 * test launches a screen with the extras the previous screen would send, acts through clicks and
 * typing, then waits for the next started activity and often launches that intent to follow the
 * flow onward. The row helpers lay a list out so its rows exist before matching them by text. The
 * cart helpers read or seed lines for terminal 201 while holding the state's monitor. setUp saves
 * a session before any screen opens, and tearDown stops the server.
 */
package com.valraren.gmc.ui;

import static com.valraren.gmc.TestSupport.binding;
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

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvemex.library.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valraren.gmc.R;
import com.valraren.gmc.TestSupport;
import com.valraren.gmc.binding.CartActivityBinding;
import com.valraren.gmc.server.ServerState;
import com.valraren.gmc.server.StandInServer;
import com.valraren.gmc.ui.work.CartActivity;
import com.valraren.gmc.ui.work.CreateOrderActivity;
import com.valraren.gmc.ui.work.CreateQRCodeActivity;
import com.valraren.gmc.ui.work.OrderDetailActivity;
import com.valraren.gmc.ui.work.OrderListActivity;
import com.valraren.gmc.ui.work.OrderSearchActivity;
import com.valraren.gmc.ui.work.SelectCustomerActivity;
import com.valraren.gmc.ui.work.SelectGoodsActivity;
import com.valraren.gmc.ui.work.SendOrderActivity;
import com.valraren.gmc.utils.SessionUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs: customer, task goods, cart, order, sending it, search, detail, QR code. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // The session is saved before any test launches a screen, so the ordering screens start
        // already logged in.
        SessionUtils.saveSession(TestSupport.SESSION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lays the list out and returns its row showing the text, or null. */
    private static View rowOrNull(ViewGroup list, String text) {
        // Without an exact measure and layout the list has no child views, so no row could be
        // found; only rows that fit in the 1080 by 4000 area are created and searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are checked top to bottom and the first one holding the text anywhere in its
            // subtree wins.
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View row(ViewGroup list, String text) {
        View row = rowOrNull(list, text);
        assertNotNull("no row shows " + text, row);
        return row;
    }

    private static boolean hasText(View v, String text) {
        // Uses contains, so a partial text such as an order number inside a longer label still
        // matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        // The instanceof test sits in the loop condition, so a leaf view that is not a group ends
        // the search at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static int items(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // Returns 0 while the adapter is unset, so waitFor can poll this before the screen's data
        // arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private JsonObject cartLineOf(int goodsId) {
        // Locks the server state for the scan, the same monitor putInCart takes for its add.
        synchronized (server.state()) {
            for (JsonObject l : server.state().cart) {
                // Only lines of buyer terminal 201 are considered, matching the lines putInCart
                // writes.
                if (l.get("buyerEid").getAsInt() == 201 && l.get("goodsId").getAsInt() == goodsId) {
                    return l;
                }
            }
        }
        return null;
    }

    private int serverCount(int goodsId) {
        JsonObject line = cartLineOf(goodsId);
        // Gives -1 when no line exists, so a removed line never equals a real count.
        return line == null ? -1 : line.get("buyNumber").getAsInt();
    }

    /** Puts a line into the rep's cart for terminal 201, as addCart would. */
    private void putInCart(int goodsId, int buyNumber, int checked) {
        synchronized (server.state()) {
            // Each line gets a fresh id from the state and an empty task list; checked is 1 for
            // ticked and 0 for unticked, as the tests read it back.
            server.state().cart.add(ServerState.obj("id", server.state().nextId(), "userId", "U1001", "buyerEid", 201,
                    "goodsId", goodsId, "checked", checked, "buyNumber", buyNumber, "taskIds", ServerState.ints()));
        }
    }

    private static CartActivity cartShown(CartActivity cart) {
        // The cart loads asynchronously; until the expandable adapter is set, rows cannot be
        // looked up.
        waitFor("the cart", () -> ((ExpandableListView) cart.findViewById(R.id.ex_listView)).getExpandableListAdapter() != null);
        return cart;
    }

    private CartActivity cartScreen() {
        return cartShown(launch(CartActivity.class, new Intent(app, CartActivity.class).putExtra("eid", 201)));
    }

    private static View cartRow(CartActivity cart, String goods) {
        return row(cart.findViewById(R.id.ex_listView), goods);
    }

    private static String countOf(CartActivity cart, String goods) {
        return ((TextView) cartRow(cart, goods).findViewById(R.id.tv_cart_count)).getText().toString();
    }

    private static void typeCount(CartActivity cart, String goods, String count) {
        // Tapping the count text opens the count dialog; the latest dialog is taken as that one,
        // so no other dialog may open in between.
        click(cartRow(cart, goods).findViewById(R.id.tv_cart_count));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.et_count_num), count);
        click(dialog.findViewById(R.id.tv_dialog_confirm));
    }

    @Test
    public void onlyAnAuditedTerminalOpensItsTaskGoods() {
        SelectCustomerActivity screen = launch(SelectCustomerActivity.class, new Intent(app, SelectCustomerActivity.class));
        ViewGroup list = screen.findViewById(R.id.rv_select_customer);
        // The customer list holds three rows once loaded; the first tap goes to the unaudited
        // customer.
        waitFor("the customers", () -> items(list) == 3);
        click(row(list, "安康诊所"));
        assertEquals("您选择的终端尚未认证通过，不可进行下单操作", latestToast());
        // The refusal starts no activity at all, so the next started activity is still null.
        assertNull(shadowOf(screen).peekNextStartedActivity());

        // The audited customer opens goods selection for terminal 201, passing its task ids and
        // its e-task ids as separate lists.
        click(row(list, "仁心大药房"));
        Intent goods = waitForStarted(screen, SelectGoodsActivity.class);
        assertEquals(201, goods.getIntExtra("eid", 0));
        assertEquals(Arrays.asList(403), goods.getIntegerArrayListExtra("taskIds"));
        assertEquals(Arrays.asList(401), goods.getIntegerArrayListExtra("etaskIds"));
    }

    @Test
    public void customerWithNoTaskOpensGoodsWithNothingToPick() {
        Intent intent = new Intent(app, SelectGoodsActivity.class)
                .putIntegerArrayListExtra("taskIds", new ArrayList<>())
                .putIntegerArrayListExtra("etaskIds", new ArrayList<>())
                .putExtra("eid", 202);
        SelectGoodsActivity screen = launch(SelectGoodsActivity.class, intent);
        // With both task lists empty the pager has no pages, so nothing can be picked.
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.contentVP)).getAdapter().getCount());
    }

    @Test
    public void goodsAddedWithAQuantityAppearInTheCart() {
        Intent intent = new Intent(app, SelectGoodsActivity.class)
                .putIntegerArrayListExtra("taskIds", new ArrayList<>(Arrays.asList(403)))
                .putIntegerArrayListExtra("etaskIds", new ArrayList<>(Arrays.asList(401)))
                .putExtra("eid", 201);
        SelectGoodsActivity screen = launch(SelectGoodsActivity.class, intent);
        // The cart badge starts at 0 because no cart lines are seeded for this test.
        waitFor("the cart count", () -> "0".equals(text(screen, R.id.tv_select_num)));
        ViewGroup list = screen.findViewById(R.id.rv_select_goods);
        waitFor("the task goods", () -> items(list) == 2);
        click(row(list, "板蓝根颗粒").findViewById(R.id.iv_add_cart));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Typing 3 and then one plus step gives 4, which the server line must hold.
        type(dialog.findViewById(R.id.et_count_num), "3");
        click(dialog.findViewById(R.id.tv_count_plus));
        click(dialog.findViewById(R.id.tv_dialog_confirm));
        // The badge counts distinct cart lines, so it becomes 1 whether the quantity is 1 or 4.
        waitFor("the new cart count", () -> "1".equals(text(screen, R.id.tv_select_num)));
        assertEquals(4, serverCount(304));
        // The new line carries the task id the screen was opened with, 403.
        assertEquals("[403]", cartLineOf(304).get("taskIds").toString());

        click(screen.findViewById(R.id.btn_receive_task));
        // The started intent is relaunched as a real cart screen to check the count shown there.
        CartActivity cart = cartShown(launch(CartActivity.class, waitForStarted(screen, CartActivity.class)));
        assertEquals("4", countOf(cart, "板蓝根颗粒"));
    }

    @Test
    public void stepsChecksAndTypedCountsFollowTheStockAndEmptyRules() {
        // Seeds 4 of goods 304 and 1 of goods 301, both checked; one plus makes 5 × 15.0 = 75.0,
        // and with 301 at 12.5 the total is 87.5.
        putInCart(304, 4, 1);
        putInCart(301, 1, 1);
        CartActivity cart = cartScreen();
        click(cartRow(cart, "板蓝根颗粒").findViewById(R.id.tv_cart_plus));
        waitFor("the new total", () -> "87.5".equals(text(cart, R.id.tv_shopcart_rabate)));
        assertEquals(5, serverCount(304));
        assertEquals("5", countOf(cart, "板蓝根颗粒"));

        // Minus on a count of 1 leaves it at 1, so the count never drops below one by stepping.
        click(cartRow(cart, "阿莫西林胶囊").findViewById(R.id.tv_cart_minus));
        assertEquals("1", countOf(cart, "阿莫西林胶囊"));
        click(cartRow(cart, "阿莫西林胶囊").findViewById(R.id.cb_cart_goods));
        // Unchecking 301 drops its 12.5 from the total, leaving 75.0 for the five of 304.
        waitFor("the total of the checked line", () -> "75.0".equals(text(cart, R.id.tv_shopcart_rabate)));
        assertEquals(0, cartLineOf(301).get("checked").getAsInt());

        // A typed 0 is refused with the enter-a-quantity toast and changes nothing.
        typeCount(cart, "板蓝根颗粒", "0");
        assertEquals("请输入购买数量", latestToast());
        typeCount(cart, "板蓝根颗粒", "999");
        assertEquals("当前商品库存不足！", latestToast());
        // 999 exceeds stock, so the count is held to stock: 200 × 15.0 = 3000.0.
        waitFor("the count held to stock", () -> "3000.0".equals(text(cart, R.id.tv_shopcart_rabate)));
        assertEquals(200, serverCount(304));

        // "+" has no cap of its own: the server refuses the step past stock
        click(cartRow(cart, "板蓝根颗粒").findViewById(R.id.tv_cart_plus));
        // This is the third toast of the test: after the zero refusal and the stock refusal, so
        // the count of 3 shows a new refusal and not the earlier one.
        waitFor("the refusal", () -> "当前商品库存不足！".equals(latestToast()) && ShadowToast.shownToastCount() == 3);
        assertEquals(200, serverCount(304));
    }

    @Test
    public void deletingALineRemovesItFromTheCart() {
        putInCart(304, 4, 1);
        putInCart(301, 2, 1);
        CartActivity cart = cartScreen();
        // Delete asks for confirmation first; only the dialog's confirm removes the line.
        click(cartRow(cart, "板蓝根颗粒").findViewById(R.id.tv_cart_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        waitFor("the list to drop it", () -> rowOrNull(cart.findViewById(R.id.ex_listView), "板蓝根颗粒") == null);
        assertNull(cartLineOf(304));
        // The other line keeps its count of 2 after the deletion.
        assertEquals("2", countOf(cart, "阿莫西林胶囊"));
    }

    @Test
    public void checkAllOnAnEmptyCartKeepsTheEmptyView() {
        CartActivity cart = launch(CartActivity.class, new Intent(app, CartActivity.class).putExtra("eid", 201));
        CartActivityBinding b = binding(cart);
        // an empty cart counts as all checked
        waitFor("the empty cart", () -> b.checkAll.isChecked());
        click(b.checkAll);
        // The tap unticks the box right away; the cart then answers by ticking it again, and the
        // empty view stays visible.
        assertFalse(b.checkAll.isChecked());
        waitFor("the cart's answer", () -> b.checkAll.isChecked());
        assertEquals(View.VISIBLE, b.emptyLayout.getVisibility());
    }

    @Test
    public void checkoutNeedsACheckedLineWithinStock() {
        // 250 exceeds the stock of 200 seen above, and the line starts unchecked.
        putInCart(304, 250, 0);
        CartActivity cart = cartScreen();
        click(cart.findViewById(R.id.btn_check_out));
        // With nothing checked, checkout is refused before any stock check.
        assertEquals("你还没选择商品哦！", latestToast());
        click(cart.findViewById(R.id.checkbox_all));
        waitFor("the line checked", () -> ((CheckBox) cartRow(cart, "板蓝根颗粒")
                .findViewById(R.id.cb_cart_goods)).isChecked());
        // Check-all is written through to the server, not just shown.
        assertEquals(1, cartLineOf(304).get("checked").getAsInt());
        ExpandableListView list = cart.findViewById(R.id.ex_listView);
        // Keeps the current adapter so a reload can be detected by the adapter being replaced.
        Object shown = list.getExpandableListAdapter();
        click(cart.findViewById(R.id.btn_check_out));
        // The stock refusal reloads the cart and starts no order screen.
        assertEquals("库存不足！", latestToast());
        waitFor("the cart reloaded", () -> list.getExpandableListAdapter() != shown);
        assertNull(shadowOf(cart).peekNextStartedActivity());
    }

    @Test
    public void orderFromTheCheckedLinesAppearsOnTheServerAndOpens() {
        putInCart(304, 4, 1);
        putInCart(301, 2, 0);
        CartActivity cart = cartScreen();
        click(cart.findViewById(R.id.btn_check_out));
        Intent create = waitForStarted(cart, CreateOrderActivity.class);
        assertEquals(201, create.getIntExtra("buyerEid", 0));
        CreateOrderActivity screen = launch(CreateOrderActivity.class, create);
        waitFor("the buyer", () -> "仁心大药房".equals(text(screen, R.id.tv_terminal_name)));
        waitFor("the order lines", () -> rowOrNull(screen.findViewById(R.id.ex_listView), "板蓝根颗粒") != null);
        assertNull(rowOrNull(screen.findViewById(R.id.ex_listView), "阿莫西林胶囊"));
        // 4 × 15.0 gives the order total of 60.0.
        assertEquals("¥ 60.0", text(screen, R.id.tv_totle_price));

        // The new order is expected at index before, the first slot after the existing orders.
        int before = server.state().orders.size();
        click(screen.findViewById(R.id.btn_create_order));
        Intent send = waitForStarted(screen, SendOrderActivity.class);
        JsonObject order = server.state().orders.get(before);
        assertEquals(201, order.get("buyerEid").getAsInt());
        assertEquals(60.0, order.get("totalPrice").getAsDouble(), 0.001);
        // Creating the order removes the ordered line from the cart but keeps the unchecked line
        // with its count of 2.
        assertNull(cartLineOf(304));
        assertEquals(2, serverCount(301));

        SendOrderActivity sent = launch(SendOrderActivity.class, send);
        // The sent-order screen lists the order under its order number; tapping it opens the
        // detail for that order id.
        click(row(sent.findViewById(R.id.order_list), order.get("orderSn").getAsString()));
        Intent detail = waitForStarted(sent, OrderDetailActivity.class);
        assertEquals(order.get("orderId").getAsInt(), detail.getIntExtra("orderId", 0));
        OrderDetailActivity shown = launch(OrderDetailActivity.class, detail);
        waitFor("the detail", () -> order.get("orderSn").getAsString().equals(text(shown, R.id.tv_order_id)));
    }

    private String payLink(int orderId) {
        // The link the screens share and encode: the server's pay page for a single order id.
        return "http://127.0.0.1:" + server.port() + "/h5/order/pay?orderIds=" + orderId;
    }

    /** The text the screen handed to the system share sheet. */
    private static String sharedText(android.app.Activity screen) {
        // One-slot array lets the lambda store the started intent, as a captured local must stay
        // effectively final.
        Intent[] chooser = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each share sheet is read once.
        waitFor("the share sheet", () -> (chooser[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser wraps the real share intent; its text extra is what the user would send.
        return ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void newOrderIsSharedAsALinkOrShownAsAPayCode() {
        // The stored real name feeds the opening line of the shared message.
        SharedPreferencesUtils.putString(app, "_real_name", "张明");
        putInCart(304, 4, 1);
        CreateOrderActivity create = launch(CreateOrderActivity.class,
                new Intent(app, CreateOrderActivity.class).putExtra("eid", 201).putExtra("buyerEid", 201));
        waitFor("the order lines", () -> rowOrNull(create.findViewById(R.id.ex_listView), "板蓝根颗粒") != null);
        waitFor("the buyer", () -> "仁心大药房".equals(text(create, R.id.tv_terminal_name)));
        click(create.findViewById(R.id.btn_create_order));
        SendOrderActivity screen = launch(SendOrderActivity.class, waitForStarted(create, SendOrderActivity.class));
        // The order just created is the last one in the server's list.
        int orderId = server.state().orders.get(server.state().orders.size() - 1).get("orderId").getAsInt();
        assertEquals("¥ 60.0", text(screen, R.id.tv_shouldPrice));
        assertEquals("仁心大药房", text(screen, R.id.tv_terminal_name));

        click(screen.findViewById(R.id.ll_to_send));
        // The share text is three lines: a sender line, a prompt, then the pay link.
        assertEquals("来自张明的支付订单\n您需要的商品都在这里，请点开查看\n" + payLink(orderId), sharedText(screen));

        click(screen.findViewById(R.id.ll_to_pay));
        Intent code = waitForStarted(screen, CreateQRCodeActivity.class);
        // The pay code screen gets the link to encode and the price as text without the currency
        // sign.
        assertEquals(payLink(orderId), code.getStringExtra("code"));
        assertEquals("60.0", code.getStringExtra("price"));

        // Back from the sent-order screen returns to the cart of the same terminal, 201, rather
        // than the create screen.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(201, waitForStarted(screen, CartActivity.class).getIntExtra("eid", 0));
    }

    @Test
    public void searchNeedsATermAndFindsTheBuyersOrdersByPhone() {
        OrderSearchActivity screen = launch(OrderSearchActivity.class, new Intent(app, OrderSearchActivity.class));
        TestSupport.showsContent(screen.getWindow().getDecorView(), R.id.iv_return);
        click(screen.findViewById(R.id.btn_search));
        // An empty search is refused locally; no request headers were recorded, so nothing reached
        // the server.
        assertEquals("请输入查询条件", latestToast());
        assertTrue(server.lastHeaders().isEmpty());

        type(screen.findViewById(R.id.cet_order_phone), "13811110001");
        click(screen.findViewById(R.id.btn_search));
        Intent found = waitForStarted(screen, OrderListActivity.class);
        assertEquals("13811110001", found.getStringExtra("phone"));
        OrderListActivity list = launch(OrderListActivity.class, found);
        ViewGroup rows = list.findViewById(R.id.rv_order_list);
        // This phone matches four orders in the server's data, all on one page.
        assertEquals(4, items(rows));
        click(row(rows, ServerState.find(server.state().orders, "orderId", 603).get("orderSn").getAsString()));
        assertEquals(603, waitForStarted(list, OrderDetailActivity.class).getIntExtra("orderId", 0));
    }

    @Test
    public void aSearchFindingMoreThanAPageLoadsTheNextOne() {
        synchronized (server.state()) {
            JsonObject order = ServerState.find(server.state().orders, "orderId", 603);
            // Eight copies of order 603 share its phone, raising the matches from 4 to 12; each
            // copy gets its own id and order number.
            for (int i = 0; i < 8; i++) {
                JsonObject copy = order.deepCopy();
                copy.addProperty("orderId", 690 + i);
                copy.addProperty("orderSn", "SO2026121669" + i);
                server.state().orders.add(copy);
            }
        }
        OrderSearchActivity screen = launch(OrderSearchActivity.class, new Intent(app, OrderSearchActivity.class));
        type(screen.findViewById(R.id.cet_order_phone), "13811110001");
        click(screen.findViewById(R.id.btn_search));
        OrderListActivity list = launch(OrderListActivity.class, waitForStarted(screen, OrderListActivity.class));
        ViewGroup rows = list.findViewById(R.id.rv_order_list);
        // The first page holds ten orders, so two remain for the next page.
        assertEquals(10, items(rows));
        // Pulling the refresh layout with true must be accepted, and loading adds the remaining
        // two rows.
        assertTrue(TestSupport.pull(list.findViewById(R.id.refreshLayout), true));
        waitFor("the second page", () -> items(rows) == 12);
    }

    private OrderDetailActivity detailOf(int orderId, String status) {
        OrderDetailActivity screen = launch(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("orderId", orderId));
        // The status text arrives after the detail loads, so each call waits for the expected
        // status before returning.
        waitFor("the order's status", () -> status.equals(text(screen, R.id.tv_order_status_cn)));
        return screen;
    }

    @Test
    public void unpaidOrderDetailResendsThePayLink() {
        OrderDetailActivity screen = detailOf(603, "等待采购方付款");
        assertEquals("仁心大药房", text(screen, R.id.tv_terminal_name));
        // An unpaid order shows the pay button; its send and pay actions reuse the same link as a
        // new order.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_to_pay).getVisibility());
        click(screen.findViewById(R.id.ll_to_send));
        assertTrue(sharedText(screen).endsWith(payLink(603)));
        click(screen.findViewById(R.id.ll_to_pay));
        assertEquals(payLink(603), waitForStarted(screen, CreateQRCodeActivity.class).getStringExtra("code"));
    }

    @Test
    public void settledOrdersShowTheirStatusAndNoPayButton() {
        // Completed and rejected or cancelled orders hide the pay button.
        assertEquals(View.GONE, detailOf(601, "订单交易完成").findViewById(R.id.ll_to_pay).getVisibility());
        assertEquals(View.GONE, detailOf(605, "供应商驳回/采购方取消采购").findViewById(R.id.ll_to_pay).getVisibility());
        // A shipped order is only checked for its status text.
        detailOf(602, "已发货，等待采购商确认收货，72小时后自动确认收货");
    }

    @Test
    public void payCodeScreenShowsTheLinkAsAQrCode() throws Exception {
        CreateQRCodeActivity screen = launch(CreateQRCodeActivity.class, new Intent(app, CreateQRCodeActivity.class)
                .putExtra("code", payLink(603)).putExtra("price", "150.0"));
        assertEquals("¥ 150.0", text(screen, R.id.tv_pay_price));
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        // Reads every pixel so the bitmap can be handed to ZXing as an RGB luminance source.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // Decoding the shown image must give back exactly the pay link passed in as code.
        assertEquals(payLink(603), new QRCodeReader().decode(image).getText());
    }
}
