/*
 * ButterKnife ViewBinder for CenterOrderHolder: it creates a CenterOrderHolder_ViewBinding for the
 * target and returns it as that binding's Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterOrderHolder_ViewBinder implements ViewBinder<CenterOrderHolder> {
  @Override public Unbinder bind(Finder finder, CenterOrderHolder target, Object source) {
    return new CenterOrderHolder_ViewBinding<>(target, finder, source);
  }
}
