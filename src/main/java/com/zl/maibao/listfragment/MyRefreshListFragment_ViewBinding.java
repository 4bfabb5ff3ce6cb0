/*
 * Connects a MyRefreshListFragment to its pull-to-refresh container, the list inside it and an
 * empty-state layout, and clears all three on unbind.
 */
package com.zl.maibao.listfragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.mylibrary.widget.EmptyLayout;
import com.zl.maibao.R;

/**
 * Binds MyRefreshListFragment's views from source; unbind may run only once.
 */
public class MyRefreshListFragment_ViewBinding<T extends MyRefreshListFragment> implements Unbinder {
  protected T target;

  public MyRefreshListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipeToLoadLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The field is recyclerView but the id is swipe_target, the id SwipeToLoadLayout uses to find
    // its scrolling child, so renaming the id in the layout would break both this lookup and the
    // refresh container.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.emptyLayout = null;

    this.target = null;
  }
}
