/*
 * bind creates a TeamListHolder_ViewBinding, which fills the holder's ten view fields, and returns
 * it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamListHolder_ViewBinder implements ViewBinder<TeamListHolder> {
  @Override public Unbinder bind(Finder finder, TeamListHolder target, Object source) {
    return new TeamListHolder_ViewBinding<>(target, finder, source);
  }
}
