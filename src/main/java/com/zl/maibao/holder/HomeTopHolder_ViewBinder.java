/*
 * Connects HomeTopHolder to ButterKnife by returning a new HomeTopHolder_ViewBinding for the
 * target and source.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeTopHolder_ViewBinder implements ViewBinder<HomeTopHolder> {
  @Override public Unbinder bind(Finder finder, HomeTopHolder target, Object source) {
    return new HomeTopHolder_ViewBinding<>(target, finder, source);
  }
}
