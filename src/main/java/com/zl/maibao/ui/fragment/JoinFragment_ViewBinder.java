/*
 * Binds the fragment's views and click handlers by creating a new JoinFragment_ViewBinding on each
 * call and returning it as the Unbinder.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JoinFragment_ViewBinder implements ViewBinder<JoinFragment> {
  @Override
  public Unbinder bind(Finder finder, JoinFragment target, Object source) {
    return new JoinFragment_ViewBinding<>(target, finder, source);
  }
}
