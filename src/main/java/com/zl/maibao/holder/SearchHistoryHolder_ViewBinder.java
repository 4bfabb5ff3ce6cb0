/*
 * Adapts SearchHistoryHolder to ButterKnife's ViewBinder interface by returning a new
 * SearchHistoryHolder_ViewBinding that does the view lookups.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchHistoryHolder_ViewBinder implements ViewBinder<SearchHistoryHolder> {
  @Override public Unbinder bind(Finder finder, SearchHistoryHolder target, Object source) {
    return new SearchHistoryHolder_ViewBinding<>(target, finder, source);
  }
}
