/*
 * Returns a GoodOrderFragment_ViewBinding for the target fragment, which binds its annotated tab
 * and pager views from the source.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodOrderFragment_ViewBinder implements ViewBinder<GoodOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodOrderFragment target, Object source) {
    return new GoodOrderFragment_ViewBinding<>(target, finder, source);
  }
}
