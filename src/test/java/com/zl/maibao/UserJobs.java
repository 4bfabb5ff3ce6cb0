package com.zl.maibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.RetrofitFactory;
import com.example.mylibrary.util.RxBus;
import com.zl.maibao.api.RetrofitService;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Helpers shared by the address, account and profile job tests: the centre tab, typing, rows, dialogs. */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class UserJobs extends AppTest {

    /** The launcher, once its tabs are built. */
    protected MainActivity main() {
        MainActivity main = (MainActivity) startApp();
        waitFor(() -> main.contentAdapter != null);
        return main;
    }

    /** Taps the "我的" tab and answers the centre page's view once its rows are bound. */
    protected View centre(MainActivity main) {
        click(main.findViewById(R.id.tabCenter));
        waitFor(() -> main.contentAdapter.fragments.get(4).getView() != null
                && main.contentAdapter.fragments.get(4).getView().findViewById(R.id.itemAddress) != null);
        return main.contentAdapter.fragments.get(4).getView();
    }

    /** Types into an EditText, or into the edit field of an input row. */
    protected static void type(View view, String text) {
        EditText edit = view instanceof EditText ? (EditText) view : (EditText) view.findViewById(R.id.editText);
        edit.setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The row of a list that shows the given text, once the list is laid out with its latest data. */
    protected View row(RecyclerView list, String text) {
        waitFor(() -> !list.hasPendingAdapterUpdates() && !list.isLayoutRequested() && rowOrNull(list, text) != null);
        return rowOrNull(list, text);
    }

    protected static View rowOrNull(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean has(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Static state of earlier tests in this JVM that a fresh app process would not have. */
    @Before
    public void freshProcess() throws Exception {
        // ButterKnife's click listeners take one click until the main looper runs their re-enable
        // task; a test that stopped right after a click would leave them off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Screens of earlier tests never leave the bus; with their stand-in's tokens they would
        // get Code 450 from this one. A new process starts with an empty bus.
        Field bus = RxBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
        // A timer left running by an earlier test's home page may have built the service between
        // this application's start and AppTest pointing maibao.base_url at this test's stand-in.
        RetrofitFactory.init(MaiBaoApp.getApplication(), RetrofitService.class);
        // The SMS countdowns and the home page's notice timer tick on Rx's computation threads and
        // outlive their screens; on a clock that stands still they can't post into later tests.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void realClock() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** A user's tap: the click, then what it posts to the main thread. */
    protected static void click(View view) {
        assertTrue("not clickable", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the loading dialog has gone: the reply to the last call has been handled. */
    protected void loaded() {
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && loading(d)) return false;
            }
            return true;
        });
    }

    private static boolean loading(Dialog d) {
        return has(d.getWindow().getDecorView(), "加载中...");
    }

    /** The latest dialog of the given kind that shows now (the loading dialog comes and goes between). */
    protected <T extends Dialog> T shown(Class<T> cls) {
        waitFor(() -> latest(cls) != null);
        return latest(cls);
    }

    private static <T extends Dialog> T latest(Class<T> cls) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (cls.isInstance(all.get(i)) && all.get(i).isShowing() && !loading(all.get(i))) {
                return cls.cast(all.get(i));
            }
        }
        return null;
    }

    /** The activity that the app started from the given one, as the given class. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Activity next = next(from);
        assertEquals(cls, next.getClass());
        return cls.cast(next);
    }

    protected static boolean loggedIn() {
        return MaiBaoApp.getApplication().isLogin();
    }

    /** The SMS code that the stand-in last "sent" to a phone. */
    protected String smsCode(String phone) {
        String code = null;
        for (String line : server.log()) {
            if (line.contains("SMS " + phone + " code ")) {
                code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        assertNotNull("no SMS to " + phone, code);
        return code;
    }
}
