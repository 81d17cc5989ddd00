package com.valraren.gmc.server;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valraren.gmc.R;
import com.valraren.gmc.ui.sys.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the host's part in starting the app: with the stand-in server running, Robolectric (the
 * Android host here) creates the App and starts the manifest's launcher activity; from then on the
 * app's own code decides. Each screen reached is printed with its visible texts and saved as a
 * screenshot under target/screens/. On the login screen it logs in with the seeded sales rep, as a
 * user would. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    private int shot;

    @Test
    public void startTheApp() throws Exception {
        StandInServer server = StandInServer.start(StandInServer.DEFAULT_PORT);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the user answers the system's permission prompt with "allow"
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Robolectric.buildActivity starts WelcomeActivity whatever component the launch
            // intent names, while an Android device starts the activity that the launcher intent
            // names.
            Activity screen = show(Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get());
            // Follows at most six further activity starts, and stops once no start comes within
            // five seconds or a screen offers neither button, whereas a device keeps the app
            // running until the user leaves it.
            for (int i = 0; i < 6 && screen != null; i++) {
                Intent next = waitForNext(screen);
                if (next == null) {
                    swipeThroughPages(screen);
                    View enter = screen.findViewById(R.id.btn_enter_app);
                    View login = screen.findViewById(R.id.btn_login);
                    if (enter != null) {
                        enter.performClick();
                    } else if (login != null) {
                        screen.findViewById(R.id.tv_switch_login).performClick();
                        ((TextView) screen.findViewById(R.id.cet_phone)).setText("13800000000");
                        ((TextView) screen.findViewById(R.id.cet_pw)).setText("123456");
                        System.out.println("-- logging in as 13800000000");
                        login.performClick();
                    } else {
                        break;
                    }
                    next = waitForNext(screen);
                }
                if (next == null) {
                    break;
                }
                Class<?> type = Class.forName(next.getComponent().getClassName());
                @SuppressWarnings("unchecked")
                Class<? extends Activity> activity = (Class<? extends Activity>) type;
                // Each next screen is built and set up fresh, but the previous activity is never
                // paused, stopped or destroyed here, unlike Android, which pauses it when another
                // activity comes to the front.
                screen = show(Robolectric.buildActivity(activity, next).setup().get());
            }
        } finally {
            server.stop();
        }
    }

    /** Swipes a paged screen (the guide, the main tabs) through its pages, as a user would. */
    private void swipeThroughPages(Activity screen) throws Exception {
        ViewPager pager = findPager(screen.getWindow().getDecorView());
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        for (int i = pager.getCurrentItem() + 1; i < pager.getAdapter().getCount(); i++) {
            System.out.println("-- swiping to page " + (i + 1));
            pager.setCurrentItem(i, false);
            show(screen);
        }
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    private Intent waitForNext(Activity screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private Activity show(Activity screen) throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        View root = screen.getWindow().getDecorView().getRootView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen.getClass().getName());
        System.out.println("   texts: " + texts);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screens/" + (++shot) + "-" + screen.getClass().getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("   screenshot: " + out.getPath());
        }
        return screen;
    }

    private static void collect(View view, List<String> texts) {
        // on screen only: a pager keeps its neighbouring pages laid out beside the shown one
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
