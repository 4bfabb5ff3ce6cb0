/*
 * Butter Knife entry point: bind returns a new CommonToolbarActivity_ViewBinding, which fills the
 * target's toolbar field.
 */
package com.zl.maibao.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonToolbarActivity_ViewBinder implements ViewBinder<CommonToolbarActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonToolbarActivity target, Object source) {
    return new CommonToolbarActivity_ViewBinding<>(target, finder, source);
  }
}
