package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for SwipeToLoadLayout's load-more callback: called when a load-more starts.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
