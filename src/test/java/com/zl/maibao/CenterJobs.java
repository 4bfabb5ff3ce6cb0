package com.zl.maibao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.robolectric.annotation.Config;

/**
 * Helpers of the job tests that start from the personal centre: the launcher with a user logged
 * in on the centre tab, clicks that open the next screen, and views found by their text.
 */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class CenterJobs extends AppTest {

    /** The launcher, phone logged in through the app, on the centre tab with its header loaded. */
    protected Activity center(String phone) {
        Activity main = startApp();
        logIn(phone);
        tab(main, R.id.tabCenter);
        waitFor(() -> shown(main, R.id.rlLogin));
        return main;
    }

    protected static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /**
     * A user's tap. The main looper runs after it: ButterKnife's click listeners ignore every
     * click, in any test that follows too, until the looper has run the task that enables them.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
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

    @After
    public void enableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a tab of the launcher (or of the second shop) and lets its pager go to the page. */
    protected static void tab(Activity main, int id) {
        click(main, id);
        swipeEnds(main.findViewById(R.id.viewPager));
    }

    /** Taps the view with this id and opens the screen the tap started (maybe after a reply). */
    protected Activity open(Activity from, int id) {
        return open(from, from.findViewById(id));
    }

    /** Taps the view and opens the screen the tap started from host. */
    protected Activity open(Activity host, View view) {
        // screens started before, and not opened, are not the one this tap starts
        while (shadowOf(host).getNextStartedActivity() != null) {
        }
        click(view);
        return started(host);
    }

    /** Opens the screen that host starts, once it has. */
    protected Activity started(Activity host) {
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return next(host);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The title of the screen's toolbar. */
    protected static String title(Activity activity) {
        TextView title = activity.findViewById(R.id.tv_bar_title);
        if (title != null) {
            return title.getText().toString();
        }
        return ((Toolbar) activity.findViewById(R.id.mToolbar)).getTitle().toString();
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The text of the view once the screen has filled it in. */
    protected String filled(Activity activity, int id) {
        waitFor(() -> !text(activity, id).isEmpty());
        return text(activity, id);
    }

    /** Waits until the screen shows this text. */
    protected void waitForText(Activity activity, String text) {
        waitFor(() -> texts(activity).contains(text));
    }

    /** The shown TextView with exactly this text, or null. */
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

    protected static TextView withText(Activity activity, String text) {
        TextView view = withText(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, view != null);
        return view;
    }

    /** Taps the shown text under root: the nearest view holding it that reacts to taps. */
    protected static void tapText(View root, String text) {
        View view = withText(root, text);
        assertTrue("no view shows " + text, view != null);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Hands the result that child finished with back to the parent that started it for one. */
    protected void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }
}
