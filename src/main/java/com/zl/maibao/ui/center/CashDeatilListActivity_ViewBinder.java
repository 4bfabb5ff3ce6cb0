/*
 * Binds a CashDeatilListActivity by constructing its CashDeatilListActivity_ViewBinding, which is
 * returned as the Unbinder that later clears the views.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashDeatilListActivity_ViewBinder implements ViewBinder<CashDeatilListActivity> {
  @Override
  public Unbinder bind(Finder finder, CashDeatilListActivity target, Object source) {
    return new CashDeatilListActivity_ViewBinding<>(target, finder, source);
  }
}
