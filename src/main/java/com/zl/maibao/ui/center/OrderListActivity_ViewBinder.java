/*
 * Entry point ButterKnife calls for OrderListActivity: each bind call returns a new
 * OrderListActivity_ViewBinding for the target and source, as its Unbinder.
 */
package com.zl.maibao.ui.center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListActivity_ViewBinder implements ViewBinder<OrderListActivity> {
  @Override public Unbinder bind(Finder finder, OrderListActivity target, Object source) {
    return new OrderListActivity_ViewBinding<>(target, finder, source);
  }
}
