/*
 * Bottom-sheet content with two share targets and a cancel button. The cancel text dismisses the
 * dialog given through setDialog, and the caller supplies the two targets' actions through
 * setButtonClick.
 */
package com.zl.maibao.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zl.maibao.R;

public class ShareView extends LinearLayout {

    BottomSheetDialog dialog;
    LinearLayout llChat, llPyq;

    public ShareView(Context context) {
        super(context);
        onCreate(context);
    }

    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreate(context);
    }

    public ShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreate(context);
    }

    /**
     * Inflates layout_share and wires cancel. llChat and llPyq have no listeners until
     * setButtonClick runs.
     */
    public void onCreate(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_share, this, true);
        TextView tvCancel = findViewById(R.id.tvCancel);
        llChat = findViewById(R.id.llChat);
        llPyq = findViewById(R.id.llPyq);
        // dialog is read at click time, so setDialog only has to run before the user taps cancel.
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Calling this again replaces both listeners, because each row holds a single click listener.
     */
    public void setButtonClick(OnClickListener wechatLis, OnClickListener pyqLis) {
        llChat.setOnClickListener(wechatLis);
        llPyq.setOnClickListener(pyqLis);
    }

    public BottomSheetDialog getDialog() {
        return dialog;
    }

    public void setDialog(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
