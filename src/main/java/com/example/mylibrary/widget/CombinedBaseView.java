package com.example.mylibrary.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * Base of the views made of one layout (DatePickerView, InputItemView, ListItemView). The
 * constructor inflates layoutResource() into this view, so findViewById works right away.
 * onCreate runs once: at the end of the plain constructor, and for a view made from XML in
 * onFinishInflate, after the subclass constructor has read its attributes.
 */
public abstract class CombinedBaseView extends LinearLayout {
    private boolean created;

    public CombinedBaseView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource(), this, true);
        create();
    }

    public CombinedBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(layoutResource(), this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        create();
    }

    private void create() {
        if (!created) {
            created = true;
            onCreate(getContext());
        }
    }

    protected abstract @LayoutRes int layoutResource();

    /**
     * Looks up the inflated views and applies the attributes.
     */
    protected void onCreate(Context context) {
    }
}
