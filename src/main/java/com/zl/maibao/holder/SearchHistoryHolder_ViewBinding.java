/*
 * Binds the clear button, empty-state text and tag flow layout of a SearchHistoryHolder. unbind
 * nulls all three and drops the target. The holder's constructor attaches a listener to tvClear,
 * so this lookup must succeed before that code runs.
 */
package com.zl.maibao.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zl.maibao.R;

public class SearchHistoryHolder_ViewBinding<T extends SearchHistoryHolder> implements Unbinder {
  protected T target;

  public SearchHistoryHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvClear = finder.findRequiredViewAsType(source, R.id.tvClear, "field 'tvClear'", TextView.class);
    target.tvNull = finder.findRequiredViewAsType(source, R.id.tvNull, "field 'tvNull'", TextView.class);
    target.mFlow = finder.findRequiredViewAsType(source, R.id.mFlow, "field 'mFlow'", TagFlowLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The null check makes unbind single-use; a second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClear = null;
    target.tvNull = null;
    target.mFlow = null;

    this.target = null;
  }
}
