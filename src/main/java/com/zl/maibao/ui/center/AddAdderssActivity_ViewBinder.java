/*
 * Builds the AddAdderssActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder that clears it.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAdderssActivity_ViewBinder implements ViewBinder<AddAdderssActivity> {
  @Override
  public Unbinder bind(Finder finder, AddAdderssActivity target, Object source) {
    return new AddAdderssActivity_ViewBinding<>(target, finder, source);
  }
}
