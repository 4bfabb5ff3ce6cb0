/*
 * Creates the view binding for an OrderListHolder, which assigns its views and click listeners at
 * once; the returned Unbinder clears them.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderListHolder_ViewBinder implements ViewBinder<OrderListHolder> {
  @Override public Unbinder bind(Finder finder, OrderListHolder target, Object source) {
    return new OrderListHolder_ViewBinding<>(target, finder, source);
  }
}
