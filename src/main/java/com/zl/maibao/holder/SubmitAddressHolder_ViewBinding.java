/*
 * Binds the four text views of a SubmitAddressHolder row (status, name, phone and address) from
 * source, and nulls the same four on unbind before forgetting the holder.
 */
package com.zl.maibao.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds SubmitAddressHolder's views from source; unbind may run only once.
 */
public class SubmitAddressHolder_ViewBinding<T extends SubmitAddressHolder> implements Unbinder {
  protected T target;

  public SubmitAddressHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // All four must exist in the row layout as TextViews; any missing or mistyped id throws during
    // construction.
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only fields are cleared; no listeners were attached.
    target.tvStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;

    this.target = null;
  }
}
