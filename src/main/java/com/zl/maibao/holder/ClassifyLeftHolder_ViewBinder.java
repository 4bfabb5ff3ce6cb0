/*
 * ButterKnife ViewBinder for ClassifyLeftHolder: it creates a ClassifyLeftHolder_ViewBinding for
 * the target and returns it as that binding's Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifyLeftHolder_ViewBinder implements ViewBinder<ClassifyLeftHolder> {
  @Override public Unbinder bind(Finder finder, ClassifyLeftHolder target, Object source) {
    return new ClassifyLeftHolder_ViewBinding<>(target, finder, source);
  }
}
