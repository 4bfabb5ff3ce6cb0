/*
 * Fills RemarkActivity's toolbar and web view fields with views found in source through the
 * ButterKnife Finder, and nulls both fields again on unbind so the activity stops holding those
 * views.
 */
package com.zl.maibao.ui.center;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

public class RemarkActivity_ViewBinding<T extends RemarkActivity> implements Unbinder {
  protected T target;

  public RemarkActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.webView = null;

    this.target = null;
  }
}
