/*
 * Adapts SelectBankHolder to ButterKnife's ViewBinder interface by returning a new
 * SelectBankHolder_ViewBinding that binds tvAddress.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectBankHolder_ViewBinder implements ViewBinder<SelectBankHolder> {
  @Override public Unbinder bind(Finder finder, SelectBankHolder target, Object source) {
    return new SelectBankHolder_ViewBinding<>(target, finder, source);
  }
}
