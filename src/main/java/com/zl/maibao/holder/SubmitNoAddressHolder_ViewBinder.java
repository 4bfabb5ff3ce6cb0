/*
 * bind wraps the holder, finder and source in a SubmitNoAddressHolder_ViewBinding and returns that
 * object as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubmitNoAddressHolder_ViewBinder implements ViewBinder<SubmitNoAddressHolder> {
  @Override public Unbinder bind(Finder finder, SubmitNoAddressHolder target, Object source) {
    return new SubmitNoAddressHolder_ViewBinding<>(target, finder, source);
  }
}
