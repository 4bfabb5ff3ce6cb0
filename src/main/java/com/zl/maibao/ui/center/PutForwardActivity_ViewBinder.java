/*
 * Gives Butter Knife the binder for PutForwardActivity: bind constructs a
 * PutForwardActivity_ViewBinding over the target and its view source.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class PutForwardActivity_ViewBinder implements ViewBinder<PutForwardActivity> {
  @Override
  public Unbinder bind(Finder finder, PutForwardActivity target, Object source) {
    return new PutForwardActivity_ViewBinding<>(target, finder, source);
  }
}
