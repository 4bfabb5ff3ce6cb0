/*
 * Lets ButterKnife bind a HomeCommidyHolder by creating a HomeCommidyHolder_ViewBinding, which is
 * returned as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeCommidyHolder_ViewBinder implements ViewBinder<HomeCommidyHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeCommidyHolder target, Object source) {
    return new HomeCommidyHolder_ViewBinding<>(target, finder, source);
  }
}
