package com.zl.maibao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.util.ScreenManager;
import com.zl.maibao.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Base of the job tests: a fresh server stand-in per test on a free loopback port, the app's base
 * URL setting pointed at it, and helpers that run the main looper while the app's io threads talk
 * to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Seeded user with balance, coins, coupons and a team (see stubs/server/data.json). */
    protected static final String USER = "13800000001";
    protected static final String PASSWORD = "123456";

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("maibao.base_url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until cond holds; fails after 10 s. */
    protected void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending replies arrive and runs what they post. */
    protected void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher activity that the manifest names, as Android does. */
    protected Activity startApp() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(MaiBaoApp.getApplication().getPackageName());
        String name = MaiBaoApp.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        try {
            return launch(Class.forName(name).asSubclass(Activity.class), main);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return controller.get();
    }

    /** Opens the activity that the app last started from the given one, as Android would. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The activity on top of the app's own screen stack. */
    protected Activity top() {
        return ScreenManager.getScreenManager().currentActivity();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the app's own login screen. */
    protected void logIn(String phone) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPsw)).setText(PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(login::isFinishing);
    }

    /** All texts under view that show on the screen, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
