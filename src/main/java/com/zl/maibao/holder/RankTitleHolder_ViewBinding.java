/*
 * Binds the title and content text views of a RankTitleHolder when constructed, and unbind nulls
 * them again; the binding can be cleared only once.
 */
package com.zl.maibao.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class RankTitleHolder_ViewBinding<T extends RankTitleHolder> implements Unbinder {
  protected T target;

  public RankTitleHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;

    // Clearing target is what makes a second unbind call hit the guard above and throw.
    this.target = null;
  }
}
