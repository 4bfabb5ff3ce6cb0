/*
 * Butter Knife entry point: bind wraps the target in a new WebViewContentActivity_ViewBinding,
 * which fills its views.
 */
package com.zl.maibao.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewContentActivity_ViewBinder implements ViewBinder<WebViewContentActivity> {
  @Override
  public Unbinder bind(Finder finder, WebViewContentActivity target, Object source) {
    return new WebViewContentActivity_ViewBinding<>(target, finder, source);
  }
}
