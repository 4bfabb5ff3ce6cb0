/*
 * Binds the toolbar and a right-hand bar button of a ManageAddressActivity, and forwards taps on
 * the button to the activity's onClick. The button's view is kept separately so unbind can take
 * its listener off after clearing the activity's fields.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

/**
 * Binds ManageAddressActivity's views and click handlers from source; unbind may run only once.
 */
public class ManageAddressActivity_ViewBinding<T extends ManageAddressActivity> implements Unbinder {
  protected T target;

  private View btnBarRightView;

  public ManageAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    // The field name btn_bar_right follows the id exactly, unlike the camel-case private field
    // that keeps the same view.
    view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btn_bar_right' and method 'onClick'");
    target.btn_bar_right = finder.castView(view, R.id.btn_bar_right, "field 'btn_bar_right'", TextView.class);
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
    target.btn_bar_right = null;

    // Removing the listener drops the view's hold on the activity captured as target.
    btnBarRightView.setOnClickListener(null);
    btnBarRightView = null;

    this.target = null;
  }
}
