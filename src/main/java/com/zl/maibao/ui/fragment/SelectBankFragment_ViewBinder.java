/*
 * Wraps the target fragment and view source in a SelectBankFragment_ViewBinding, whose Unbinder
 * releases the bindings.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 自动生成butterknife的代码 切不可改动
 */
public final class SelectBankFragment_ViewBinder implements ViewBinder<SelectBankFragment> {
    @Override
    public Unbinder bind(Finder finder, SelectBankFragment target, Object source) {
        return new SelectBankFragment_ViewBinding<>(target, finder, source);
    }
}
