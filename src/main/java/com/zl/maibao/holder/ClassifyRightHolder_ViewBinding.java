/*
 * Assigns the five views of a ClassifyRightHolder from a source by resource id and clears them
 * again on unbind. The constructor looks up each view and checks its type. unbind may run only
 * once, since it drops the target reference.
 */
package com.zl.maibao.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class ClassifyRightHolder_ViewBinding<T extends ClassifyRightHolder> implements Unbinder {
  protected T target;

  public ClassifyRightHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; fields assigned before
    // a failing lookup stay set.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.ivCart = finder.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivImg = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.ivCart = null;

    this.target = null;
  }
}
