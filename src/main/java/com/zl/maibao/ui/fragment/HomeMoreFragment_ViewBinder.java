/*
 * Binds the toolbar by creating a new HomeMoreFragment_ViewBinding on each call and returning it
 * as the Unbinder.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeMoreFragment_ViewBinder implements ViewBinder<HomeMoreFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeMoreFragment target, Object source) {
    return new HomeMoreFragment_ViewBinding<>(target, finder, source);
  }
}
