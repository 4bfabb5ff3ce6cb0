/*
 * Butter Knife entry point: bind creates an UpgradeAreaActivity_ViewBinding for the target and
 * returns it as the Unbinder that releases the views later.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * <pre>
 *    desc   : 升级区域代理
 * </pre>
 */
public final class UpgradeAreaActivity_ViewBinder implements ViewBinder<UpgradeAreaActivity> {
  @Override
  public Unbinder bind(Finder finder, UpgradeAreaActivity target, Object source) {
    return new UpgradeAreaActivity_ViewBinding<>(target, finder, source);
  }
}
