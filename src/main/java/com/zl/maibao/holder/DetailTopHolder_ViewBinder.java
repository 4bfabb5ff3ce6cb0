package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for DetailTopHolder: bind creates a DetailTopHolder_ViewBinding over the
 * source and returns it as the Unbinder.
 */
public final class DetailTopHolder_ViewBinder implements ViewBinder<DetailTopHolder> {
  @Override public Unbinder bind(Finder finder, DetailTopHolder target, Object source) {
    return new DetailTopHolder_ViewBinding<>(target, finder, source);
  }
}
