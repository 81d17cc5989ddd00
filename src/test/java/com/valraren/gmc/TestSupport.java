package com.valraren.gmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valraren.gmc.server.StandInServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * What the job tests share: the stand-in server on the port that server_url names, waiting for
 * answers that arrive on the main looper, and following the screens a job opens.
 */
public final class TestSupport {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";
    /** The session the stand-in server hands out for PHONE. */
    public static final String SESSION = "S20190001";

    private TestSupport() {
    }

    /**
     * Starts a freshly seeded stand-in server on the port that server_url names (the property
     * gmc.port only where a build points server_url elsewhere); the test stops it when done.
     */
    public static StandInServer startServer() {
        try {
            return StandInServer.start(Integer.getInteger("gmc.port", StandInServer.DEFAULT_PORT));
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
    }

    /**
     * Forgets the FileProvider roots cached by an earlier test: Robolectric gives each test new
     * folders, and FileProvider keeps the first ones it saw for the life of the process.
     */
    public static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; network answers come from other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        if (!await(10_000, condition)) {
            fail("timed out waiting for " + what);
        }
    }

    /**
     * Pulls the list down (or up, for the next page) and lets the gesture's animation finish;
     * false when the list does not take the pull.
     */
    public static boolean pull(View refreshLayout, boolean loadMore) {
        SmartRefreshLayout layout = (SmartRefreshLayout) refreshLayout;
        boolean taken = loadMore ? layout.autoLoadMore() : layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return taken;
    }

    /** Runs the main looper for at most that long until the condition holds; false if it never did. */
    public static boolean await(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return false;
    }

    /**
     * Waits until the requests the screens started are answered: a screen shows its loading
     * spinner (a dialog holding a ProgressBar) from the request until its answer is handled.
     */
    public static void waitForAnswers() {
        waitFor("the answers", () -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                android.view.ViewGroup content = dialog.findViewById(android.R.id.content);
                if (dialog.isShowing() && content != null
                        && content.getChildAt(0) instanceof android.widget.ProgressBar) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Waits for the screen to start another and returns that intent, checking its target. */
    public static Intent waitForStarted(Activity from, Class<? extends Activity> target) {
        Intent[] started = new Intent[1];
        waitFor(target.getSimpleName() + " to start", () -> {
            started[0] = shadowOf(from).peekNextStartedActivity();
            return started[0] != null;
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen as the intent says, through its whole create/start/resume. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The data binding of the screen's layout. */
    public static <T extends androidx.databinding.ViewDataBinding> T binding(Activity screen) {
        return androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static String latestToast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the row of the popup list the screen showed last. */
    /** The list of the popup shown last. */
    public static android.widget.ListView popupList() {
        View content = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return content instanceof android.widget.ListView
                ? (android.widget.ListView) content : (android.widget.ListView) ((android.view.ViewGroup) content).getChildAt(0);
    }

    public static void clickPopupItem(int position) {
        android.widget.ListView list = popupList();
        list.performItemClick(list.getChildAt(position), position, position);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the action while System.exit is trapped, and returns the status the app asked to exit
     * with, or null when it did not ask.
     */
    @SuppressWarnings("removal")
    public static Integer exitStatusOf(Runnable action) {
        Integer[] status = new Integer[1];
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            // the trapped exit
        } finally {
            System.setSecurityManager(previous);
        }
        return status[0];
    }

    /** Fails unless each view under the root shows something: an image its picture, a text its word. */
    public static void showsContent(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            String name = root.getResources().getResourceEntryName(id);
            if (view instanceof android.widget.ImageView) {
                assertNotNull(name + " has no picture", ((android.widget.ImageView) view).getDrawable());
            } else {
                assertTrue(name + " has no word", ((TextView) view).getText().length() > 0);
            }
        }
    }

    public static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
