/*
 * Links SearchFragment's annotated fields to views found in the given source, and routes clicks on
 * the search button to SearchFragment.onClick through a debouncing listener. unbind reverses this
 * by clearing each field and the click listener, and it may run only once per binding.
 */
package com.zl.maibao.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.mylibrary.swipetoload.GoogleCircleProgressView;
import com.example.mylibrary.widget.EmptyLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zl.maibao.R;

/**
 * 自动生成butterknife的代码 切不可改动
 */
public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
    protected T target;

    private View btnBarSearchView;

    /**
     * Each lookup requires its view to be present. The quoted description names the field in the
     * error raised when the id is missing or the view has another type.
     */
    public SearchFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.etSearch = finder.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // The search button is looked up once as a plain View, so the same instance receives the
        // listener and is kept in btnBarSearchView for unbind.
        view = finder.findRequiredView(source, R.id.btn_bar_search, "field 'btnBarSearch' and method 'onClick'");
        target.btnBarSearch = finder.castView(view, R.id.btn_bar_search, "field 'btnBarSearch'", ImageButton.class);
        btnBarSearchView = view;
        // DebouncingOnClickListener lets a quick double tap reach onClick only once, so one tap
        // starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.googleProgress = finder.findRequiredViewAsType(source, R.id.googleProgress, "field 'googleProgress'", GoogleCircleProgressView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        target.progressbar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", SpinKitView.class);
        target.ivSuccess = finder.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
        target.tvLoadMore = finder.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
        target.swipeToLoadLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.emptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws, so a binding is released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etSearch = null;
        target.btnBarSearch = null;
        target.googleProgress = null;
        target.recyclerView = null;
        target.progressbar = null;
        target.ivSuccess = null;
        target.tvLoadMore = null;
        target.swipeToLoadLayout = null;
        target.emptyLayout = null;

        // The listener captured target, so removing it drops that reference from the button.
        btnBarSearchView.setOnClickListener(null);
        btnBarSearchView = null;

        this.target = null;
    }
}
