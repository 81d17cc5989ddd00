/*
 * Inflates two generated bindings through DataBindingUtil and checks that their views follow
 * observable state objects. Values are pushed once with executePendingBindings; later field
 * changes only reach the views after the main looper is idled.
 */
package com.valraren.gmc.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valraren.gmc.R;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.valraren.gmc.vm.LoginStateVariable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The first commit's binding Impls, driven through the data-binding runtime as the screens do. */
@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loginBindingFollowsItsStateAndPassesClicks() {
        // Inflated without a parent and not attached. The binding still tags its root, and
        // getBinding must return that same object.
        ActivityLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_login, null, false);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        LoginStateVariable state = new LoginStateVariable();
        // A one-slot array lets the lambda record the clicked view, since a captured local must be
        // effectively final.
        View[] clicked = new View[1];
        binding.setLoginState(state);
        binding.setOnClickListener(v -> clicked[0] = v);
        // Applies the state and listener at once; without this the first asserts would read the
        // layout's defaults.
        binding.executePendingBindings();
        // SMS mode: the code row shows, the password row is hidden
        assertEquals(View.VISIBLE, binding.pwLayout.getVisibility());
        assertEquals(View.GONE, binding.smsLayout.getVisibility());
        // With isPw still false, the switch link shows the text_pw_login string.
        assertEquals(context.getString(R.string.text_pw_login), binding.switchLoginText.getText().toString());

        // Setting observable fields only schedules a rebind, and idleMainLooper runs it. After
        // that pwLayout hides, smsLayout shows, the switch text becomes text_sms_login and the OTP
        // text reads 59s.
        state.isPw.set(true);
        state.otpMsg.set("59s");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.pwLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.smsLayout.getVisibility());
        assertEquals(context.getString(R.string.text_sms_login), binding.switchLoginText.getText().toString());
        assertEquals("59s", binding.otpSendText.getText().toString());

        // performClick goes through the listener set on the binding, which stores the login button
        // as the clicked view.
        binding.loginButton.performClick();
        assertSame(binding.loginButton, clicked[0]);
    }

    @Test
    public void includedEmptyViewShowsAndHides() {
        FragmentMsgSysListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_msg_sys_list, null, false);
        EmptyStateVariable empty = new EmptyStateVariable();
        binding.setEmptyState(empty);
        binding.executePendingBindings();
        // The included empty widget is the root's second child, so reordering the layout's
        // children changes this index.
        View emptyView = ((ViewGroup) binding.getRoot()).getChildAt(1);
        assertTrue(DataBindingUtil.getBinding(emptyView) instanceof WidgetEmptyBinding);
        // emptyData false keeps the refresh list shown and the empty view gone; setting it true
        // swaps both once the looper runs.
        assertEquals(View.VISIBLE, binding.refreshLayout.getVisibility());
        assertEquals(View.GONE, emptyView.getVisibility());

        empty.emptyData.set(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.refreshLayout.getVisibility());
        assertEquals(View.VISIBLE, emptyView.getVisibility());
    }
}
