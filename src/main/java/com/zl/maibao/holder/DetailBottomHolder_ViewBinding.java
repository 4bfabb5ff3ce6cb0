/*
 * Connects each @BindView field of a DetailBottomHolder to its view under the source, and clears
 * those fields again on unbind. The constructor looks up every id through the Finder at once, so
 * the fields are set before convert can use them. unbind nulls the fields and drops the target, so
 * calling unbind a second time fails.
 */
package com.zl.maibao.holder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class DetailBottomHolder_ViewBinding<T extends DetailBottomHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on a null here to detect a repeated
   * call.
   */
  protected T target;

  public DetailBottomHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or its view is not the
    // requested type. The quoted field name is used in that failure message.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvOrder = finder.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.tvBusiness = finder.findRequiredViewAsType(source, R.id.tvBusiness, "field 'tvBusiness'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvWLNumber = finder.findRequiredViewAsType(source, R.id.tvWLNumber, "field 'tvWLNumber'", TextView.class);
    target.tvWLType = finder.findRequiredViewAsType(source, R.id.tvWLType, "field 'tvWLType'", TextView.class);
    target.rlTip = finder.findRequiredViewAsType(source, R.id.rlTip, "field 'rlTip'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTip = null;
    target.tvCount = null;
    target.tvMoney = null;
    target.tvOrder = null;
    target.tvBusiness = null;
    target.tvTime = null;
    target.tvWLNumber = null;
    target.tvWLType = null;
    target.rlTip = null;

    this.target = null;
  }
}
