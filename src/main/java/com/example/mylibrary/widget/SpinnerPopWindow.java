/*
 * Provides a dropdown popup that lists strings as tappable rows and opens above or below an anchor
 * view. The constructor builds one TextView per string and sets outside-touch dismissal, then
 * measures the content so its size is known before showing. showPopWindow toggles the popup,
 * dismissing it when it is open, and otherwise places it centred on the anchor. Every row shares
 * the one click listener given at construction.
 */
package com.example.mylibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.example.mylibrary.util.DensityUtil;

public class SpinnerPopWindow extends PopupWindow {
    private Context mContext;
    private View.OnClickListener mListener;
    LinearLayout spinnerLayout;
    /**
     * Natural size of the content, measured in initView and used to centre and offset the popup.
     */
    int popupWidth ;
    int popupHeight;
    private PopupWindow.OnDismissListener mDismissListener;

    public SpinnerPopWindow(Context mContext,String[] strings,View.OnClickListener mListener,OnDismissListener mDismissListener) {
        this.mContext = mContext;
        this.mListener = mListener;
        this.mDismissListener = mDismissListener;
        // The listener fields are assigned before initView because it attaches mListener to each
        // row and sets the dismiss listener.
        initView(strings);

    }



    @SuppressLint("NewApi")
    private void initView(String[] strings){
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_spinner_window, null);
        spinnerLayout = (LinearLayout) view.findViewById(R.id.spinnerLayout);

        TextView textView;

        final int dp12 = DensityUtil.dip2px(mContext,12);
        // Rows are added in array order, so child index equals string index. setItemText relies on
        // this.
        for (int i = 0; i < strings.length; i++) {
            textView = new TextView(mContext);
            textView.setPadding(dp12,dp12,dp12,dp12);
            textView.setText(strings[i]);
            textView.setBackgroundResource(R.drawable.list_item_bg);
            spinnerLayout.addView(textView);
            // Every row gets the same listener, which has to tell rows apart by the View it
            // receives.
            setViewOnClick(textView);
        }

        setContentView(view);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        update();
        // A non-null background is needed for outside touches to dismiss the popup on older
        // Android versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(mDismissListener);
        // Measured with unspecified specs to get the content's own size before it is shown.
        view.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        popupHeight =view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
    }

    public void setItemText(String text,int position){
        // The position must be a valid row index. Otherwise getChildAt returns null and setText
        // throws.
        TextView textView = (TextView) spinnerLayout.getChildAt(position);
        textView.setText(text);
    }

    private void  setViewOnClick(View view){
        view.setOnClickListener(mListener);
    }

    public void showPopWindow( View parent){
        // Acts as a toggle: a call while the popup is open closes it instead.
        if (!this.isShowing()) {

            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


            int xy[] = new int[2];
            // Screen coordinates are needed because showAtLocation places the popup in absolute
            // screen positions.
            parent.getLocationOnScreen(xy);

            // 锚点在屏幕下半部分时显示在其上方，否则显示在其下方
            if(xy[1]>DensityUtil.getScreenH(mContext)/2) {
                // With a screen height of 1920 and the anchor at y 1200, 1200 > 960, so the popup
                // goes above at 1200 - popupHeight. For x, an anchor at 100 with width 200 and a
                // popup 300 wide gives 100 + 100 - 150 = 50.
                this.showAtLocation(parent, Gravity.NO_GRAVITY,
                        xy[0] + parent.getWidth()/2 - popupWidth/2,xy[1]-popupHeight);
            }else{
                // The top half case places the popup just under the anchor's bottom edge, with the
                // same centred x.
                this.showAtLocation(parent, Gravity.NO_GRAVITY,
                        xy[0] + parent.getWidth()/2 - popupWidth/2,xy[1] + parent.getHeight());
            }

        } else {
            this.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
