package com.example.mylibrary.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.example.mylibrary.R;
import com.example.mylibrary.util.ScreenManager;

/**
 * One loading dialog for the whole app, shown over an activity until hide(). BaseObserver hides
 * it when a reply or an error arrives.
 */
public class LoadingDialog {
    private static Dialog mDialog;

    /**
     * Shows over the current activity of ScreenManager.
     */
    public static void showDialog() {
        showDialog(ScreenManager.getScreenManager().currentActivity());
    }

    /**
     * A context that is not an activity stands for the current activity. Nothing is shown when
     * there is no activity or it is finishing.
     */
    public static void showDialog(Context context) {
        Activity activity = context instanceof Activity ? (Activity) context : ScreenManager.getScreenManager().currentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mDialog != null && mDialog.isShowing() && mDialog.getOwnerActivity() == activity) {
            return;
        }
        hide();
        mDialog = new Dialog(activity, R.style.loading_dialog);
        mDialog.setContentView(R.layout.layout_loading_dialog);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOwnerActivity(activity);
        mDialog.show();
    }

    public static void hide() {
        if (mDialog != null) {
            Activity owner = mDialog.getOwnerActivity();
            // A finishing activity takes its windows down itself; dismissing after that would throw.
            if (mDialog.isShowing() && owner != null && !owner.isFinishing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }
}
