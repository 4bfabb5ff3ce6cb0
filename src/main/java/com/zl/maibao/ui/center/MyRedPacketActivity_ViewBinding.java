/*
 * Fills MyRedPacketActivity's five view fields from source in the constructor. Clicks on three of
 * them (ivBack, itemDetail and btnRed) go to the single target.onClick, which has to tell them
 * apart by the view it receives. Each clickable view is also kept as a raw View in a private
 * field, so unbind can detach its listener after nulling the target's fields. The target reference
 * is cleared last, and that is what makes a repeat call fail.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;

/**
 * Binds MyRedPacketActivity's views and click handlers from source; unbind may run only once.
 */
public class MyRedPacketActivity_ViewBinding<T extends MyRedPacketActivity> implements Unbinder {
  /**
   * Cleared only at the end of unbind. The anonymous listeners capture the constructor's target
   * parameter instead of this field, so they stay tied to the activity until they are detached.
   */
  protected T target;

  private View ivBackView;

  private View itemDetailView;

  private View btnRedView;

  public MyRedPacketActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    // Found as a plain View first because it is used twice: cast into the target's field and used
    // as the host of the listener.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.itemDetail, "field 'itemDetail' and method 'onClick'");
    target.itemDetail = finder.castView(view, R.id.itemDetail, "field 'itemDetail'", ListItemView.class);
    itemDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnRed, "field 'btnRed' and method 'onClick'");
    target.btnRed = finder.castView(view, R.id.btnRed, "field 'btnRed'", TextView.class);
    btnRedView = view;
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

    target.tvTip = null;
    target.ivBack = null;
    target.tvMoney = null;
    target.itemDetail = null;
    target.btnRed = null;

    // Removing the listener drops the anonymous class that holds the target, so a view that
    // outlives unbind keeps no path back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    itemDetailView.setOnClickListener(null);
    itemDetailView = null;
    btnRedView.setOnClickListener(null);
    btnRedView = null;

    this.target = null;
  }
}
