/*
 * Butter Knife binder that builds a ModifyAlipayActivity_ViewBinding for the given activity and
 * view source and returns it as the Unbinder.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyAlipayActivity_ViewBinder implements ViewBinder<ModifyAlipayActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyAlipayActivity target, Object source) {
    return new ModifyAlipayActivity_ViewBinding<>(target, finder, source);
  }
}
