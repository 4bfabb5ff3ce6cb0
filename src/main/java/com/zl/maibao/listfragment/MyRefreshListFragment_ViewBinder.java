/*
 * Butter Knife entry point: bind returns a new MyRefreshListFragment_ViewBinding for the target,
 * and the caller keeps that Unbinder.
 */
package com.zl.maibao.listfragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyRefreshListFragment_ViewBinder implements ViewBinder<MyRefreshListFragment> {
  @Override public Unbinder bind(Finder finder, MyRefreshListFragment target, Object source) {
    return new MyRefreshListFragment_ViewBinding<>(target, finder, source);
  }
}
