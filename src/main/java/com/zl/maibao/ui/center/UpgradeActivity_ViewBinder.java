package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands UpgradeActivity to its binding: bind builds an UpgradeActivity_ViewBinding and returns it
 * as the Unbinder.
 */
public final class UpgradeActivity_ViewBinder implements ViewBinder<UpgradeActivity> {
  @Override public Unbinder bind(Finder finder, UpgradeActivity target, Object source) {
    return new UpgradeActivity_ViewBinding<>(target, finder, source);
  }
}
