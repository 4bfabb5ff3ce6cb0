/*
 * Binds the target activity's views to its fields and sends clicks on five tab layouts to a single
 * target.onViewClicked, then reverses all of it in unbind. The constructor finds each view in
 * source through the Finder by resource id and casts it to the field's type. For each clickable
 * tab it also keeps the view in a private field so unbind can reach it after the target's fields
 * are nulled. tvCartCount and viewPager get no listener and so are not kept. unbind runs once
 * after the constructor; a second call throws.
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
 * Binds MainActivity's views and click handlers from source; unbind may run only once.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these five fields holds a tab view only to detach its click listener during unbind.
   */
  private View tabStyleView;

  private View tabCartView;

  private View tabShouyeView;

  private View tabJiaMengView;

  private View tabCenterView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tabStyle, "field 'tabStyle' and method 'onViewClicked'");
    target.tabStyle = finder.castView(view, R.id.tabStyle, "field 'tabStyle'", LinearLayout.class);
    tabStyleView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // A plain typed lookup with no listener, so no view is kept for unbind.
    target.tvCartCount = finder.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.tabShouye, "field 'tabShouye' and method 'onViewClicked'");
    target.tabShouye = finder.castView(view, R.id.tabShouye, "field 'tabShouye'", LinearLayout.class);
    tabShouyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabJiaMeng, "field 'tabJiaMeng' and method 'onViewClicked'");
    target.tabJiaMeng = finder.castView(view, R.id.tabJiaMeng, "field 'tabJiaMeng'", LinearLayout.class);
    tabJiaMengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabCenter, "field 'tabCenter' and method 'onViewClicked'");
    target.tabCenter = finder.castView(view, R.id.tabCenter, "field 'tabCenter'", LinearLayout.class);
    tabCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tab shares this handler; p0 is the view that was clicked.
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

    // Target fields are cleared first, using the local copy taken above.
    target.tabStyle = null;
    target.tabCart = null;
    target.tvCartCount = null;
    target.tabShouye = null;
    target.tabJiaMeng = null;
    target.tabCenter = null;
    target.viewPager = null;

    // Clearing each listener releases the anonymous class holding target, then the saved view
    // itself is dropped.
    tabStyleView.setOnClickListener(null);
    tabStyleView = null;
    tabCartView.setOnClickListener(null);
    tabCartView = null;
    tabShouyeView.setOnClickListener(null);
    tabShouyeView = null;
    tabJiaMengView.setOnClickListener(null);
    tabJiaMengView = null;
    tabCenterView.setOnClickListener(null);
    tabCenterView = null;

    // Cleared last, so the check at the top throws on any later call.
    this.target = null;
  }
}
