/*
 * Implements Butter Knife's ViewBinder for RegisterActivity by returning a new
 * RegisterActivity_ViewBinding as the Unbinder.
 */
package com.zl.maibao.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterActivity target, Object source) {
    return new RegisterActivity_ViewBinding(target, finder, source);
  }
}
