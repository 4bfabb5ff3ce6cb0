/*
 * Lets ButterKnife bind an AddressListHolder: bind creates an AddressListHolder_ViewBinding for
 * the given target and source and returns it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressListHolder_ViewBinder implements ViewBinder<AddressListHolder> {
  @Override public Unbinder bind(Finder finder, AddressListHolder target, Object source) {
    return new AddressListHolder_ViewBinding<>(target, finder, source);
  }
}
