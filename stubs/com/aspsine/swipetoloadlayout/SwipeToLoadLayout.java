/*
 * Offsets in this stub jump straight to their new values and requestLayout redraws at once, with
 * no animation. The library instead scrolls its header and footer into place.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stand-in for the SwipeToLoadLayout library's container. Its direct children with the ids
 * swipe_refresh_header, swipe_target and swipe_load_more_footer (res/values/stub_ids.xml) are laid
 * out as a header above the target and a footer below it. Pulling the target down past the header
 * height, or setRefreshing(true), starts a refresh; pulling it up past the footer height,
 * scrolling a RecyclerView target to its end, or setLoadingMore(true) starts a load-more.
 */
public class SwipeToLoadLayout extends ViewGroup {
    /**
     * Swipe style 0 moves the target with the header and footer; any other style keeps the target
     * still and slides them over it.
     */
    private static final int STYLE_CLASSIC = 0;
    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;
    private static final float DRAG_RATE = 0.5f;

    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;
    private int mHeaderHeight;
    private int mFooterHeight;
    private int mHeaderOffset;
    private int mFooterOffset;
    private int mStyle = STYLE_CLASSIC;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final int mTouchSlop;
    /**
     * Pull distance that starts a refresh or load-more when there is no header or footer to
     * measure.
     */
    private final int mDefaultDistance;
    private float mDownY;
    private int mDrag = DRAG_NONE;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the footer gets hooks in this stub. The header is laid out but never called, unlike
        // the library, which calls its header's refresh-trigger methods as a pull and a refresh
        // run.
        mHeaderView = childById("swipe_refresh_header");
        mTargetView = childById("swipe_target");
        mFooterView = childById("swipe_load_more_footer");
        // Header and footer are drawn over the target when they slide over it.
        if (mHeaderView != null) {
            mHeaderView.bringToFront();
        }
        if (mFooterView != null) {
            mFooterView.bringToFront();
        }
        if (mTargetView instanceof RecyclerView) {
            ((RecyclerView) mTargetView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        setLoadingMore(true);
                    }
                }
            });
        }
    }

    private View childById(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    public void setSwipeStyle(int style) {
        mStyle = style;
        requestLayout();
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * true shows the header and calls onRefresh, unless refresh is disabled or a refresh or
     * load-more already runs; false hides the header.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (mRefreshing || mLoadingMore || !mRefreshEnabled) {
                return;
            }
            mRefreshing = true;
            mHeaderOffset = mHeaderHeight;
            requestLayout();
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh();
            }
        } else {
            mRefreshing = false;
            mHeaderOffset = 0;
            requestLayout();
        }
    }

    /**
     * true shows the footer and calls onLoadMore, unless load-more is disabled or a refresh or
     * load-more already runs; false completes and hides the footer.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (mLoadingMore || mRefreshing || !mLoadMoreEnabled) {
                return;
            }
            startLoadMore(true);
        } else if (mLoadingMore) {
            mLoadingMore = false;
            SwipeLoadMoreFooterLayout footer = footer();
            if (footer != null) {
                footer.onComplete();
            }
            hideFooter();
        }
    }

    private void startLoadMore(boolean automatic) {
        mLoadingMore = true;
        mFooterOffset = mFooterHeight;
        SwipeLoadMoreFooterLayout footer = footer();
        if (footer != null) {
            if (automatic) {
                footer.onPrepare();
            }
            footer.onMove(-mFooterOffset, false, automatic);
            footer.onLoadMore();
        }
        requestLayout();
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    private void hideFooter() {
        mFooterOffset = 0;
        SwipeLoadMoreFooterLayout footer = footer();
        if (footer != null) {
            footer.onReset();
        }
        requestLayout();
    }

    private SwipeLoadMoreFooterLayout footer() {
        return mFooterView instanceof SwipeLoadMoreFooterLayout ? (SwipeLoadMoreFooterLayout) mFooterView : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDrag == DRAG_NONE) {
                    startDrag(ev.getY() - mDownY);
                }
                break;
            default:
                break;
        }
        return mDrag != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mDrag == DRAG_NONE) {
                    startDrag(dy);
                }
                if (mDrag == DRAG_REFRESH) {
                    mHeaderOffset = Math.max(0, (int) ((dy - mTouchSlop) * DRAG_RATE));
                    requestLayout();
                } else if (mDrag == DRAG_LOAD_MORE) {
                    mFooterOffset = Math.max(0, (int) ((-dy - mTouchSlop) * DRAG_RATE));
                    if (footer() != null) {
                        footer().onMove(-mFooterOffset, false, false);
                    }
                    requestLayout();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishDrag();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * A pull starts only at the target's edge: down when it can't scroll further up, up when it
     * can't scroll further down.
     */
    private void startDrag(float dy) {
        if (mRefreshing || mLoadingMore || mTargetView == null) {
            return;
        }
        if (dy > mTouchSlop && mRefreshEnabled && !mTargetView.canScrollVertically(-1)) {
            mDrag = DRAG_REFRESH;
        } else if (dy < -mTouchSlop && mLoadMoreEnabled && !mTargetView.canScrollVertically(1)) {
            mDrag = DRAG_LOAD_MORE;
            if (footer() != null) {
                footer().onPrepare();
            }
        }
    }

    private void finishDrag() {
        int drag = mDrag;
        mDrag = DRAG_NONE;
        if (drag == DRAG_REFRESH) {
            if (mHeaderOffset >= (mHeaderHeight > 0 ? mHeaderHeight : mDefaultDistance)) {
                setRefreshing(true);
            } else {
                mHeaderOffset = 0;
                requestLayout();
            }
        } else if (drag == DRAG_LOAD_MORE) {
            if (footer() != null) {
                footer().onRelease();
            }
            if (mFooterOffset >= (mFooterHeight > 0 ? mFooterHeight : mDefaultDistance)) {
                startLoadMore(false);
            } else {
                hideFooter();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHeaderView != null) {
            measureChildWithMargins(mHeaderView, widthMeasureSpec, 0, unspecified, 0);
            mHeaderHeight = heightWithMargins(mHeaderView);
        }
        if (mFooterView != null) {
            measureChildWithMargins(mFooterView, widthMeasureSpec, 0, unspecified, 0);
            mFooterHeight = heightWithMargins(mFooterView);
        }
        if (mTargetView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mTargetView.getLayoutParams();
            int w = width - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
            int h = height - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
            mTargetView.measure(MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY));
        }
        // A refresh or load-more started before the first measure shows its view in full.
        if (mRefreshing) {
            mHeaderOffset = mHeaderHeight;
        }
        if (mLoadingMore) {
            mFooterOffset = mFooterHeight;
        }
    }

    private static int heightWithMargins(View view) {
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mHeaderView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int headerTop = top + mHeaderOffset - mHeaderHeight + lp.topMargin;
            mHeaderView.layout(left + lp.leftMargin, headerTop,
                    left + lp.leftMargin + mHeaderView.getMeasuredWidth(), headerTop + mHeaderView.getMeasuredHeight());
        }
        if (mTargetView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mTargetView.getLayoutParams();
            int shift = mStyle == STYLE_CLASSIC ? mHeaderOffset - mFooterOffset : 0;
            int targetTop = top + lp.topMargin + shift;
            mTargetView.layout(left + lp.leftMargin, targetTop,
                    left + lp.leftMargin + mTargetView.getMeasuredWidth(), targetTop + mTargetView.getMeasuredHeight());
        }
        if (mFooterView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mFooterView.getLayoutParams();
            int footerTop = bottom - mFooterOffset + lp.topMargin;
            mFooterView.layout(left + lp.leftMargin, footerTop,
                    left + lp.leftMargin + mFooterView.getMeasuredWidth(), footerTop + mFooterView.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
