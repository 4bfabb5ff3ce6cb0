/*
 * Returns a new StoreListHolder_ViewBinding built from the finder, the target holder and the
 * source, as that holder's Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreListHolder_ViewBinder implements ViewBinder<StoreListHolder> {
  @Override
  public Unbinder bind(Finder finder, StoreListHolder target, Object source) {
    return new StoreListHolder_ViewBinding<>(target, finder, source);
  }
}
