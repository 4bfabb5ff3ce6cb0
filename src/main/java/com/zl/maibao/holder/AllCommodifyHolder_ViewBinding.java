/*
 * Fills the five view fields of an AllCommodifyHolder by id when constructed, and clears them
 * again on unbind.
 */
package com.zl.maibao.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class AllCommodifyHolder_ViewBinding<T extends AllCommodifyHolder> implements Unbinder {
  protected T target;

  public AllCommodifyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view has another
    // type, naming the field from the description string.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.ivCart = finder.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivImg = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.ivCart = null;

    this.target = null;
  }
}
