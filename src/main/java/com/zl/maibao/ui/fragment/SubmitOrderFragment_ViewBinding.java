/*
 * Binds the fragment's toolbar, submit button and two footer text views, failing if any required
 * view is missing. Button clicks are routed to the fragment's onClick through a debouncing
 * listener. unbind nulls those fields and detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.zl.maibao.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class SubmitOrderFragment_ViewBinding<T extends SubmitOrderFragment> implements Unbinder {
  protected T target;

  private View btnStatusView;

  public SubmitOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'onClick'");
    target.btnStatus = finder.castView(view, R.id.btnStatus, "field 'btnStatus'", TextView.class);
    // Kept so that unbind can remove the click listener from the same view.
    btnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.btnStatus = null;
    target.tvCount = null;
    target.tvMoney = null;

    // The listener is removed before the reference is dropped so the button no longer calls back
    // into the released target.
    btnStatusView.setOnClickListener(null);
    btnStatusView = null;

    this.target = null;
  }
}
