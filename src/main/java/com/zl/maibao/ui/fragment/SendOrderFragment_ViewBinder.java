/*
 * Wraps the target fragment and view source in a SendOrderFragment_ViewBinding, whose Unbinder
 * releases the bindings.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 自动生成butterknife的代码 切不可改动
 */
public final class SendOrderFragment_ViewBinder implements ViewBinder<SendOrderFragment> {
    @Override
    public Unbinder bind(Finder finder, SendOrderFragment target, Object source) {
        return new SendOrderFragment_ViewBinding<>(target, finder, source);
    }
}
