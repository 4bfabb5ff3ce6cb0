/*
 * Looks up the five views of HomeRecommendHolder in the source by id, assigns them to the holder's
 * fields, and clears them again on unbind.
 */
package com.zl.maibao.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class HomeRecommendHolder_ViewBinding<T extends HomeRecommendHolder> implements Unbinder {
  protected T target;

  public HomeRecommendHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or of another type, and the quoted field
    // name is used in that error message.
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.ivCart = finder.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once: after the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.ivCart = null;

    this.target = null;
  }
}
