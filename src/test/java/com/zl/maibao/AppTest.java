package com.zl.maibao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.RetrofitFactory;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ScreenManager;
import com.example.mylibrary.widget.EmptyLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.api.RetrofitService;
import com.zl.maibao.entity.json.AddressPostEntity;
import com.zl.maibao.listfragment.MyRefreshListFragment;
import com.zl.maibao.ui.login.LoginActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Base of the job tests: each test starts as a fresh app process would, with a fresh server
 * stand-in on a free loopback port that the app's base URL setting points at, and helpers that
 * run the main looper while the app's io threads talk to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Seeded user with balance, coins, coupons and a team (see stubs/server/data.json). */
    protected static final String USER = "13800000001";
    protected static final String PASSWORD = "123456";

    protected StubServer server;

    /**
     * Static state that outlives a test in this JVM and that a new process would not have:
     * ButterKnife's click flag (a click turns it off until the main looper runs the task that
     * turns it on, which never runs if the test ends first or the view is in no window), the
     * app's bus (earlier tests' screens stay subscribed to it), Glide and its disk cache (kept in
     * an earlier test's folder), and Rx's threads (restarted, as the last test shut them down).
     * The service is built anew once the setting points at this test's stand-in.
     */
    @Before
    public void freshProcess() throws Exception {
        field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
        field(RxBus.class, "instance").set(null, null);
        field(Glide.class, "glide").set(null, null);
        field(DiskLruCacheWrapper.class, "wrapper").set(null, null);
        Schedulers.start();
        server = StubServer.start(0);
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.url());
        RetrofitFactory.init(MaiBaoApp.getApplication(), RetrofitService.class);
    }

    /** A field that the class declares, private or not, ready to read and write. */
    protected static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** A list of the server stand-in's in-memory data ("users", "notices", ...), to change it under a test. */
    @SuppressWarnings("unchecked")
    protected List<JsonObject> serverData(String list) throws Exception {
        Object db = field(StubServer.class, "db").get(server);
        return (List<JsonObject>) field(db.getClass(), list).get(db);
    }

    /** The view as it draws itself. */
    protected static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Closes the app's screens (the screen stack is static) and ends Rx's threads: timers (the
     * home notice poll, SMS countdowns) and calls still on their way die with them, and once they
     * have ended nothing of this test posts into the next one.
     */
    @After
    public void endProcess() throws InterruptedException {
        ScreenManager.getScreenManager().popAllActivityExceptOne(null);
        Schedulers.shutdown();
        RxJavaPlugins.reset();
        server.stop();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Rx")) {
                thread.join(2000);
            }
        }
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
            sleep();
        }
    }

    /** Lets pending replies arrive and runs what they post. */
    protected void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the launcher activity that the manifest names, as Android does. */
    protected Activity startApp() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(MaiBaoApp.getApplication().getPackageName());
        String name = MaiBaoApp.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        return launch(name, main);
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return controller.get();
    }

    private Activity launch(String name, Intent intent) {
        try {
            return launch(Class.forName(name).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Opens the activity that the app last started from the given one, as Android would. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        return launch(intent.getComponent().getClassName(), intent);
    }

    /** Logs in through the app's own login screen. */
    protected void logIn(String phone) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login.findViewById(R.id.etPhone), phone);
        type(login.findViewById(R.id.etPsw), PASSWORD);
        click(login.findViewById(R.id.btnLogin));
        waitFor(login::isFinishing);
    }

    protected static RequestBody json(Object o) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(o));
    }

    /** Gives the logged-in user an address in Shanghai's Huangpu district (the first one is the default). */
    protected static void addAddress(String name, String detail) {
        AddressPostEntity a = new AddressPostEntity();
        a.UserId = MaiBaoApp.getID();
        a.Name = name;
        a.Tel = "13900000000";
        a.ProvinceId = "310000";
        a.CityId = "310100";
        a.AreaId = "310101";
        a.Province = "上海市";
        a.City = "上海市";
        a.Area = "黄浦区";
        a.AddressDetail = detail;
        assertTrue(RetrofitProvide.getRetrofitService().addUserAddress(json(a)).blockingFirst().isSuccess());
    }

    /** A user's tap on an enabled control, then what it posts to the main thread. */
    protected static void click(View view) {
        assertTrue("cannot tap " + view, view.isEnabled() && view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Types into an EditText, or into the edit field of an input row. */
    protected static void type(View view, String text) {
        EditText edit = view instanceof EditText ? (EditText) view : (EditText) view.findViewById(R.id.editText);
        edit.setText(text);
    }

    /** Taps a tab of the launcher (or of the second shop) and lets its pager go to the page. */
    protected static void tab(Activity main, int id) {
        click(main, id);
        swipeEnds(main.findViewById(R.id.viewPager));
    }

    /**
     * Lets a pager's smooth scroll to the chosen page run to its end: the clock moves on, and the
     * frame that draws the pager takes the scroll to where it ends.
     */
    protected static void swipeEnds(View pager) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a list has its reply: neither loading nor refreshing. */
    protected static boolean loaded(MyRefreshListFragment list) {
        return list.emptyLayout != null && list.emptyLayout.getEmptyStatus() != EmptyLayout.STATUS_LOADING
                && !list.swipeToLoadLayout.isRefreshing();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether the app showed that toast in this test, whatever it showed after it. */
    protected static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    protected static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** All texts under view that show on the screen, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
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

    /** The shown TextView under root with exactly this text, or null. */
    protected static TextView withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows the given text, once the list is laid out with its latest data. */
    protected View row(RecyclerView list, String text) {
        waitFor(() -> !list.hasPendingAdapterUpdates() && !list.isLayoutRequested() && rowOrNull(list, text) != null);
        return rowOrNull(list, text);
    }

    protected static View rowOrNull(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The latest dialog of the given kind that shows now (the loading dialog comes and goes between). */
    protected <T extends Dialog> T dialog(Class<T> cls) {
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

    /** Waits until the loading dialog has gone: the reply to the last call has been handled. */
    protected void loaded() {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && loading(d)));
    }

    private static boolean loading(Dialog d) {
        return withText(d.getWindow().getDecorView(), "加载中...") != null;
    }
}
