/*
 * Hooks BankListHolder into ButterKnife: bind returns a new BankListHolder_ViewBinding for the
 * given target and source as its Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankListHolder_ViewBinder implements ViewBinder<BankListHolder> {
  @Override public Unbinder bind(Finder finder, BankListHolder target, Object source) {
    return new BankListHolder_ViewBinding<>(target, finder, source);
  }
}
