/*
 * Sets PayResultActivit's view fields from the source by id and sends close-button taps to its
 * onClick; unbind clears them once. Required lookups make a missing or wrongly typed view fail at
 * bind time, not later as a null field.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

public class PayResultActivit_ViewBinding<T extends PayResultActivit> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the close listener after the target's fields are nulled.
   */
  private View btnCloseView;

  public PayResultActivit_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.ivResult = finder.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", ImageView.class);
    target.tvSuccess = finder.findRequiredViewAsType(source, R.id.tvSuccess, "field 'tvSuccess'", TextView.class);
    target.tvFail = finder.findRequiredViewAsType(source, R.id.tvFail, "field 'tvFail'", TextView.class);
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // The close button is found once and used for both the field and its debounced listener.
    view = finder.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
    target.btnClose = finder.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseView = view;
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
    // Calling unbind again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.ivResult = null;
    target.tvSuccess = null;
    target.tvFail = null;
    target.rlTop = null;
    target.tvMoney = null;
    target.btnClose = null;

    // Clearing the listener removes the anonymous listener's hold on the target.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
