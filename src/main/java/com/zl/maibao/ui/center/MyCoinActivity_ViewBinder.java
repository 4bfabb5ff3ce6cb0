/*
 * Builds the binding for a MyCoinActivity and returns it as the Unbinder used to release the
 * views.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCoinActivity_ViewBinder implements ViewBinder<MyCoinActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCoinActivity target, Object source) {
    return new MyCoinActivity_ViewBinding<>(target, finder, source);
  }
}
