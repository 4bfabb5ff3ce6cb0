package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that builds the binding filling this holder's view fields.
 */
public final class HomeTitleHolder_ViewBinder implements ViewBinder<HomeTitleHolder> {
  @Override public Unbinder bind(Finder finder, HomeTitleHolder target, Object source) {
    return new HomeTitleHolder_ViewBinding<>(target, finder, source);
  }
}
