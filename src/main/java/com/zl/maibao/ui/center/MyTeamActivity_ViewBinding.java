/*
 * Binds MyTeamActivity's title text, toolbar, tab layout, mark image and view pager from the
 * source through the Finder. No click listeners are set, so unbind only nulls those fields and
 * then clears target, making a second unbind throw IllegalStateException.
 */
package com.zl.maibao.ui.center;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

public class MyTeamActivity_ViewBinding<T extends MyTeamActivity> implements Unbinder {
  protected T target;

  public MyTeamActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the view is absent from the source, the Finder fails here, using
    // the quoted field description in its message.
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.myTab = finder.findRequiredViewAsType(source, R.id.myTab, "field 'myTab'", TabLayout.class);
    target.ivMark = finder.findRequiredViewAsType(source, R.id.ivMark, "field 'ivMark'", ImageView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.myTab = null;
    target.ivMark = null;
    target.viewPager = null;

    this.target = null;
  }
}
