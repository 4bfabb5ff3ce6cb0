/*
 * Butter Knife binder for GoodMainActivity; bind passes the target, finder and source to
 * GoodMainActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zl.maibao;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodMainActivity_ViewBinder implements ViewBinder<GoodMainActivity> {
  @Override public Unbinder bind(Finder finder, GoodMainActivity target, Object source) {
    return new GoodMainActivity_ViewBinding<>(target, finder, source);
  }
}
