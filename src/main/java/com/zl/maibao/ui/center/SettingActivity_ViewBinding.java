/*
 * Binds SettingActivity's six view fields from source and routes clicks on the about row, the
 * cache row and the logout button to its single onClick. Each clickable view is also kept in a
 * field of this class, so unbind can detach its listener after the activity's fields are nulled. A
 * second unbind throws IllegalStateException.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields are kept apart from the target's own fields because unbind nulls the
   * target's fields first and still needs these views to remove their listeners.
   */
  private View itemAboutView;

  private View itemCacheView;

  private View btnLogoutView;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    View view;
    // Clickable views are first found as a plain View, so the same object can be cast into the
    // typed field and also given a listener. The description names both uses for the error
    // reported when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.itemAbout, "field 'itemAbout' and method 'onClick'");
    target.itemAbout = finder.castView(view, R.id.itemAbout, "field 'itemAbout'", ListItemView.class);
    itemAboutView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // itemVersion only displays text, so it is looked up directly by type and gets no listener.
    target.itemVersion = finder.findRequiredViewAsType(source, R.id.itemVersion, "field 'itemVersion'", ListItemView.class);
    view = finder.findRequiredView(source, R.id.itemCache, "field 'itemCache' and method 'onClick'");
    target.itemCache = finder.castView(view, R.id.itemCache, "field 'itemCache'", ListItemView.class);
    itemCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = finder.castView(view, R.id.btnLogout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.tvBarTitle = null;
    target.itemAbout = null;
    target.itemVersion = null;
    target.itemCache = null;
    target.btnLogout = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer refer to the activity.
    itemAboutView.setOnClickListener(null);
    itemAboutView = null;
    itemCacheView.setOnClickListener(null);
    itemCacheView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;

    this.target = null;
  }
}
