/*
 * Adapts SelectAddressHolder to ButterKnife's ViewBinder interface by returning a new
 * SelectAddressHolder_ViewBinding that binds tvAddress.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAddressHolder_ViewBinder implements ViewBinder<SelectAddressHolder> {
  @Override public Unbinder bind(Finder finder, SelectAddressHolder target, Object source) {
    return new SelectAddressHolder_ViewBinding<>(target, finder, source);
  }
}
