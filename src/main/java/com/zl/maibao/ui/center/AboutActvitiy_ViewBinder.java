/*
 * Builds an AboutActvitiy_ViewBinding for the given target and view source, and returns it as the
 * Unbinder that later clears those fields.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutActvitiy_ViewBinder implements ViewBinder<AboutActvitiy> {
  @Override
  public Unbinder bind(Finder finder, AboutActvitiy target, Object source) {
    return new AboutActvitiy_ViewBinding<>(target, finder, source);
  }
}
