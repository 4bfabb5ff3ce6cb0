/*
 * Looks up the six text views of MoneyListHolder by id, assigns them to the holder's fields, and
 * sets them back to null on unbind.
 */
package com.zl.maibao.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class MoneyListHolder_ViewBinding<T extends MoneyListHolder> implements Unbinder {
  protected T target;

  public MoneyListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or is not a TextView; the quoted field
    // name is used in the error message.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvId = finder.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvBalance = finder.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; it clears target at the end, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvId = null;
    target.tvTime = null;
    target.tvBalance = null;

    this.target = null;
  }
}
