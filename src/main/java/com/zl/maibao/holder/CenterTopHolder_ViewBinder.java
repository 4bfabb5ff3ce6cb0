/*
 * ButterKnife ViewBinder for CenterTopHolder: it creates a CenterTopHolder_ViewBinding for the
 * target and returns it as that binding's Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterTopHolder_ViewBinder implements ViewBinder<CenterTopHolder> {
  @Override public Unbinder bind(Finder finder, CenterTopHolder target, Object source) {
    return new CenterTopHolder_ViewBinding<>(target, finder, source);
  }
}
