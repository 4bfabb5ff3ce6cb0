/*
 * Binds an AddBankActivity by constructing its AddBankActivity_ViewBinding, which is returned as
 * the Unbinder that later clears the views.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddBankActivity_ViewBinder implements ViewBinder<AddBankActivity> {
  @Override
  public Unbinder bind(Finder finder, AddBankActivity target, Object source) {
    return new AddBankActivity_ViewBinding<>(target, finder, source);
  }
}
