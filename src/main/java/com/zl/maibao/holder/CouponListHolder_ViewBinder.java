/*
 * Creates a CouponListHolder_ViewBinding, which looks up the holder's views at once, and returns
 * it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponListHolder_ViewBinder implements ViewBinder<CouponListHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponListHolder target, Object source) {
    return new CouponListHolder_ViewBinding<>(target, finder, source);
  }
}
