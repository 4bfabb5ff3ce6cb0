/*
 * Sets a HomeABCActivity's toolbar, tab strip and pager fields from source and nulls them on
 * unbind; none of them gets a listener here.
 */
package com.zl.maibao.ui.center;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

/**
 * Binds HomeABCActivity's views from source; unbind may run only once.
 */
public class HomeABCActivity_ViewBinding<T extends HomeABCActivity> implements Unbinder {
  protected T target;

  public HomeABCActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so a layout without any of these three ids, or with another view
    // type under one, throws here.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.myTab = finder.findRequiredViewAsType(source, R.id.myTab, "field 'myTab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.myTab = null;
    target.viewPager = null;

    this.target = null;
  }
}
