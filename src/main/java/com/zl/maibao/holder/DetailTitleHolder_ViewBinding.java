/*
 * Binds DetailTitleHolder's three text views by id when constructed and nulls them on unbind. A
 * second unbind throws IllegalStateException because the target is already null.
 */
package com.zl.maibao.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class DetailTitleHolder_ViewBinding<T extends DetailTitleHolder> implements Unbinder {
  protected T target;

  public DetailTitleHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or its view is not a TextView.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvReduce = finder.findRequiredViewAsType(source, R.id.tvReduce, "field 'tvReduce'", TextView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvReduce = null;
    target.tvAdd = null;

    this.target = null;
  }
}
