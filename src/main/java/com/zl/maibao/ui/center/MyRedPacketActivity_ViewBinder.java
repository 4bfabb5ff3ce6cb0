/*
 * Entry point ButterKnife calls for MyRedPacketActivity: each bind call returns a new
 * MyRedPacketActivity_ViewBinding for the target and source, as its Unbinder.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyRedPacketActivity_ViewBinder implements ViewBinder<MyRedPacketActivity> {
  @Override public Unbinder bind(Finder finder, MyRedPacketActivity target, Object source) {
    return new MyRedPacketActivity_ViewBinding<>(target, finder, source);
  }
}
