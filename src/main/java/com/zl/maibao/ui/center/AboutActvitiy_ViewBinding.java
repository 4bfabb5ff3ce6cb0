/*
 * Looks up the about screen's four views by id in the given source, casts them, and stores them
 * into the activity's fields. The field description strings are passed only so the lookups can
 * report which field failed. unbind sets those fields and its own target reference back to null.
 */
package com.zl.maibao.ui.center;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

public class AboutActvitiy_ViewBinding<T extends AboutActvitiy> implements Unbinder {
  protected T target;

  public AboutActvitiy_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.ivImg = null;
    target.tvRight = null;

    this.target = null;
  }
}
