package com.example.mylibrary.widget;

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

    public static void showDialog(Context context) {
        hide();
        mDialog = new Dialog(context, R.style.loading_dialog);
        mDialog.setContentView(R.layout.layout_loading_dialog);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public static void hide() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
