package com.example.mylibrary.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * Toolbar like MyToolBar, without the bottom line.
 */
public class MyToolBarNoLine extends Toolbar {

    public MyToolBarNoLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
