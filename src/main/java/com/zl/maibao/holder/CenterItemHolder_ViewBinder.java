/*
 * ButterKnife ViewBinder for CenterItemHolder: it creates a CenterItemHolder_ViewBinding for the
 * target and returns it as that binding's Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CenterItemHolder_ViewBinder implements ViewBinder<CenterItemHolder> {
  @Override public Unbinder bind(Finder finder, CenterItemHolder target, Object source) {
    return new CenterItemHolder_ViewBinding<>(target, finder, source);
  }
}
