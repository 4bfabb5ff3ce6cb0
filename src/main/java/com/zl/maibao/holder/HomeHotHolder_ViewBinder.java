/*
 * Lets ButterKnife bind a HomeHotHolder by creating a HomeHotHolder_ViewBinding, returned as its
 * Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeHotHolder_ViewBinder implements ViewBinder<HomeHotHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeHotHolder target, Object source) {
    return new HomeHotHolder_ViewBinding<>(target, finder, source);
  }
}
