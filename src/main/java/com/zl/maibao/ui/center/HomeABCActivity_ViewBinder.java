/*
 * Butter Knife binder that builds a HomeABCActivity_ViewBinding for the given activity and view
 * source and returns it as the Unbinder.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeABCActivity_ViewBinder implements ViewBinder<HomeABCActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeABCActivity target, Object source) {
    return new HomeABCActivity_ViewBinding<>(target, finder, source);
  }
}
