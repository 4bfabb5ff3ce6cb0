/*
 * Builds the binding for a MyCodeActivity and returns it as the Unbinder used to release the
 * views.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCodeActivity_ViewBinder implements ViewBinder<MyCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCodeActivity target, Object source) {
    return new MyCodeActivity_ViewBinding<>(target, finder, source);
  }
}
