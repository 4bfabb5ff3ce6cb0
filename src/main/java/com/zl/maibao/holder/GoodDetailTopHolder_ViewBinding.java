package com.zl.maibao.holder;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds GoodDetailTopHolder's views from source; unbind may run only once.
 */
public class GoodDetailTopHolder_ViewBinding<T extends GoodDetailTopHolder> implements Unbinder {
  protected T target;

  public GoodDetailTopHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;

    this.target = null;
  }
}
