/*
 * Connects HomeRecommendHolder to ButterKnife by returning a new HomeRecommendHolder_ViewBinding
 * that binds the target's views from the source.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRecommendHolder_ViewBinder implements ViewBinder<HomeRecommendHolder> {
  @Override public Unbinder bind(Finder finder, HomeRecommendHolder target, Object source) {
    return new HomeRecommendHolder_ViewBinding<>(target, finder, source);
  }
}
