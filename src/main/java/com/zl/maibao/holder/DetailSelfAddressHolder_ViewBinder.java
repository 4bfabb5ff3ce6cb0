/*
 * ButterKnife entry point for DetailSelfAddressHolder: bind creates a
 * DetailSelfAddressHolder_ViewBinding over the source and returns it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailSelfAddressHolder_ViewBinder implements ViewBinder<DetailSelfAddressHolder> {
  @Override public Unbinder bind(Finder finder, DetailSelfAddressHolder target, Object source) {
    return new DetailSelfAddressHolder_ViewBinding<>(target, finder, source);
  }
}
