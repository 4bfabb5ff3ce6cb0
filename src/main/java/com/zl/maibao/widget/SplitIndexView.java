/*
 * Vertical list that shows one inflated row per string, with the string as that row's title. It is
 * empty after construction because mList is still null; setmList stores the list and rebuilds
 * every row.
 */
package com.zl.maibao.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zl.maibao.R;

import java.util.List;

public class SplitIndexView extends LinearLayout {
    List<String> mList;

    public SplitIndexView(Context context) {
        super(context);
        initView(context);
    }

    public SplitIndexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SplitIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        // Clearing first makes each rebuild replace the rows rather than add to them.
        removeAllViews();
        setOrientation(VERTICAL);
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                // Inflating with this as the parent but without attaching lets the row's XML
                // layout params apply before addView.
                RelativeLayout imgView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_split_view, this, false);
                TextView tvTitle = imgView.findViewById(R.id.tvTitle);
                tvTitle.setText(mList.get(i));
                addView(imgView);
            }
        }
    }

    public List<String> getmList() {
        return mList;
    }

    public void setmList(List<String> mList) {
        this.mList = mList;
        initView(getContext());
    }
}
