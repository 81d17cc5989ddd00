/*
 * Checks the headers the app sends and how it handles a refused session, against a server started
 * fresh for each test. Each test saves a session and opens the profile-completion screen so that
 * it makes a request. It then waits until the server has recorded that request's headers and
 * inspects either the headers or the activity the app starts.
 */
package com.valraren.gmc.net;

import static com.valraren.gmc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.valraren.gmc.TestSupport;
import com.valraren.gmc.server.StandInServer;
import com.valraren.gmc.ui.user.LoginActivity;
import com.valraren.gmc.ui.user.UserPerfectActivity;
import com.valraren.gmc.utils.SessionUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the app adds to every request, and what it does when the server refuses the session. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    /**
     * Replaced in every setUp and stopped in tearDown, so recorded headers never carry over
     * between tests.
     */
    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openProfileCompletion() {
        TestSupport.launch(UserPerfectActivity.class, new Intent(app, UserPerfectActivity.class));
        // Polls until the recorded headers include versioncode, the sign that the screen's request
        // has reached the server.
        waitFor("the profile check", () -> server.lastHeaders().containsKey("versioncode"));
    }

    @Test
    public void commonHeadersAndTheSessionReachTheServer() {
        // The saved session must come back unchanged in the token header.
        SessionUtils.saveSession(TestSupport.SESSION);
        openProfileCompletion();
        Map<String, String> headers = server.lastHeaders();
        assertEquals("100", headers.get("versioncode"));
        assertEquals("1.0.0", headers.get("versionname"));
        assertEquals("com.valraren.gmc", headers.get("package"));
        // devicename is only checked for presence, not for a value.
        assertTrue(headers.containsKey("devicename"));
        assertEquals(TestSupport.SESSION, headers.get("token"));
    }

    @Test
    public void refusedSessionIsClearedAndLoginOpensWithoutToast() {
        // A session other than TestSupport.SESSION, which this test expects the server to refuse.
        SessionUtils.saveSession("S-expired");
        openProfileCompletion();
        Intent[] login = new Intent[1];
        // Each getNextStartedActivity call takes the next queued intent, so the loop passes over
        // other starts until one targets LoginActivity. The assignment inside the lambda keeps
        // that intent for the asserts.
        waitFor("the login screen", () -> (login[0] = shadowOf(app).getNextStartedActivity()) != null
                && LoginActivity.class.getName().equals(login[0].getComponent().getClassName()));
        // The login start must clear the task, the session must be gone, and no toast may have
        // been shown.
        assertTrue((login[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(SessionUtils.isLoggedIn());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
