/*
 * Adapts RedListHolder to ButterKnife's ViewBinder interface by returning a new
 * RedListHolder_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedListHolder_ViewBinder implements ViewBinder<RedListHolder> {
  @Override public Unbinder bind(Finder finder, RedListHolder target, Object source) {
    return new RedListHolder_ViewBinding<>(target, finder, source);
  }
}
