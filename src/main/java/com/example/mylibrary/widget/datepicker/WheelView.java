/*
 * A ScrollView that holds a vertical LinearLayout with one fixed-height TextView for each entry in
 * items. setItems pads the list with offset blank strings at each end, so the first and last real
 * entries can reach the middle row. onMeasure fixes the height to displayItemCount rows, and
 * onScrollChanged recolours the middle row while the wheel scrolls. When the finger lifts,
 * scrollerTask checks the scroll position every 50 ms until it stops, then snaps to a row and
 * reports the selection. setOffset must run before setItems, because the padding is added there.
 */
package com.example.mylibrary.widget.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.mylibrary.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. offset items show above and below the selected one, which sits
 * between two lines in the middle. After a drag or fling it snaps to the nearest item and tells the
 * listener; setSeletion moves it without telling the listener.
 */
public class WheelView extends ScrollView {
    public static final String TAG = WheelView.class.getSimpleName();

    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private LinearLayout views;
    private List<String> items = new ArrayList<String>();
    private int offset = 1;
    /**
     * Rows visible at once: offset above, the selected row, and offset below; 3 with the default
     * offset of 1.
     */
    private int displayItemCount;
    /** Index into items, counting the blank offset items at the top. */
    private int selectedIndex = 1;
    /**
     * 40dp in pixels; every position calculation divides the scroll Y by this value.
     */
    private int itemHeight;
    private int initialY;
    private Paint linePaint;
    private OnWheelViewListener onWheelViewListener;

    private Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            // Still moving, for example after a fling: record the new Y and check again in 50 ms.
            if (initialY - newY != 0) {
                initialY = newY;
                postDelayed(scrollerTask, 50);
                return;
            }
            // At rest, the scroll is split into whole rows and a leftover. With itemHeight 120 and
            // Y 300, divided is 2 and remainder is 60. Since 60 is not above 60, the wheel scrolls
            // back to 240 and selects index 3, which is real item 2 when offset is 1.
            final int remainder = initialY % itemHeight;
            final int divided = initialY / itemHeight;
            if (remainder == 0) {
                selectedIndex = divided + offset;
            } else if (remainder > itemHeight / 2) {
                // More than half a row past a boundary: snap forward to the next boundary and
                // select the row below.
                smoothScrollTo(0, initialY - remainder + itemHeight);
                selectedIndex = divided + offset + 1;
            } else {
                smoothScrollTo(0, initialY - remainder);
                selectedIndex = divided + offset;
            }
            refreshItemView();
            // The listener is called every time the wheel comes to rest after a touch, even when
            // the selected row did not change.
            onSeletedCallBack();
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // ScrollView skips onDraw by default; turning drawing on lets onDraw paint the two
        // selection lines.
        setWillNotDraw(false);
        itemHeight = DensityUtil.dip2px(context, 40);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        linePaint = new Paint();
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1, DensityUtil.dip2px(context, 1)));
        // Kept in step with offset here and in setOffset; onMeasure reads it.
        displayItemCount = offset * 2 + 1;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        displayItemCount = offset * 2 + 1;
        // The height depends on offset, so a new layout pass is needed.
        requestLayout();
    }

    /**
     * Replaces the items and selects the first one.
     */
    public void setItems(List<String> list) {
        items.clear();
        // Blank padding at both ends lets the first and last real items reach the middle row; with
        // offset 1, the list [a, b] becomes ["", a, b, ""].
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        selectedIndex = offset;
        // At scroll 0 the offset blank rows sit above the middle, so the middle row shows the
        // first real item.
        scrollTo(0, 0);
        refreshItemView();
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * position counts the real items from 0.
     */
    public void setSeletion(int position) {
        selectedIndex = position + offset;
        refreshItemView();
        // Posted so that the scroll runs after the rows have been laid out and the content is tall
        // enough to scroll that far.
        post(new Runnable() {
            @Override
            public void run() {
                // Scrolling position rows down puts that real item in the middle row: position 2
                // with itemHeight 120 scrolls to 240.
                scrollTo(0, position * itemHeight);
            }
        });
    }

    /**
     * The selected item, or "" when the wheel is empty.
     */
    public String getSeletedItem() {
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return "";
        }
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private void onSeletedCallBack() {
        // Subtracts the padding, so the listener sees positions counted from 0 in the list given
        // to setItems.
        if (onWheelViewListener != null && selectedIndex < items.size()) {
            onWheelViewListener.onSelected(selectedIndex - offset, items.get(selectedIndex));
        }
    }

    private void refreshItemView() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            // Dark text for the selected row, light grey for all the others.
            tv.setTextColor(i == selectedIndex ? 0xFF333333 : 0xFFBBBBBB);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Uses the same rounding as the snap: t 180 with itemHeight 120 is 1 row plus 60, which is
        // not above half a row, so the position is 1 plus offset.
        int position = t / itemHeight + offset + (t % itemHeight > itemHeight / 2 ? 1 : 0);
        // Only recolours while scrolling; the listener hears of the selection once scrollerTask
        // sees the wheel stop.
        if (position != selectedIndex && position < items.size()) {
            selectedIndex = position;
            refreshItemView();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent, and the height is forced to exactly displayItemCount rows
        // whatever the layout asks for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * displayItemCount, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a lift starts the snap; a fling can go on after it, and scrollerTask waits for it
        // to end.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn in scrolled coordinates, so the scroll offset keeps the lines in place.
        float top = getScrollY() + itemHeight * offset;
        // Top and bottom edges of the middle row, offset rows below the visible top.
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
