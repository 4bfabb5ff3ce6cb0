/*
 * Fills the OrderBottomHolder's view fields from the row view in its constructor and clears them
 * again in unbind.
 */
package com.zl.maibao.holder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class OrderBottomHolder_ViewBinding<T extends OrderBottomHolder> implements Unbinder {
  protected T target;

  public OrderBottomHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. If a view is missing or
    // has the wrong type, ButterKnife throws, and the quoted field description appears in the
    // message.
    target.tvReduce = finder.findRequiredViewAsType(source, R.id.tvReduce, "field 'tvReduce'", TextView.class);
    target.rlCoupon = finder.findRequiredViewAsType(source, R.id.rlCoupon, "field 'rlCoupon'", RelativeLayout.class);
    target.rlExpress = finder.findRequiredViewAsType(source, R.id.rlExpress, "field 'rlExpress'", RelativeLayout.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.ivMore = finder.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.etTip = finder.findRequiredViewAsType(source, R.id.etTip, "field 'etTip'", EditText.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once. The null target marks bindings that are already cleared, so a
    // second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReduce = null;
    target.rlCoupon = null;
    target.rlExpress = null;
    target.tvAdd = null;
    target.ivMore = null;
    target.etTip = null;
    target.tvCount = null;
    target.tvMoney = null;

    // Dropping the target lets the holder be collected even while this Unbinder is still
    // referenced.
    this.target = null;
  }
}
