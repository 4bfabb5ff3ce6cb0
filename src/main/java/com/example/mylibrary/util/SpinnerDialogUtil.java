/*
 * Wraps one AlertDialog that shows a single-choice list. An init overload must run before
 * showDialog or hideDialog, because both act on the dialog it builds. Calling init again replaces
 * the earlier dialog.
 */
package com.example.mylibrary.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SpinnerDialogUtil {
    private AlertDialog spinnerDialog;

    public static SpinnerDialogUtil newInstance(){
        return new SpinnerDialogUtil();
    }

    public void init(Context context, String[] strings,DialogInterface.OnClickListener onClickListener){
        // -1 leaves every item unchecked at first. The listener receives the index of the tapped
        // item.
        spinnerDialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(strings,-1,onClickListener)
                .create();
    }
    /**
     * selecteIndex marks which item appears checked when the dialog opens.
     */
    public void init(Context context, String[] strings,int selecteIndex,DialogInterface.OnClickListener onClickListener){
        spinnerDialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(strings,selecteIndex,onClickListener)
                .create();
    }

    public void showDialog(){
        spinnerDialog.show();
    }
    public void hideDialog(){
        spinnerDialog.dismiss();
    }
}
