/*
 * Creates the MyTeamFragment view binding for a finder and source. The returned Unbinder is what
 * later releases those views.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTeamFragment_ViewBinder implements ViewBinder<MyTeamFragment> {
  @Override
  public Unbinder bind(Finder finder, MyTeamFragment target, Object source) {
    return new MyTeamFragment_ViewBinding<>(target, finder, source);
  }
}
