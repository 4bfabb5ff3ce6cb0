/*
 * Looks up the toolbar, title and right-hand button in source and stores each in its field on the
 * target. The button's clicks are routed to target.onClick. unbind must follow the constructor: it
 * nulls those fields, takes the listener off the button and drops the target.
 */
package com.zl.maibao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

/**
 * Binds SelectBankFragment's views and click handlers from source; unbind may run only once.
 */
public class SelectBankFragment_ViewBinding<T extends SelectBankFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.btnBarRight so that unbind can still reach the button after the
   * target's field has been nulled.
   */
  private View btnBarRightView;

  public SelectBankFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    // One lookup serves both the field and the click handler. A missing view makes the required
    // lookup throw, with this description in its message.
    view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btnBarRight' and method 'onClick'");
    target.btnBarRight = finder.castView(view, R.id.btn_bar_right, "field 'btnBarRight'", TextView.class);
    btnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.tvBarTitle = null;
    target.btnBarRight = null;

    btnBarRightView.setOnClickListener(null);
    btnBarRightView = null;

    // Clearing the target last is what makes a second call fail the null check.
    this.target = null;
  }
}
