package com.zl.maibao.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds SelectAddressHolder's views from source; unbind may run only once.
 */
public class SelectAddressHolder_ViewBinding<T extends SelectAddressHolder> implements Unbinder {
  protected T target;

  public SelectAddressHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddress = null;

    this.target = null;
  }
}
