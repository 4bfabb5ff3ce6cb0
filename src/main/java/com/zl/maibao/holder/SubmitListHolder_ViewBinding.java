/*
 * Looks up the seven view fields of a SubmitListHolder from the source and clears them again in
 * unbind(). No click listeners are attached, so unbind() only nulls the fields and the target.
 */
package com.zl.maibao.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class SubmitListHolder_ViewBinding<T extends SubmitListHolder> implements Unbinder {
  protected T target;

  public SubmitListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the string names
    // the field in that error.
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llTag = finder.findRequiredViewAsType(source, R.id.llTag, "field 'llTag'", LinearLayout.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvColor = finder.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;
    target.llTag = null;
    target.tvMoney = null;
    target.tvCount = null;
    target.tvColor = null;
    target.tvSize = null;

    this.target = null;
  }
}
