/*
 * Creates the binding that attaches PayResultActivit's views and close-button handler to the given
 * source.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayResultActivit_ViewBinder implements ViewBinder<PayResultActivit> {
  @Override
  public Unbinder bind(Finder finder, PayResultActivit target, Object source) {
    return new PayResultActivit_ViewBinding<>(target, finder, source);
  }
}
