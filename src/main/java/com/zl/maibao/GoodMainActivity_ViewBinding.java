/*
 * Wires the target activity's views to its fields and routes clicks on three tab layouts to
 * target.onViewClicked, then undoes that wiring in unbind. The constructor finds each view in
 * source through the Finder by resource id and casts it to the field's type. It keeps the three
 * clickable views so their listeners can be removed later. unbind must follow the constructor and
 * can run only once: it clears the target's fields, detaches the listeners and nulls target.
 */
package com.zl.maibao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.CustomViewPager;
import com.zl.maibao.R;

/**
 * Binds GoodMainActivity's views and click handlers from source; unbind may run only once.
 */
public class GoodMainActivity_ViewBinding<T extends GoodMainActivity> implements Unbinder {
  /**
   * Held until unbind; its null value is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener after the target's field is cleared.
   */
  private View tabStyleView;

  private View tabCartView;

  private View tabOrderView;

  public GoodMainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCartCount = finder.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    // The description string names the field and method for the lookup's failure message.
    view = finder.findRequiredView(source, R.id.tabStyle, "field 'tabStyle' and method 'onViewClicked'");
    target.tabStyle = finder.castView(view, R.id.tabStyle, "field 'tabStyle'", LinearLayout.class);
    tabStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs call the same handler, which receives the clicked view as p0.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabCart, "field 'tabCart' and method 'onViewClicked'");
    target.tabCart = finder.castView(view, R.id.tabCart, "field 'tabCart'", LinearLayout.class);
    tabCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabOrder, "field 'tabOrder' and method 'onViewClicked'");
    target.tabOrder = finder.castView(view, R.id.tabOrder, "field 'tabOrder'", LinearLayout.class);
    tabOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCartCount = null;
    target.tabStyle = null;
    target.tabCart = null;
    target.tabOrder = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class that captured target.
    tabStyleView.setOnClickListener(null);
    tabStyleView = null;
    tabCartView.setOnClickListener(null);
    tabCartView = null;
    tabOrderView.setOnClickListener(null);
    tabOrderView = null;

    this.target = null;
  }
}
