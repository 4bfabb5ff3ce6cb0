/*
 * Returns a HomeDFragment_ViewBinding for the target fragment, which binds the toolbar view from
 * the source.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeDFragment_ViewBinder implements ViewBinder<HomeDFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeDFragment target, Object source) {
    return new HomeDFragment_ViewBinding<>(target, finder, source);
  }
}
