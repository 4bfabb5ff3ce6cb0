/*
 * Looks up six views by id in source and stores them on a StoreListHolder: two containers and four
 * text fields. There are no click listeners here, so unbind only nulls the fields and then its own
 * target, which makes a second call throw.
 */
package com.zl.maibao.holder;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds StoreListHolder's views from source; unbind may run only once.
 */
public class StoreListHolder_ViewBinding<T extends StoreListHolder> implements Unbinder {
  protected T target;

  public StoreListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in order and each throws when its id is missing or of the wrong type, so a
    // failure leaves the earlier fields already set.
    target.llLeft = finder.findRequiredViewAsType(source, R.id.llLeft, "field 'llLeft'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLeft = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.rlRight = null;
    target.tvLocation = null;

    this.target = null;
  }
}
