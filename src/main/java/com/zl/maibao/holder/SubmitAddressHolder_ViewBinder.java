/*
 * Returns a new SubmitAddressHolder_ViewBinding built from the finder, the target holder and the
 * source, as that holder's Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubmitAddressHolder_ViewBinder implements ViewBinder<SubmitAddressHolder> {
  @Override
  public Unbinder bind(Finder finder, SubmitAddressHolder target, Object source) {
    return new SubmitAddressHolder_ViewBinding<>(target, finder, source);
  }
}
