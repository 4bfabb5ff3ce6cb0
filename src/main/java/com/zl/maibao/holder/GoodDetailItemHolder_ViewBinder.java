/*
 * ButterKnife entry point for GoodDetailItemHolder: bind creates a
 * GoodDetailItemHolder_ViewBinding over the source and returns it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodDetailItemHolder_ViewBinder implements ViewBinder<GoodDetailItemHolder> {
  @Override public Unbinder bind(Finder finder, GoodDetailItemHolder target, Object source) {
    return new GoodDetailItemHolder_ViewBinding<>(target, finder, source);
  }
}
