/*
 * Wires a clickable view to a bottom-anchored dialog that hosts a DatePickerView and writes the
 * confirmed date back into that view. The constructor installs a click listener, so each click
 * calls show(). The first show() builds the dialog and view, applies dateStatus, runs the optional
 * DateSetting callback, then builds the wheels and displays the window; later calls only redisplay
 * the same dialog. The date setters forward to datePickerView, which exists only once the first
 * show() has begun, so they belong inside the DateSetting callback.
 */
package com.example.mylibrary.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.example.mylibrary.baseclass.IBaseTextView;

import java.util.Calendar;

public class DatePicker {

    /**
     * Null until the first show(); being non-null is also what tells show() that the dialog is
     * already built.
     */
    public DatePickerView datePickerView;
    Dialog datePickerDialog;

    public static DatePicker newInstance(Context context, View clickView, int dateStatus){
        return new DatePicker(context,clickView,dateStatus,null);
    }

    public static DatePicker newInstance(Context context, View clickView, int dateStatus,DateSetting setting){
        return new DatePicker(context,clickView,dateStatus,setting);
    }

    Context context;
    View clickView;
    int dateStatus;
    DateSetting setting;

    /**
     * Registering the click listener here means clickView opens the picker with no further call;
     * giving clickView another click listener later detaches the picker.
     */
    private DatePicker(Context context,View clickView,int dateStatus,DateSetting setting){
        this.context=context;
        this.clickView=clickView;
        this.dateStatus=dateStatus;
        this.setting=setting;
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show();
            }
        });
    }

    public DateSetting getSetting() {
        return setting;
    }

    public void setSetting(DateSetting setting) {
        this.setting = setting;
    }

    /**
     * Null or empty strings are ignored, so the view falls back to today; other strings are parsed
     * with the format set by dateStatus, e.g. "2024-03" for status 1.
     */
    public void setShowDate(String showCal) {
        if (!TextUtils.isEmpty(showCal)) {
            datePickerView.setShowCal(showCal);
        }
    }

    public void setShowDate(Calendar showCal) {
        datePickerView.setShowCal(showCal);
    }

    public void setMinDate(String minCal) {
        datePickerView.setMinCal(minCal);
    }

    public void setMinDate(Calendar minCal) {
        datePickerView.setMinCal(minCal);
    }

    public void setMaxDate(String maxCal) {
        datePickerView.setMaxCal(maxCal);
    }

    public void setMaxDate(Calendar maxCal) {
        datePickerView.setMaxCal(maxCal);
    }


    //<editor-fold desc="展示弹窗">
    public void show() {
        if (datePickerView == null) {
            datePickerDialog = new Dialog(context, R.style.date_dialog);
            datePickerView = new DatePickerView(context);
            datePickerView.setdateStatus(dateStatus);
            // The callback runs after setdateStatus and before initWheelview, so string dates
            // parse with the right format and the bounds and shown date are in place when the
            // wheels are filled.
            if (setting!=null){
                setting.setting(this);
            }
            datePickerDialog.setContentView(datePickerView);

            final TextView sheetCancel = (TextView) datePickerView.findViewById(R.id.sheetCancel);
            sheetCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePickerDialog.dismiss();
                }
            });

            final TextView sheetSure = (TextView) datePickerView.findViewById(R.id.sheetSure);
            sheetSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePickerDialog.dismiss();
                    // Only TextView or IBaseTextView targets receive the result, such as
                    // "2024-03-07"; any other clickView just sees the dialog close.
                    if (clickView instanceof TextView){
                        ((TextView)clickView).setText(datePickerView.getSelectedDate());
                    }else  if (clickView instanceof IBaseTextView){
                        ((IBaseTextView)clickView).setText(datePickerView.getSelectedDate());
                    }

                }
            });
            // Wheels are filled after the content is set and the callback has run;
            // initBottomDialog then measures the filled view and shows the dialog for the first
            // time.
            datePickerView.initWheelview();
            initBottomDialog(datePickerDialog, datePickerView);
        } else {
            // Reuses the existing dialog, so the wheels keep whatever was last scrolled to and
            // setting is not run again.
            datePickerDialog.show();
        }
    }

    private void initBottomDialog(Dialog dialog, View view) {
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -20;
        // The dialog spans the full display width in pixels.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        // UNSPECIFIED on both sides makes the dialog height the view's natural content height.
        view.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        lp.height=view.getMeasuredHeight();
        lp.alpha=9.0f;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    //</editor-fold>


    //<editor-fold desc="对外配置">
    public interface DateSetting{
        /**
         * Called once, during the first show(), to configure the picker before its wheels are
         * built, for example through setMinDate or setShowDate.
         */
        void setting(DatePicker picker);
    }
    //</editor-fold>

}
