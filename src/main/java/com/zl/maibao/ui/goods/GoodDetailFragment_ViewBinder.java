/*
 * Used by Butter Knife to bind a GoodDetailFragment. Each bind call returns a new
 * GoodDetailFragment_ViewBinding for the given source.
 */
package com.zl.maibao.ui.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodDetailFragment_ViewBinder implements ViewBinder<GoodDetailFragment> {
  @Override public Unbinder bind(Finder finder, GoodDetailFragment target, Object source) {
    return new GoodDetailFragment_ViewBinding<>(target, finder, source);
  }
}
