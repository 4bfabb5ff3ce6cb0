package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for SwipeToLoadLayout's refresh callback: called when a refresh starts.
 */
public interface OnRefreshListener {
    void onRefresh();
}
