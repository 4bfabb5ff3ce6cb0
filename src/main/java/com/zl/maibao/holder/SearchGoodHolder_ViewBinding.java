/*
 * Binds the five views of a SearchGoodHolder (title, image, content, money, cart icon) by id when
 * constructed. unbind nulls each field and drops the target. A missing or wrongly typed view makes
 * findRequiredViewAsType fail during construction, before the holder's own constructor attaches
 * its listeners.
 */
package com.zl.maibao.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class SearchGoodHolder_ViewBinding<T extends SearchGoodHolder> implements Unbinder {
  protected T target;

  public SearchGoodHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.ivCart = finder.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivImg = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.ivCart = null;

    // Dropping the target is what arms the guard for any later unbind call.
    this.target = null;
  }
}
