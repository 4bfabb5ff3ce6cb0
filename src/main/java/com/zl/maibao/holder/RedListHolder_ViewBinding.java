/*
 * Binds the time and money text views of a RedListHolder from the row view; unbind nulls both
 * fields and drops the target.
 */
package com.zl.maibao.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class RedListHolder_ViewBinding<T extends RedListHolder> implements Unbinder {
  protected T target;

  public RedListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvMoney = null;

    this.target = null;
  }
}
