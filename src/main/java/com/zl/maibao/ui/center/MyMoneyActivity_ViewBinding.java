/*
 * Binds MyMoneyActivity's toolbar, two list rows, money text and split view from the source
 * through the Finder, and routes clicks on both rows to target.onClick. The constructor fills the
 * target's fields and keeps the two clickable views. unbind nulls those fields, detaches the
 * listeners and clears target, so calling it twice throws IllegalStateException.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBarNoLine;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;
import com.zl.maibao.widget.SplitIndexView;

public class MyMoneyActivity_ViewBinding<T extends MyMoneyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this row.
   */
  private View itemDetailView;

  private View itemPutforwardView;

  public MyMoneyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBarNoLine.class);
    // One lookup serves both the field and the click wiring: the view is found once, then cast for
    // the field and given the listener.
    view = finder.findRequiredView(source, R.id.itemDetail, "field 'itemDetail' and method 'onClick'");
    target.itemDetail = finder.castView(view, R.id.itemDetail, "field 'itemDetail'", ListItemView.class);
    itemDetailView = view;
    // ButterKnife's debouncing listener drops extra clicks in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemPutforward, "field 'itemPutforward' and method 'onClick'");
    target.itemPutforward = finder.castView(view, R.id.itemPutforward, "field 'itemPutforward'", ListItemView.class);
    itemPutforwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.mySplit = finder.findRequiredViewAsType(source, R.id.mySplit, "field 'mySplit'", SplitIndexView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.itemDetail = null;
    target.itemPutforward = null;
    target.tvMoney = null;
    target.mySplit = null;

    // Listeners are removed before the view references are dropped, so the rows stop holding
    // callbacks into the activity.
    itemDetailView.setOnClickListener(null);
    itemDetailView = null;
    itemPutforwardView.setOnClickListener(null);
    itemPutforwardView = null;

    this.target = null;
  }
}
