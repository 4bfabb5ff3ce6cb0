/*
 * Returns a ClassifyFragment_ViewBinding for the target fragment, which binds its annotated views
 * and click handler from the source.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifyFragment_ViewBinder implements ViewBinder<ClassifyFragment> {
  @Override
  public Unbinder bind(Finder finder, ClassifyFragment target, Object source) {
    return new ClassifyFragment_ViewBinding<>(target, finder, source);
  }
}
