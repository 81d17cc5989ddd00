/*
 * Robolectric tests of the commission screens, run against an in-process server that setUp starts
 * and tearDown stops. Each test launches a screen with TestSupport.launch, waits until the data
 * binding shows the server's answer, taps a control, and then checks the toast, the screen's state
 * or the records in the shared ServerState. Every read or edit of that state is made while holding
 * its monitor. A screen that another screen starts is not run by Robolectric on its own, so the
 * intent captured by waitForStarted is launched explicitly when the test needs it. The helpers
 * binding, rows, texts and fragment reach into layouts and fragment managers to find the views the
 * assertions read.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.TestSupport;
import com.valraren.gmc.binding.BankCardBinding;
import com.valraren.gmc.binding.CashConfirmActivityBinding;
import com.valraren.gmc.binding.CashOutDetailActivityBinding;
import com.valraren.gmc.binding.CashOutListBinding;
import com.valraren.gmc.binding.ActivityCashOutListBinding;
import com.valraren.gmc.binding.CommissionDetailBinding;
import com.valraren.gmc.binding.FragmentCommissionBinding;
import com.valraren.gmc.binding.FragmentCommissionListBinding;
import com.valraren.gmc.binding.ItemCashOutBinding;
import com.valraren.gmc.binding.ItemCommissionDetailBinding;
import com.valraren.gmc.binding.ItemCommissionDetailGoodsBinding;
import com.valraren.gmc.server.ServerState;
import com.valraren.gmc.server.StandInServer;
import com.valraren.gmc.ui.commission.CashConfirmActivity;
import com.valraren.gmc.ui.commission.CashOutDetailActivity;
import com.valraren.gmc.ui.commission.CashOutFragment;
import com.valraren.gmc.ui.commission.CashOutListActivity;
import com.valraren.gmc.ui.commission.CommissionDetailActivity;
import com.valraren.gmc.ui.commission.CommissionListFragment;
import com.valraren.gmc.ui.user.BankCardActivity;
import com.valraren.gmc.utils.SessionUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs: a commission record, cash-out, the rules, cash-out history and detail, bank card. */
@RunWith(RobolectricTestRunner.class)
public class CommissionJobsTest {

    /**
     * Card number that the bank-card screen must show for user U1001 before any edit, and that
     * must still be on file after an edit is refused.
     */
    private static final String SEEDED_CARD = "6222020200112233445";

    /**
     * A fresh server and state are taken in setUp for every test, so an edit made to state in one
     * test is made to that test's own server.
     */
    private StandInServer server;
    private ServerState state;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        state = server.state();
        app = RuntimeEnvironment.getApplication();
        // Saved before any screen is launched, so every launch in these tests finds the session
        // already in place.
        SessionUtils.saveSession(TestSupport.SESSION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity activity) {
        // A layout set as the content view is the first child of android.R.id.content, and its
        // binding is looked up there. The cast to B is unchecked and chosen by the caller, which
        // is why the warning is suppressed; a layout without data binding gives null.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The rows a list shows once its answer is in, laid out as on screen. */
    private static List<View> rows(RecyclerView list, int count) {
        // The adapter can be missing or empty until the server's answer arrives, so the count is
        // awaited first; a list that settles on another count keeps the wait going.
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Without an explicit measure and layout the RecyclerView creates no child views, so
        // getChildCount would be 0. The exact 1080 by 4000 size leaves room for several rows, but
        // only the rows that fit in that height are returned, not necessarily count of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /**
     * Walks the tree depth-first and adds the text of each TextView, including subclasses such as
     * buttons, in child order. Hidden views are included, and views of other kinds are ignored.
     * The list passed in is returned, so callers can build it inline and call toString on the
     * result.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private FragmentCommissionBinding summary(MainActivity main) {
        // Takes the first CommissionFragment among the activity's top-level fragments; fragment
        // throws an AssertionError if there is none.
        return DataBindingUtil.getBinding(
                fragment(main.getSupportFragmentManager().getFragments(), CommissionFragment.class, 0).getView());
    }

    private MainActivity commissionTab() {
        Intent intent = new Intent(app, MainActivity.class);
        // Index 1 opens the commission page at start instead of the default page 0.
        intent.putExtra("tab_index", 1);
        MainActivity main = launch(MainActivity.class, intent);
        FragmentCommissionBinding b = summary(main);
        // Callers read the withdraw button and the tips right after this returns, so the summary's
        // answer must already be bound.
        waitFor("the summary", () -> b.getData() != null);
        return main;
    }

    private static <F extends Fragment> F fragment(List<Fragment> fragments, Class<F> type, int index) {
        int seen = 0;
        for (Fragment f : fragments) {
            // Only fragments of the requested type are counted. Because seen is incremented after
            // the comparison, index 2 skips the first match (0 becomes 1) and the second (1
            // becomes 2), and returns the third, in the fragment manager's order.
            if (type.isInstance(f) && seen++ == index) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " #" + index);
    }

    private int cdStatus(int cdId) {
        // The status is read under the same lock as every other access to state.
        synchronized (state) {
            return ServerState.num(ServerState.find(state.commissions, "cdId", cdId), "cdStatus");
        }
    }

    /** A cash-out as a user asks for it from the summary. */
    private void requestCashOut() {
        MainActivity main = commissionTab();
        click(main.findViewById(R.id.btn_cash_out));
        // The cash-out button only records a start request, so the captured intent is launched by
        // hand to get the confirm screen.
        CashConfirmActivity confirm = launch(CashConfirmActivity.class, waitForStarted(main, CashConfirmActivity.class));
        CashConfirmActivityBinding b = binding(confirm);
        waitFor("the amounts", () -> b.amountValue.getText().length() > 0);
        // All pending answers are let through before confirming, so the confirm request is not
        // sent while the amounts request is still in flight.
        TestSupport.waitForAnswers();
        click(confirm.findViewById(R.id.btn_confirm));
        // The confirm screen finishing is what marks the request as accepted; a refusal keeps it
        // open, as the refusal test checks.
        waitFor("the cash-out", confirm::isFinishing);
    }

    @Test
    public void aRecordsTapOpensItsDetailWithStatusAndGoods() {
        MainActivity main = commissionTab();
        Fragment tab = fragment(main.getSupportFragmentManager().getFragments(), CommissionFragment.class, 0);
        // Child fragment 0 of the commission tab holds the unsettled list.
        CommissionListFragment unsettled = fragment(tab.getChildFragmentManager().getFragments(), CommissionListFragment.class, 0);
        FragmentCommissionListBinding list = DataBindingUtil.getBinding(unsettled.getView());
        // The test expects exactly one unsettled row; its goods-count text is the control that
        // opens the detail.
        ItemCommissionDetailBinding row = DataBindingUtil.getBinding(rows(list.list, 1).get(0));
        click(row.goodsCountText);
        Intent detail = waitForStarted(main, CommissionDetailActivity.class);
        // A missing extra gives the default 0, which fails the comparison instead of passing
        // silently.
        assertEquals(703, detail.getIntExtra("cd_id", 0));

        CommissionDetailActivity screen = launch(CommissionDetailActivity.class, detail);
        CommissionDetailBinding b = binding(screen);
        // The note text is the status label, so waiting on it also waits for the detail's answer.
        waitFor("the detail", () -> "待结算".equals(b.noteText.getText().toString()));
        ItemCommissionDetailGoodsBinding goods = DataBindingUtil.getBinding(rows(b.recyclerView, 1).get(0));
        synchronized (state) {
            // The expected name is read from the server's goods record 304 instead of being
            // written out, so this check follows the data.
            assertEquals(ServerState.str(ServerState.find(state.goods, "id", 304), "name"), goods.nameText.getText().toString());
        }
    }

    @Test
    public void confirmingMovesTheOfferedCommissionIntoANewCashOut() {
        double offered;
        // The two amounts are summed before the cash-out, because confirming moves both records.
        synchronized (state) {
            offered = ServerState.dbl(ServerState.find(state.commissions, "cdId", 701), "amount")
                    + ServerState.dbl(ServerState.find(state.commissions, "cdId", 704), "amount");
        }
        requestCashOut();
        assertEquals(app.getString(R.string.text_cash_success), latestToast());
        // Status 3 marks a commission taken into a cash-out; 2 is the value that 704 keeps when a
        // confirm is refused.
        assertEquals(3, cdStatus(701));
        assertEquals(3, cdStatus(704));
        synchronized (state) {
            // A new cash-out is appended, so it is the last entry. Its status is 0, and its amount
            // equals the sum within 0.001, because adding doubles can leave rounding error.
            JsonObject co = state.cashOuts.get(state.cashOuts.size() - 1);
            assertEquals(0, ServerState.num(co, "coStatus"));
            assertEquals(offered, ServerState.dbl(co, "amount"), 0.001);
        }
    }

    @Test
    public void aCommissionThatChangedMeanwhileIsRefusedWithItsToast() {
        // Launched directly rather than from the tab; the screen loads its amounts on its own.
        CashConfirmActivity confirm = launch(CashConfirmActivity.class, new Intent(app, CashConfirmActivity.class));
        CashConfirmActivityBinding b = binding(confirm);
        waitFor("the amounts", () -> b.amountValue.getText().length() > 0);
        synchronized (state) {
            // The record changes after the amounts are shown but before confirm, which is the case
            // where the server refuses the request.
            ServerState.find(state.commissions, "cdId", 701).addProperty("cdStatus", 1);
        }
        click(confirm.findViewById(R.id.btn_confirm));
        waitFor("the refusal", () -> "佣金状态已变化，请刷新后重试".equals(latestToast()));
        assertFalse(confirm.isFinishing());
        synchronized (state) {
            // Two cash-outs exist before any request, so a count of 2 means none was added. The
            // history test reaches three, one per tab, only after requestCashOut.
            assertEquals(2, state.cashOuts.size());
        }
        assertEquals(2, cdStatus(704));
    }

    @Test
    public void withdrawalRulesOpenInTheWebView() {
        MainActivity main = commissionTab();
        click(main.findViewById(R.id.tv_explain));
        Intent web = waitForStarted(main, WebviewActivity.class);
        // The rules page is served under the same base URL as the test server, followed by a fixed
        // path.
        assertEquals(server.state().baseUrl + "h5/mobile/protocols/withdrawal.html", web.getStringExtra("url"));
    }

    @Test
    public void historyTabsShowEachStatusWithCounts() {
        // One cash-out is made first so that the in-progress tab has a row. Together with the
        // finished 801 and the failed 802, each of the three tabs then holds exactly one row.
        requestCashOut();
        MainActivity main = commissionTab();
        click(main.findViewById(R.id.tv_cash_detail));
        CashOutListActivity history = launch(CashOutListActivity.class, waitForStarted(main, CashOutListActivity.class));
        ActivityCashOutListBinding b = binding(history);
        // The tab labels, read as a list, show counts only on the second and third tabs.
        waitFor("the counts", () -> "[提现中, 已提现（1）, 提现失败（1）]".equals(texts(b.tabLayout, new ArrayList<>()).toString()));

        List<Fragment> pages = history.getSupportFragmentManager().getFragments();
        String[] shown = new String[3];
        for (int i = 0; i < 3; i++) {
            // The tab is selected before its page is read, so that page's list is loaded.
            b.tabLayout.getTabAt(i).select();
            CashOutListBinding page = DataBindingUtil.getBinding(fragment(pages, CashOutFragment.class, i).getView());
            ItemCashOutBinding row = DataBindingUtil.getBinding(rows(page.recyclerView, 1).get(0));
            // Each tab lists the cash-outs whose coStatus equals its index: 0 in progress, 1 done,
            // 2 failed.
            assertEquals(i, row.getCommissionCashOut().coStatus);
            shown[i] = texts(row.getRoot(), new ArrayList<>()).toString();
        }
        assertTrue(shown[0], shown[0].contains("提现申请已提交"));
        assertTrue(shown[1], shown[1].contains("提现成功"));
        assertTrue(shown[2], shown[2].contains("银行卡信息有误"));

        CashOutListBinding failed = DataBindingUtil.getBinding(fragment(pages, CashOutFragment.class, 2).getView());
        // Tapping the one failed row opens the detail of cash-out 802.
        click(rows(failed.recyclerView, 1).get(0));
        assertEquals(802, waitForStarted(history, CashOutDetailActivity.class).getIntExtra("co_id", 0));
    }

    private CashOutDetailActivity cashOutDetail(int coId) {
        // The detail is opened straight from an intent carrying co_id, without going through the
        // history list.
        Intent intent = new Intent(app, CashOutDetailActivity.class);
        intent.putExtra("co_id", coId);
        return launch(CashOutDetailActivity.class, intent);
    }

    @Test
    public void failedCashOutShowsItsStatusAndRecordsAndIsWithdrawn() {
        CashOutDetailActivity screen = cashOutDetail(802);
        CashOutDetailActivityBinding b = binding(screen);
        waitFor("the detail", () -> "提现失败".equals(b.remarkText.getText().toString()));
        // Cash-out 802 holds the single commission record 706.
        ItemCommissionDetailBinding row = DataBindingUtil.getBinding(rows(b.recyclerView, 1).get(0));
        assertEquals(706, row.getCommissionDetail().cdId);

        // On a failed cash-out, this button withdraws it. The screen closes, 706 goes back to
        // status 2 and the cash-out is deleted from state.
        click(screen.findViewById(R.id.btn_re_commit));
        waitFor("the cancel", screen::isFinishing);
        assertEquals(app.getString(R.string.text_cash_success), latestToast());
        assertEquals(2, cdStatus(706));
        synchronized (state) {
            assertNull(ServerState.find(state.cashOuts, "coId", 802));
        }
    }

    @Test
    public void aFinishedCashOutCannotBeWithdrawn() {
        // Cash-out 801 is finished. Tapping the same button only raises a refusal toast, the
        // screen stays open and record 705 keeps status 4.
        CashOutDetailActivity screen = cashOutDetail(801);
        CashOutDetailActivityBinding b = binding(screen);
        waitFor("the detail", () -> "已提现".equals(b.remarkText.getText().toString()));
        click(screen.findViewById(R.id.btn_re_commit));
        waitFor("the refusal", () -> "提现已完成，无法撤销".equals(latestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(4, cdStatus(705));
    }

    /** Opens the bank card screen and waits for the card on file (or a new one) to show. */
    private BankCardActivity bankCard(String shownNumber) {
        BankCardActivity screen = launch(BankCardActivity.class, new Intent(app, BankCardActivity.class));
        BankCardBinding b = binding(screen);
        waitFor("the card", () -> b.getBankCard() != null);
        // labelBranch shows the card number; with no card on file, an empty string is expected.
        assertEquals(shownNumber, b.labelBranch.getText().toString());
        return screen;
    }

    @Test
    public void aFirstCardIsSavedAndShownNextTime() {
        synchronized (state) {
            // Removing U1001's card makes the screen open with an empty form.
            state.bankCards.remove("U1001");
        }
        // The real name and ID number come from preferences, and the saved card's account name is
        // taken from _real_name, as checked after the save.
        SharedPreferencesUtils.putString(app, "_real_name", "张明");
        SharedPreferencesUtils.putString(app, "_id_card", "440106199001011234");
        BankCardActivity screen = bankCard("");
        BankCardBinding b = binding(screen);
        // Tapping with both fields empty gives the card-number hint and sends nothing.
        click(screen.findViewById(R.id.btn_bank));
        assertEquals(app.getString(R.string.hint_bank_card), latestToast());
        type(b.cardNumberEdit, "6217000010002000300");
        // cardHolderEdit takes the phone number.
        type(b.cardHolderEdit, "13800000001");
        click(screen.findViewById(R.id.btn_bank));
        waitFor("the save", screen::isFinishing);
        assertEquals(app.getString(R.string.msg_bank_card_success), latestToast());
        synchronized (state) {
            assertEquals("张明", ServerState.str(state.bankCards.get("U1001"), "bankAccountName"));
        }
        // Opening the screen again shows the new number, which proves the save reached the server.
        bankCard("6217000010002000300");
    }

    @Test
    public void aChangeWithNoNumberOrABadPhoneToastsAndSendsNothing() {
        BankCardActivity screen = bankCard(SEEDED_CARD);
        BankCardBinding b = binding(screen);
        // The checks run one field per tap in order: number missing, phone missing, then a
        // malformed phone (13800 is only five digits).
        click(screen.findViewById(R.id.btn_bank));
        assertEquals(app.getString(R.string.hint_new_bank_card), latestToast());
        type(b.cardNumberEdit, "6217000010002000300");
        click(screen.findViewById(R.id.btn_bank));
        assertEquals(app.getString(R.string.hint_bank_card_phone), latestToast());
        type(b.cardHolderEdit, "13800");
        click(screen.findViewById(R.id.btn_bank));
        assertEquals(app.getString(R.string.tip_right_mobile), latestToast());
        synchronized (state) {
            // After three refused taps the seeded card is still on file.
            assertEquals(SEEDED_CARD, ServerState.str(state.bankCards.get("U1001"), "bankCardNo"));
        }
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theServersRefusalShowsInTheTip() {
        BankCardActivity screen = bankCard(SEEDED_CARD);
        BankCardBinding b = binding(screen);
        // The short number gets past the screen's own checks. The server's refusal then appears in
        // labelTip rather than as a toast, and the screen stays open.
        type(b.cardNumberEdit, "12345");
        type(b.cardHolderEdit, "13800000001");
        click(screen.findViewById(R.id.btn_bank));
        waitFor("the refusal", () -> "请输入正确的银行卡号".equals(b.labelTip.getText().toString()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void cashOutStaysClosedBelowTheMinimum() {
        synchronized (state) {
            // The minimum is raised before the tab opens, so the summary reads it; 1000 is above
            // the balance, which the main-tabs test shows as 60.00.
            state.minCashAmount = 1000;
        }
        FragmentCommissionBinding b = summary(commissionTab());
        assertFalse(b.withdrawButton.isEnabled());
        assertEquals(View.VISIBLE, b.notEnoughText.getVisibility());
        // The tip text repeats the minimum amount.
        assertEquals("满1000元可提现", b.notEnoughText.getText().toString());
    }

    @Test
    public void cashOutStaysClosedWithoutACardWhichTheSummaryOffersToBind() {
        synchronized (state) {
            // With no card the button stays disabled and the summary shows the bind-card block,
            // whose tap starts the bank card screen.
            state.bankCards.remove("U1001");
        }
        MainActivity main = commissionTab();
        FragmentCommissionBinding b = summary(main);
        assertFalse(b.withdrawButton.isEnabled());
        assertEquals(View.VISIBLE, b.bankLayout.getVisibility());
        click(main.findViewById(R.id.ll_bank_null));
        waitForStarted(main, BankCardActivity.class);
    }
}
