/*
 * Binds the title text and toolbar of RankingListFragment by resource id in the constructor, and
 * sets both fields back to null in unbind. No listeners are attached. A second unbind throws
 * because target is already null.
 */
package com.zl.maibao.ui.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBarNoLine;
import com.zl.maibao.R;

public class RankingListFragment_ViewBinding<T extends RankingListFragment> implements Unbinder {
  protected T target;

  public RankingListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBarNoLine.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;

    this.target = null;
  }
}
