/*
 * Sets the seven view fields of a DetailGoodHolder, including llTag, from the source as soon as it
 * is constructed. unbind later nulls each of them. Between those two calls the holder's convert
 * can use the views. After unbind, the cleared target makes any further unbind throw.
 */
package com.zl.maibao.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class DetailGoodHolder_ViewBinding<T extends DetailGoodHolder> implements Unbinder {
  /**
   * Held only until unbind, which sets it to null as a marker that the bindings are gone.
   */
  protected T target;

  public DetailGoodHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or its view has a
    // different type. For example, ivImg must resolve to an ImageView.
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvColor = finder.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.llTag = finder.findRequiredViewAsType(source, R.id.llTag, "field 'llTag'", LinearLayout.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;
    target.tvColor = null;
    target.tvSize = null;
    target.llTag = null;
    target.tvMoney = null;
    target.tvCount = null;

    this.target = null;
  }
}
