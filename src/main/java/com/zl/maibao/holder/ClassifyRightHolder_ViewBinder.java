/*
 * Creates a ClassifyRightHolder_ViewBinding, which looks up the holder's views at once, and
 * returns it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifyRightHolder_ViewBinder implements ViewBinder<ClassifyRightHolder> {
  @Override
  public Unbinder bind(Finder finder, ClassifyRightHolder target, Object source) {
    return new ClassifyRightHolder_ViewBinding<>(target, finder, source);
  }
}
