/*
 * Factory that ButterKnife calls to create a ShopCartFragment_ViewBinding for a given fragment and
 * view source.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopCartFragment_ViewBinder implements ViewBinder<ShopCartFragment> {
    @Override
    public Unbinder bind(Finder finder, ShopCartFragment target, Object source) {
        return new ShopCartFragment_ViewBinding<>(target, finder, source);
    }
}
