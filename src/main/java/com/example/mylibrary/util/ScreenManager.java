package com.example.mylibrary.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open activities: BaseActivity pushes itself in onCreate and pops itself in
 * onDestroy. The top is the current activity.
 */
public class ScreenManager {
    private static ScreenManager instance;
    private Stack<Activity> activityStack = new Stack<Activity>();

    private ScreenManager() {
    }

    public static synchronized ScreenManager getScreenManager() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * Null when no activity is open.
     */
    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * Finishes every activity on the stack except the given one.
     */
    public void popAllActivityExceptOne(Activity keep) {
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (activity != keep) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }
}
