/*
 * Butter Knife entry point: bind creates an AddressSelectFragment_ViewBinding for the target and
 * returns it as the Unbinder that releases the views later.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * <pre>
 *    desc   : 收货方式选择
 * </pre>
 */
public final class AddressSelectFragment_ViewBinder implements ViewBinder<AddressSelectFragment> {
  @Override
  public Unbinder bind(Finder finder, AddressSelectFragment target, Object source) {
    return new AddressSelectFragment_ViewBinding<>(target, finder, source);
  }
}
