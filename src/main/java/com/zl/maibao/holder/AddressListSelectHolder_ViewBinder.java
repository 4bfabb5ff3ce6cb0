/*
 * Gives ButterKnife a way to bind an AddressListSelectHolder: bind wraps target and source in a
 * new AddressListSelectHolder_ViewBinding and returns it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressListSelectHolder_ViewBinder implements ViewBinder<AddressListSelectHolder> {
  @Override public Unbinder bind(Finder finder, AddressListSelectHolder target, Object source) {
    return new AddressListSelectHolder_ViewBinding<>(target, finder, source);
  }
}
