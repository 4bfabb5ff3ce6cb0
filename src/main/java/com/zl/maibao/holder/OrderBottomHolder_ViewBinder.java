/*
 * Creates the view binding for an OrderBottomHolder, which assigns the holder's views at once; the
 * returned Unbinder clears them.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderBottomHolder_ViewBinder implements ViewBinder<OrderBottomHolder> {
  @Override public Unbinder bind(Finder finder, OrderBottomHolder target, Object source) {
    return new OrderBottomHolder_ViewBinding<>(target, finder, source);
  }
}
