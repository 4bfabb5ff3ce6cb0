/*
 * ButterKnife entry point for GoodDetailTopHolder: bind creates a GoodDetailTopHolder_ViewBinding
 * over the source and returns it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodDetailTopHolder_ViewBinder implements ViewBinder<GoodDetailTopHolder> {
  @Override public Unbinder bind(Finder finder, GoodDetailTopHolder target, Object source) {
    return new GoodDetailTopHolder_ViewBinding<>(target, finder, source);
  }
}
