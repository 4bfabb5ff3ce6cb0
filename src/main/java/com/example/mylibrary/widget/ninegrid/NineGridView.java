/*
 * Places adapter-built square cells in a three-column grid with fixed gaps. refreshUI pools the
 * current children in NineGridStack, asks the adapter for a view per item (passing a pooled view
 * or null), wires clicks, then sets canMeasure and canLayout and requests layout. onMeasure and
 * onLayout each do their grid work once per refresh and clear their flag; on later passes children
 * keep their last size and place. setAdapter must precede refreshUI.
 */
package com.example.mylibrary.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.example.mylibrary.util.DensityUtil;

import java.util.List;

/**
 * 每个选项的宽、高均为正方形且相等
 * <p>
 * 思路：
 * <p>
 * 每个选项的宽度等于9宫格的宽度除以3-1个col间隔的宽度
 * <p>
 * 容器的高度等于每个选项的高度乘以行数+（行数-1）个line间隔的高度
 */

public class NineGridView extends ViewGroup {

    NineGridAdapter mNineGridAdapter;
    int col = 3;//一行显示的个数

    boolean canMeasure;
    boolean canLayout;

    private int colSpace;
    private int lineSpace;

    public NineGridView(Context context) {
        super(context);
        init();
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setAdapter(NineGridAdapter nineGridAdapter) {
        this.mNineGridAdapter = nineGridAdapter;
    }

    private void init() {
        colSpace = DensityUtil.dip2px(getContext(), 16);//列间隔宽度
        lineSpace = DensityUtil.dip2px(getContext(), 16);//行间隔宽度
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (canMeasure) {
            canMeasure = false;
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int childCount = getChildCount();
            int line = (childCount - 1) / 3 + 1;//行数
            //每个选项的宽度等于9宫格的宽度除以3-1个colSpace间隔的宽度
            int itemSize = (width - col * colSpace + colSpace) / col;

            // Example with width 1080 and both gaps 48 px: itemSize = (1080 - 144 + 48) / 3 = 328,
            // and two rows give height (48 + 328) * 2 - 48 = 704, the trailing gap of the last row
            // removed.
            int height = (lineSpace + itemSize) * line - lineSpace;
            for (int i = 0; i < childCount; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY));
            }
            // Writing the height into the layout params triggers another layout pass, which is why
            // canMeasure is cleared first; this pass itself still reports the size set by
            // super.onMeasure.
            LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (canLayout) {
            canLayout = false;
            int width = getMeasuredWidth();
            int childCount = getChildCount();
            int itemSize = (width - col * colSpace + colSpace) / col;
            for (int i = 0; i < childCount; i++) {
                int curLine = i / col;//当前排
                int curCol = i % col;//当前列
                int left = curCol * (colSpace + itemSize);
                int top = curLine * (lineSpace + itemSize);
                getChildAt(i).layout(left, top, left + itemSize, top + itemSize);
            }
        }
    }

    public void refreshUI(List listDatas) {
        if (listDatas == null || listDatas.size() == 0) {
            return;
        }
        //防止重复刷新
        if (listDatas == mNineGridAdapter.getData()) {
            return;
        }
        mNineGridAdapter.setData(listDatas);
        for (int i = 0; i < getChildCount(); i++) {
            NineGridStack.addView(getChildAt(i));
        }
        removeAllViews();
        int childSize = listDatas.size();//防止被外界修改,提前变量赋值
        for (int i = 0; i < childSize; i++) {
            final int finalI = i;
            final View childView = mNineGridAdapter.getView(this, NineGridStack.getView(), i);
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the captured cell and index, with the list the adapter holds at
                    // click time.
                    mNineGridAdapter.onItemClick(childView, finalI, mNineGridAdapter.getData());
                }
            });
            addView(childView);
        }
        canLayout = true;
        canMeasure = true;
        requestLayout();
    }

}
