/*
 * Butter Knife binder that builds a GetRedPacketActivity_ViewBinding for the given activity and
 * view source and returns it as the Unbinder.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GetRedPacketActivity_ViewBinder implements ViewBinder<GetRedPacketActivity> {
  @Override public Unbinder bind(Finder finder, GetRedPacketActivity target, Object source) {
    return new GetRedPacketActivity_ViewBinding<>(target, finder, source);
  }
}
