/*
 * Returns a new StoreListNoJlHolder_ViewBinding built from the finder, the target holder and the
 * source, as that holder's Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreListNoJlHolder_ViewBinder implements ViewBinder<StoreListNoJlHolder> {
  @Override
  public Unbinder bind(Finder finder, StoreListNoJlHolder target, Object source) {
    return new StoreListNoJlHolder_ViewBinding<>(target, finder, source);
  }
}
