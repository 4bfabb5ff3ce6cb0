/*
 * Lets ButterKnife bind a HomeColumnHolder by creating a HomeColumnHolder_ViewBinding for the
 * target, finder and source, returned as its Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeColumnHolder_ViewBinder implements ViewBinder<HomeColumnHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeColumnHolder target, Object source) {
    return new HomeColumnHolder_ViewBinding<>(target, finder, source);
  }
}
