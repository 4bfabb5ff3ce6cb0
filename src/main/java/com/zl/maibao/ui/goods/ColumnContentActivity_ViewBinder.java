/*
 * Used by Butter Knife to bind a ColumnContentActivity. Each bind call returns a new
 * ColumnContentActivity_ViewBinding over the given source.
 */
package com.zl.maibao.ui.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ColumnContentActivity_ViewBinder implements ViewBinder<ColumnContentActivity> {
  @Override public Unbinder bind(Finder finder, ColumnContentActivity target, Object source) {
    return new ColumnContentActivity_ViewBinding<>(target, finder, source);
  }
}
