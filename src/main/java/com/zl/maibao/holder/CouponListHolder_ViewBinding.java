/*
 * Assigns the five views of a CouponListHolder from a source by resource id and nulls them on
 * unbind. The constructor checks each view's type as it looks it up. unbind may run only once.
 */
package com.zl.maibao.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class CouponListHolder_ViewBinding<T extends CouponListHolder> implements Unbinder {
  protected T target;

  public CouponListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; fields assigned before
    // a failing lookup stay set.
    target.ivSelect = finder.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSelect = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvTip = null;

    this.target = null;
  }
}
