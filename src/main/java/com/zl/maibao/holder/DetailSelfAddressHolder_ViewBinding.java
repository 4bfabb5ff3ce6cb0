/*
 * Fills four view fields on a DetailSelfAddressHolder by looking up each id in source, and empties
 * them again on unbind. The constructor must run before unbind, and unbind clears the holder's
 * fields before dropping its own target reference, so no field outlives the binding.
 */
package com.zl.maibao.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds DetailSelfAddressHolder's views from source; unbind may run only once.
 */
public class DetailSelfAddressHolder_ViewBinding<T extends DetailSelfAddressHolder> implements Unbinder {
  protected T target;

  public DetailSelfAddressHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivMore = finder.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.rlContent = finder.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStatus = null;
    target.tvName = null;
    target.ivMore = null;
    target.rlContent = null;

    this.target = null;
  }
}
