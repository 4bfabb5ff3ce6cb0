/*
 * ButterKnife entry point for DetailAddressHolder: bind passes the target, finder and source to a
 * new DetailAddressHolder_ViewBinding and returns it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailAddressHolder_ViewBinder implements ViewBinder<DetailAddressHolder> {
  @Override public Unbinder bind(Finder finder, DetailAddressHolder target, Object source) {
    return new DetailAddressHolder_ViewBinding<>(target, finder, source);
  }
}
