/*
 * Same shape as HomeDFragment's binding: the refresh-list superclass binds first, then this class
 * adds mToolbar from the same source.
 */
package com.zl.maibao.ui.fragment;

import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.listfragment.MyRefreshListFragment_ViewBinding;

/**
 * Binds HomeMoreFragment's views from source; unbind may run only once.
 */
public class HomeMoreFragment_ViewBinding<T extends HomeMoreFragment> extends MyRefreshListFragment_ViewBinding<T> {
  public HomeMoreFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
  }

  @Override
  public void unbind() {
    // Held locally across super.unbind so mToolbar can be nulled on the fragment afterwards.
    T target = this.target;
    super.unbind();

    target.mToolbar = null;
  }
}
