/*
 * Supplies the footer view for a swipe-to-load list, and the base layout calls its callbacks as
 * the load-more gesture goes on. onFinishInflate looks up the label, the success icon and the
 * spinner, so it must run before any callback. onMove switches the label between two prompts by
 * comparing the drag distance with the footer height. onLoadMore shows the spinner, and onComplete
 * swaps it for the success icon. onPrepare and onReset hide that icon again for the next cycle.
 */
package com.example.mylibrary.swipetoload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.example.mylibrary.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class ClassicLoadMoreFooterView extends SwipeLoadMoreFooterLayout {
    private TextView tvLoadMore;
    private ImageView ivSuccess;
    private SpinKitView progressBar;

    /**
     * Drag distance in pixels at which the prompt changes, read once from a dimension resource.
     */
    private int mFooterHeight;

    public ClassicLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFooterHeight = getResources().getDimensionPixelOffset(R.dimen.load_more_footer_height_classic);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvLoadMore = (TextView) findViewById(R.id.tvLoadMore);
        ivSuccess = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (SpinKitView) findViewById(R.id.progressbar);

    }

    @Override
    public void onPrepare() {
        // Clears the success icon left over from the previous completed load.
        ivSuccess.setVisibility(GONE);

    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // Once loading has completed, later move events leave the finished label and icon in
        // place.
        if (!isComplete) {
            ivSuccess.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            // The offset is negated before the comparison. With a footer height of 60 px, y = -70
            // gives 70 ≥ 60 and shows the release text. y = -30 shows the pull text instead.
            if (-y >= mFooterHeight) {
                tvLoadMore.setText("释放加载更多");
            } else {
                tvLoadMore.setText("上拉加载");
            }
        }
    }

    @Override
    public void onLoadMore() {
        tvLoadMore.setText("加载中...");
        // The spinner stays visible until onComplete hides it, or until the next move event that
        // arrives before completion.
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {
        tvLoadMore.setText("加载完成");
        progressBar.setVisibility(GONE);
        ivSuccess.setVisibility(VISIBLE);

    }

    @Override
    public void onReset() {
        ivSuccess.setVisibility(GONE);

    }
}
