/*
 * Binds the toolbar, the two action views and the bottom bar of OrderDetailFragment. Clicks on
 * tvLeft and btnStatus both go to the fragment's OnClick, which tells them apart by the tag
 * setStatue gave them, not by id. The two clickable views are also kept in private fields so
 * unbind can remove their listeners after clearing the fragment fields. unbind throws if it is
 * called a second time.
 */
package com.zl.maibao.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class OrderDetailFragment_ViewBinding<T extends OrderDetailFragment> implements Unbinder {
  protected T target;

  private View tvLeftView;

  private View btnStatusView;

  public OrderDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'OnClick'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debounced listener drops rapid repeat clicks, so a double tap does not open two dialogs
    // or two payment screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'OnClick'");
    target.btnStatus = finder.castView(view, R.id.btnStatus, "field 'btnStatus'", TextView.class);
    btnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlBottom = finder.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.tvLeft = null;
    target.btnStatus = null;
    target.rlBottom = null;

    // Removing the listeners breaks the link from the views back to the fragment held by the
    // anonymous classes.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btnStatusView.setOnClickListener(null);
    btnStatusView = null;

    this.target = null;
  }
}
