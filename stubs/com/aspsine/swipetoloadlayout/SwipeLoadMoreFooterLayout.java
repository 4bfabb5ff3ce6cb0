package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for SwipeToLoadLayout's footer base class. SwipeToLoadLayout calls these hooks on the
 * child with id swipe_load_more_footer as a pull-up or load-more runs.
 */
public abstract class SwipeLoadMoreFooterLayout extends FrameLayout {

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A pull-up or an automatic load-more is about to show the footer.
     */
    public abstract void onPrepare();

    /**
     * y is minus the shown footer height; automatic is true when no finger moves it.
     */
    public abstract void onMove(int y, boolean isComplete, boolean automatic);

    public abstract void onLoadMore();

    /**
     * The finger has left the screen after a pull-up.
     */
    public abstract void onRelease();

    /**
     * Loading has ended (setLoadingMore(false)).
     */
    public abstract void onComplete();

    /**
     * The footer is hidden again.
     */
    public abstract void onReset();
}
