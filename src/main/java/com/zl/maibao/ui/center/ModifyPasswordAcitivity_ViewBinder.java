/*
 * Builds the binding for a ModifyPasswordAcitivity; the returned Unbinder must be kept to release
 * the views later.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPasswordAcitivity_ViewBinder implements ViewBinder<ModifyPasswordAcitivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyPasswordAcitivity target, Object source) {
    return new ModifyPasswordAcitivity_ViewBinding<>(target, finder, source);
  }
}
