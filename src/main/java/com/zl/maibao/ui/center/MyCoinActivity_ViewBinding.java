/*
 * Binds a MyCoinActivity's toolbar, coin-count text and three ListItemView rows from source; the
 * rows forward taps to the activity's single onClick with the tapped row as argument. The three
 * row views are also kept privately, because unbind must remove their listeners after the
 * activity's own fields are nulled.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;

/**
 * Binds MyCoinActivity's views and click handlers from source; unbind may run only once.
 */
public class MyCoinActivity_ViewBinding<T extends MyCoinActivity> implements Unbinder {
  protected T target;

  private View itemCoinGetView;

  private View itemCoinUseView;

  private View itemDetailView;

  public MyCoinActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The toolbar and coin text are display-only and get no listener.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.tvCoin = finder.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
    // Each row is found untyped, cast to ListItemView for the activity's field, remembered, and
    // then given a debouncing listener; the cast throws if the layout holds a different view type
    // under the id.
    view = finder.findRequiredView(source, R.id.itemCoinGet, "field 'itemCoinGet' and method 'onClick'");
    target.itemCoinGet = finder.castView(view, R.id.itemCoinGet, "field 'itemCoinGet'", ListItemView.class);
    itemCoinGetView = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // processed, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemCoinUse, "field 'itemCoinUse' and method 'onClick'");
    target.itemCoinUse = finder.castView(view, R.id.itemCoinUse, "field 'itemCoinUse'", ListItemView.class);
    itemCoinUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemDetail, "field 'itemDetail' and method 'onClick'");
    target.itemDetail = finder.castView(view, R.id.itemDetail, "field 'itemDetail'", ListItemView.class);
    itemDetailView = view;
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
    target.tvCoin = null;
    target.itemCoinGet = null;
    target.itemCoinUse = null;
    target.itemDetail = null;

    // Each row's listener is cleared so the view no longer references the activity through the
    // captured target.
    itemCoinGetView.setOnClickListener(null);
    itemCoinGetView = null;
    itemCoinUseView.setOnClickListener(null);
    itemCoinUseView = null;
    itemDetailView.setOnClickListener(null);
    itemDetailView = null;

    this.target = null;
  }
}
