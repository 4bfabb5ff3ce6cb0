/*
 * Returns a new SubmitListHolder_ViewBinding built from the finder, the target holder and the
 * source, as that holder's Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubmitListHolder_ViewBinder implements ViewBinder<SubmitListHolder> {
  @Override
  public Unbinder bind(Finder finder, SubmitListHolder target, Object source) {
    return new SubmitListHolder_ViewBinding<>(target, finder, source);
  }
}
