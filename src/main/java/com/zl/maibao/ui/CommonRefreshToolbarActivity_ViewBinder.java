/*
 * Butter Knife entry point: bind wraps the target in a new
 * CommonRefreshToolbarActivity_ViewBinding, whose constructor fills the toolbar field.
 */
package com.zl.maibao.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonRefreshToolbarActivity_ViewBinder implements ViewBinder<CommonRefreshToolbarActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonRefreshToolbarActivity target, Object source) {
    return new CommonRefreshToolbarActivity_ViewBinding<>(target, finder, source);
  }
}
