/*
 * Binds a FoundPasswordActivity by constructing its FoundPasswordActivity_ViewBinding, which is
 * returned as the Unbinder that later clears the views.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FoundPasswordActivity_ViewBinder implements ViewBinder<FoundPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, FoundPasswordActivity target, Object source) {
    return new FoundPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
