package com.example.mylibrary.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Message dialog with a positive and a negative button. A null listener only closes the dialog.
 * The context must be an activity.
 */
public class AlertDialogUtil {

    public static void show(Context context, String message, boolean cancelable, String positiveText, String negativeText,
                            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }
}
