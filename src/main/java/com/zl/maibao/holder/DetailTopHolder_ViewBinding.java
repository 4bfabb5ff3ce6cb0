package com.zl.maibao.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds DetailTopHolder's views from source; unbind may run only once.
 */
public class DetailTopHolder_ViewBinding<T extends DetailTopHolder> implements Unbinder {
  protected T target;

  public DetailTopHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStatus = null;

    this.target = null;
  }
}
