package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands StoreListActivity to its binding: bind builds a StoreListActivity_ViewBinding and returns
 * it as the Unbinder.
 */
public final class StoreListActivity_ViewBinder implements ViewBinder<StoreListActivity> {
  @Override public Unbinder bind(Finder finder, StoreListActivity target, Object source) {
    return new StoreListActivity_ViewBinding<>(target, finder, source);
  }
}
