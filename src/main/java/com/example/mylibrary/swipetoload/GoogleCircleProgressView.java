/*
 * Draws a 270-degree arc with round caps and moves its start 10 degrees on every frame. It asks
 * for the next frame only while the view is shown, so it keeps turning as long as it is on screen.
 */
package com.example.mylibrary.swipetoload;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.example.mylibrary.R;

/**
 * Spinning circle for the refresh header of a swipe-to-load layout. It turns while it is shown.
 */
public class GoogleCircleProgressView extends View {
    private Paint mPaint;
    private RectF mOval = new RectF();
    private float mStartAngle;

    public GoogleCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Three dp converted to pixels, so the ring looks the same on every density.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(ContextCompat.getColor(context, R.color.yellow));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so an inset of a full stroke width keeps it
        // inside the padding.
        float inset = mPaint.getStrokeWidth();
        mOval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(mOval, mStartAngle, 270, false, mPaint);
        // The modulo keeps the angle between 0 and 350, and 36 frames make one full turn.
        mStartAngle = (mStartAngle + 10) % 360;
        // Once hidden, no further frame is requested, so the spinning stops until the view is
        // drawn again.
        if (isShown()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
