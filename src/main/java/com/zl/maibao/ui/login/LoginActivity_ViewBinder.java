/*
 * Implements Butter Knife's ViewBinder for LoginActivity by returning a new
 * LoginActivity_ViewBinding as the Unbinder.
 */
package com.zl.maibao.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding(target, finder, source);
  }
}
