/*
 * Finds each of HomeCommidyHolder's six @BindView views by id in source and stores them in the
 * target's fields, and unbind sets them back to null. findRequiredViewAsType throws when an id is
 * absent or the view has another type, naming the quoted field in its message.
 */
package com.zl.maibao.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class HomeCommidyHolder_ViewBinding<T extends HomeCommidyHolder> implements Unbinder {
  protected T target;

  public HomeCommidyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivCart = finder.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
    target.llGood = finder.findRequiredViewAsType(source, R.id.llGood, "field 'llGood'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared last, so unbind works once and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.ivCart = null;
    target.llGood = null;

    this.target = null;
  }
}
