/*
 * Adds the fragment's toolbar to the refresh-list binding: the superclass binds its own views
 * first, then mToolbar is found in the same source.
 */
package com.zl.maibao.ui.fragment;

import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.listfragment.MyRefreshListFragment_ViewBinding;

/**
 * Binds HomeDFragment's views from source; unbind may run only once.
 */
public class HomeDFragment_ViewBinding<T extends HomeDFragment> extends MyRefreshListFragment_ViewBinding<T> {
  public HomeDFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind runs, so mToolbar can still be nulled even if the superclass
    // drops its reference by then.
    T target = this.target;
    super.unbind();

    target.mToolbar = null;
  }
}
