/*
 * ButterKnife entry point for DetailGoodHolder: bind builds a DetailGoodHolder_ViewBinding over
 * the source and returns it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailGoodHolder_ViewBinder implements ViewBinder<DetailGoodHolder> {
  @Override public Unbinder bind(Finder finder, DetailGoodHolder target, Object source) {
    return new DetailGoodHolder_ViewBinding<>(target, finder, source);
  }
}
