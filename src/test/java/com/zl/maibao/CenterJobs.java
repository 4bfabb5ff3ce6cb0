package com.zl.maibao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.robolectric.annotation.Config;

/**
 * Helpers of the job tests that start from the personal centre: the launcher with a user logged
 * in on the centre tab, clicks that open the next screen, and views found by their text.
 */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class CenterJobs extends UserJobs {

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

    /** The title of the screen's toolbar. */
    protected static String title(Activity activity) {
        TextView title = activity.findViewById(R.id.tv_bar_title);
        if (title != null) {
            return title.getText().toString();
        }
        return ((Toolbar) activity.findViewById(R.id.mToolbar)).getTitle().toString();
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
