/*
 * Binds StoreListActivity's four views: the back icon ivBack, the tabs tabSend and tabShop, and
 * the FrameLayout contentFrame, each with a listener into target.onClick. Its ids, view types and
 * order match OrderListActivity_ViewBinding exactly. The constructor stores each view raw as well
 * as cast. Unbind nulls the cast target fields, detaches the four listeners through the raw views,
 * then drops target.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds StoreListActivity's views and click handlers from source; unbind may run only once.
 */
public class StoreListActivity_ViewBinding<T extends StoreListActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tabSendView;

  private View tabShopView;

  private View contentFrameView;

  /**
   * target is final so the anonymous listeners can capture it. They call through that captured
   * value rather than this.target, so unbind must detach them instead of relying on clearing the
   * field.
   */
  public StoreListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the Finder throw here, naming the field from
    // the description string.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabSend, "field 'tabSend' and method 'onClick'");
    target.tabSend = finder.castView(view, R.id.tabSend, "field 'tabSend'", TextView.class);
    tabSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabShop, "field 'tabShop' and method 'onClick'");
    target.tabShop = finder.castView(view, R.id.tabShop, "field 'tabShop'", TextView.class);
    tabShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contentFrame, "field 'contentFrame' and method 'onClick'");
    target.contentFrame = finder.castView(view, R.id.contentFrame, "field 'contentFrame'", FrameLayout.class);
    contentFrameView = view;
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

    target.ivBack = null;
    target.tabSend = null;
    target.tabShop = null;
    target.contentFrame = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tabSendView.setOnClickListener(null);
    tabSendView = null;
    tabShopView.setOnClickListener(null);
    tabShopView = null;
    contentFrameView.setOnClickListener(null);
    contentFrameView = null;

    this.target = null;
  }
}
