/*
 * Assigns the holder's single Banner field from the view with id banner and clears it on unbind. A
 * second unbind throws because target is already null.
 */
package com.zl.maibao.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.youth.banner.Banner;
import com.zl.maibao.R;

public class HomeTopHolder_ViewBinding<T extends HomeTopHolder> implements Unbinder {
  protected T target;

  public HomeTopHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;

    this.target = null;
  }
}
