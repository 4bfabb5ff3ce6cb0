/*
 * Creates the RankingListFragment view binding for a finder and source. The returned Unbinder is
 * what later clears the two bound views.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankingListFragment_ViewBinder implements ViewBinder<RankingListFragment> {
  @Override
  public Unbinder bind(Finder finder, RankingListFragment target, Object source) {
    return new RankingListFragment_ViewBinding<>(target, finder, source);
  }
}
