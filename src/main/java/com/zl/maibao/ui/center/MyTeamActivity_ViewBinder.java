/*
 * Entry point ButterKnife calls for MyTeamActivity: each bind call returns a new
 * MyTeamActivity_ViewBinding for the target and source, as its Unbinder.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTeamActivity_ViewBinder implements ViewBinder<MyTeamActivity> {
  @Override public Unbinder bind(Finder finder, MyTeamActivity target, Object source) {
    return new MyTeamActivity_ViewBinding<>(target, finder, source);
  }
}
