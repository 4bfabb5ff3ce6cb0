/*
 * Connects MoneyListHolder to ButterKnife by returning a new MoneyListHolder_ViewBinding that
 * binds the target's views from the source.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoneyListHolder_ViewBinder implements ViewBinder<MoneyListHolder> {
  @Override public Unbinder bind(Finder finder, MoneyListHolder target, Object source) {
    return new MoneyListHolder_ViewBinding<>(target, finder, source);
  }
}
