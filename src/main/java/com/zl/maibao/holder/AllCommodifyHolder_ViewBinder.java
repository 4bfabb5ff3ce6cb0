/*
 * Connects AllCommodifyHolder to ButterKnife: bind creates an AllCommodifyHolder_ViewBinding for
 * the target and source and returns it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllCommodifyHolder_ViewBinder implements ViewBinder<AllCommodifyHolder> {
  @Override public Unbinder bind(Finder finder, AllCommodifyHolder target, Object source) {
    return new AllCommodifyHolder_ViewBinding<>(target, finder, source);
  }
}
