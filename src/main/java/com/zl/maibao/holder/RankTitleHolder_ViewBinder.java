/*
 * Creates the view binding for a RankTitleHolder, which assigns its views at once; the returned
 * Unbinder clears them.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankTitleHolder_ViewBinder implements ViewBinder<RankTitleHolder> {
  @Override public Unbinder bind(Finder finder, RankTitleHolder target, Object source) {
    return new RankTitleHolder_ViewBinding<>(target, finder, source);
  }
}
