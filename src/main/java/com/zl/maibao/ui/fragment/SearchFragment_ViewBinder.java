/*
 * Wraps the target fragment and view source in a SearchFragment_ViewBinding, whose Unbinder
 * releases the bindings.
 */
package com.zl.maibao.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 自动生成butterknife的代码 切不可改动
 */
public final class SearchFragment_ViewBinder implements ViewBinder<SearchFragment> {
    @Override
    public Unbinder bind(Finder finder, SearchFragment target, Object source) {
        return new SearchFragment_ViewBinding<>(target, finder, source);
    }
}
