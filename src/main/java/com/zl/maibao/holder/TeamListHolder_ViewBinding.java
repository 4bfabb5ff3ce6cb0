/*
 * Assigns each view field of a TeamListHolder from the row view, and clears them again later. The
 * constructor looks up all ten views by id through the Finder, each one required and cast to its
 * declared type. unbind nulls the same fields and drops the target, so it may run only once per
 * binding.
 */
package com.zl.maibao.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class TeamListHolder_ViewBinding<T extends TeamListHolder> implements Unbinder {
  protected T target;

  public TeamListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);
    target.ivMark = finder.findRequiredViewAsType(source, R.id.ivMark, "field 'ivMark'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rlName = finder.findRequiredViewAsType(source, R.id.rlName, "field 'rlName'", RelativeLayout.class);
    target.tvID = finder.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llContent = finder.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a double release fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvMoney = null;
    target.tvNumber = null;
    target.rlRight = null;
    target.ivMark = null;
    target.tvName = null;
    target.rlName = null;
    target.tvID = null;
    target.tvTime = null;
    target.llContent = null;

    // Dropping the reference releases the holder and marks this binding as used for the check
    // above.
    this.target = null;
  }
}
