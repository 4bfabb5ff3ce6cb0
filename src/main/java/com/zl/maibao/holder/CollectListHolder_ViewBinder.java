/*
 * Creates a CollectListHolder_ViewBinding, which looks up the holder's views at once, and returns
 * it as the Unbinder.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectListHolder_ViewBinder implements ViewBinder<CollectListHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectListHolder target, Object source) {
    return new CollectListHolder_ViewBinding<>(target, finder, source);
  }
}
