/*
 * Resolves the six TextView fields of a GoodDetailItemHolder from the source in its constructor,
 * so they are ready before convert runs. unbind clears each field and then the target itself. That
 * leaves the binding single-use: a repeated unbind throws.
 */
package com.zl.maibao.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class GoodDetailItemHolder_ViewBinding<T extends GoodDetailItemHolder> implements Unbinder {
  protected T target;

  /**
   * The lookups run immediately. A layout without one of these ids, or with a non-TextView under
   * one, makes construction fail.
   */
  public GoodDetailItemHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.tvOldMoney = finder.findRequiredViewAsType(source, R.id.tvOldMoney, "field 'tvOldMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.tvScore = null;
    target.tvDetail = null;
    target.tvOldMoney = null;

    this.target = null;
  }
}
