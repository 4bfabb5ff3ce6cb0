package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for DetailTitleHolder: bind creates a DetailTitleHolder_ViewBinding over
 * the source and returns it as the Unbinder.
 */
public final class DetailTitleHolder_ViewBinder implements ViewBinder<DetailTitleHolder> {
  @Override public Unbinder bind(Finder finder, DetailTitleHolder target, Object source) {
    return new DetailTitleHolder_ViewBinding<>(target, finder, source);
  }
}
