/*
 * Creates the view binding for a RankListHolder, which assigns its views at once; the returned
 * Unbinder clears them.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankListHolder_ViewBinder implements ViewBinder<RankListHolder> {
  @Override public Unbinder bind(Finder finder, RankListHolder target, Object source) {
    return new RankListHolder_ViewBinding<>(target, finder, source);
  }
}
