/*
 * Entry point ButterKnife calls for MyScoreActivity: each bind call returns a new
 * MyScoreActivity_ViewBinding for the target and source, as its Unbinder.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyScoreActivity_ViewBinder implements ViewBinder<MyScoreActivity> {
  @Override public Unbinder bind(Finder finder, MyScoreActivity target, Object source) {
    return new MyScoreActivity_ViewBinding<>(target, finder, source);
  }
}
