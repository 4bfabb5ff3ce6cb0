/*
 * bind wraps the holder, finder and source in a SubmitOrderNameHolder_ViewBinding and returns that
 * object as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubmitOrderNameHolder_ViewBinder implements ViewBinder<SubmitOrderNameHolder> {
  @Override public Unbinder bind(Finder finder, SubmitOrderNameHolder target, Object source) {
    return new SubmitOrderNameHolder_ViewBinding<>(target, finder, source);
  }
}
