/*
 * Butter Knife binder that builds a ModifyCodeActivity_ViewBinding for the given activity and view
 * source and returns it as the Unbinder.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyCodeActivity_ViewBinder implements ViewBinder<ModifyCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyCodeActivity target, Object source) {
    return new ModifyCodeActivity_ViewBinding<>(target, finder, source);
  }
}
