/*
 * This stub's Sprite is a concrete grey arc. In Android-SpinKit, Sprite is an abstract base class
 * that each spinner style extends with its own drawing.
 */
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for Android-SpinKit's animated spinner drawable: a grey arc that turns once a second
 * while started. SpinKitView (a ProgressBar) starts and stops it as it is shown and hidden.
 */
public class Sprite extends Drawable implements Animatable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private ValueAnimator mAnimator;
    private float mAngle;

    public Sprite() {
        mPaint.setColor(0xFF999999);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float stroke = size / 10;
        mPaint.setStrokeWidth(stroke);
        mArc.set(bounds.centerX() - size / 2 + stroke, bounds.centerY() - size / 2 + stroke,
                bounds.centerX() + size / 2 - stroke, bounds.centerY() + size / 2 - stroke);
        canvas.drawArc(mArc, mAngle, 270, false, mPaint);
    }

    @Override
    public void start() {
        if (isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0, 360);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAngle = (Float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        mAnimator.start();
    }

    @Override
    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    public boolean isRunning() {
        return mAnimator != null && mAnimator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
