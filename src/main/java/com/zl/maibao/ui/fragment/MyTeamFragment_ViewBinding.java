/*
 * Fills the five view fields of MyTeamFragment from source by resource id in the constructor, and
 * sets them back to null in unbind. No click listeners are attached, so unbind only has to clear
 * fields. It throws if the bindings were already cleared.
 */
package com.zl.maibao.ui.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

public class MyTeamFragment_ViewBinding<T extends MyTeamFragment> implements Unbinder {
  protected T target;

  public MyTeamFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if any id is missing or a view has another type, so the layout must contain all five
    // views.
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llTop = finder.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.ivImg = null;
    target.tvName = null;
    target.llTop = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}
