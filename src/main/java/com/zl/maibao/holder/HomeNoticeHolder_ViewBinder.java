/*
 * Connects HomeNoticeHolder to ButterKnife by returning a new HomeNoticeHolder_ViewBinding that
 * binds the target's views from the given source.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeNoticeHolder_ViewBinder implements ViewBinder<HomeNoticeHolder> {
  @Override public Unbinder bind(Finder finder, HomeNoticeHolder target, Object source) {
    return new HomeNoticeHolder_ViewBinding<>(target, finder, source);
  }
}
