/*
 * ButterKnife entry point for DetailBottomHolder: bind creates a DetailBottomHolder_ViewBinding
 * over the source and returns it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailBottomHolder_ViewBinder implements ViewBinder<DetailBottomHolder> {
  @Override public Unbinder bind(Finder finder, DetailBottomHolder target, Object source) {
    return new DetailBottomHolder_ViewBinding<>(target, finder, source);
  }
}
