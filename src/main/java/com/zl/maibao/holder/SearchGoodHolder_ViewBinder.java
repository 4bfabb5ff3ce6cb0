/*
 * Adapts SearchGoodHolder to ButterKnife's ViewBinder interface by returning a new
 * SearchGoodHolder_ViewBinding that performs the lookups and later unbinding.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchGoodHolder_ViewBinder implements ViewBinder<SearchGoodHolder> {
  @Override public Unbinder bind(Finder finder, SearchGoodHolder target, Object source) {
    return new SearchGoodHolder_ViewBinding<>(target, finder, source);
  }
}
