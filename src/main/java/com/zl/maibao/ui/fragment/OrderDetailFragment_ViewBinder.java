/*
 * Creates the OrderDetailFragment view binding for a finder and source. The returned Unbinder
 * later releases those views and listeners.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailFragment_ViewBinder implements ViewBinder<OrderDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderDetailFragment target, Object source) {
    return new OrderDetailFragment_ViewBinding<>(target, finder, source);
  }
}
