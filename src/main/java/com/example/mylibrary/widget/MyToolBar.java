package com.example.mylibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * Toolbar with a thin grey line along its bottom edge. Layouts put their title and buttons
 * (tv_bar_title, btn_bar_right ...) inside it as children.
 */
public class MyToolBar extends Toolbar {
    private Paint mLinePaint;

    public MyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mLinePaint = new Paint();
        mLinePaint.setColor(0xFFE5E5E5);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float lineHeight = Math.max(1, getResources().getDisplayMetrics().density / 2);
        canvas.drawRect(0, getHeight() - lineHeight, getWidth(), getHeight(), mLinePaint);
    }
}
