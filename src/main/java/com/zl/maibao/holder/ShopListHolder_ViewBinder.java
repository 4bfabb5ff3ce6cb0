/*
 * Returns a new ShopListHolder_ViewBinding for the holder, which finds its views and wires its
 * click listeners.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopListHolder_ViewBinder implements ViewBinder<ShopListHolder> {
  @Override
  public Unbinder bind(Finder finder, ShopListHolder target, Object source) {
    return new ShopListHolder_ViewBinding<>(target, finder, source);
  }
}
