/*
 * Vertical ticker that cycles notice texts through a ViewFlipper, sliding each new line up into
 * place. The constructors build the flipper and start it flipping at once.
 * setTextArraysAndClickListener later fills it with one TextView per notice, all sharing one click
 * listener, and releaseResources stops and empties it. Until a non-empty list arrives, the flipper
 * runs with no children to show.
 */
package com.zl.maibao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zl.maibao.R;
import com.zl.maibao.entity.NoticeEntity;

import java.util.List;

public class MarqueeTextView extends LinearLayout {

    private Context mContext;
    private View marqueeTextView;
    private ViewFlipper viewFlipper;
    /**
     * Kept alongside the listener only as the last values passed in; the rows are built from the
     * method arguments directly.
     */
    private List<NoticeEntity> noticeEntities;
    private View.OnClickListener marqueeTextViewClickListener;//MarqueeTextView的点击事件监听器

    public MarqueeTextView(Context context) {
        super(context);
        mContext = context;
        initBasicView();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initBasicView();
    }

    //为MarqueeTextView设置显示内容以及点击事件监听器
    public void setTextArraysAndClickListener(List<NoticeEntity> noticeEntities, View.OnClickListener clickListener) {
        this.noticeEntities = noticeEntities;
        this.marqueeTextViewClickListener = clickListener;
        initMarqueeTextView(noticeEntities, clickListener);
    }

    /**
     * 初始化MarqueeTextView的基本View
     */
    public void initBasicView() {
        //R.layout.layout_marquee是MarqueeTextView的布局文件
        marqueeTextView = LayoutInflater.from(mContext).inflate(R.layout.layout_marquee, null);
        //初始化LayoutParams,宽度为match_parent
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //将marqueeTextView添加到我们自定义的ViewGroup中
        this.addView(marqueeTextView, layoutParams);

        //找到viewFlipper
        viewFlipper = (ViewFlipper) marqueeTextView.findViewById(R.id.viewFlipper);
        //初始化一个移动动画
        TranslateAnimation animationTop = new TranslateAnimation(0, 0, 200, 0);
        //设置动画结束时保留结束位置
        animationTop.setFillAfter(true);
        //设置动画播放时间
        animationTop.setDuration(200);
        //初始化一个移动动画
        TranslateAnimation animationBottom = new TranslateAnimation(0, 0, 0, -200);
        // Mirrors the entry animation: the outgoing line moves 200 px up in the same 200 ms, so
        // the old and new lines move together.
        animationBottom.setFillAfter(true);
        animationBottom.setDuration(200);
        //这是View被添加到ViewFlipper中时的动画效果
        viewFlipper.setInAnimation(animationTop);
        //这是View从ViewFlipper移除时的动画效果
        viewFlipper.setOutAnimation(animationBottom);
        //开始执行动画
        viewFlipper.startFlipping();
    }

    /**
     * 初始化MarqueeTextView
     */
    public void initMarqueeTextView(List<NoticeEntity> noticeEntities, View.OnClickListener clickListener) {
        // An empty list returns before removeAllViews, so the notices already shown keep cycling
        // rather than going blank.
        if (noticeEntities.size() == 0) {
            return;
        } else {
            viewFlipper.removeAllViews();
        }

        //循环创建TextView添加到ViewFlipper中
        for (int i = 0; i < noticeEntities.size(); i++) {
            // clickListener is the same instance for every row, so it receives the tapped TextView
            // as its argument to tell the rows apart.
            TextView textView = new TextView(mContext);
            textView.setText(noticeEntities.get(i).getContent());
            textView.setOnClickListener(clickListener);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewFlipper.addView(textView, lp);
        }
    }

    /**
     * 释放View：停止轮播，释放ViewFlipper中的所有子View
     */
    public void releaseResources() {
        // Both references are nulled after stopping, so a second call finds marqueeTextView null
        // and does nothing.
        if (marqueeTextView != null) {
            if (viewFlipper != null) {
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            marqueeTextView = null;
        }
    }
}
