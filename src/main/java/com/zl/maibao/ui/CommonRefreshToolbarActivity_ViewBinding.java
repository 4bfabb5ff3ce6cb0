/*
 * Binds CommonRefreshToolbarActivity's mToolbar to the R.id.mToolbar view on construction and
 * nulls it again in unbind.
 */
package com.zl.maibao.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

public class CommonRefreshToolbarActivity_ViewBinding<T extends CommonRefreshToolbarActivity> implements Unbinder {
  protected T target;

  public CommonRefreshToolbarActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
