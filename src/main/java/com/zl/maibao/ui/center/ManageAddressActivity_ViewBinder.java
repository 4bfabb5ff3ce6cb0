/*
 * Butter Knife binder that builds a ManageAddressActivity_ViewBinding for the given activity and
 * view source and returns it as the Unbinder.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageAddressActivity_ViewBinder implements ViewBinder<ManageAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, ManageAddressActivity target, Object source) {
    return new ManageAddressActivity_ViewBinding<>(target, finder, source);
  }
}
