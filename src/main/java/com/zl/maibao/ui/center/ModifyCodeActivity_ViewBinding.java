/*
 * Binds a ModifyCodeActivity's view fields to the views found in source by resource id, and sends
 * clicks on btnSure to the activity's onClick. The constructor fills the fields. unbind clears
 * them and removes the listener, and it may run only once, because a second call finds target
 * already null and throws.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

public class ModifyCodeActivity_ViewBinding<T extends ModifyCodeActivity> implements Unbinder {
  protected T target;

  private View btnSureView;

  public ModifyCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCode = finder.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", EditText.class);
    View view;
    // The button is looked up once as a plain View so that the same reference can be cast into the
    // field and also kept in btnSureView for removing the listener later.
    view = finder.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // DebouncingOnClickListener ignores clicks on bound views until the first click's posted reset
    // has run. A fast double tap therefore calls onClick once.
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
    // The null check runs before any field is touched, so a repeated unbind fails without side
    // effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.tvTitle = null;
    target.tvCode = null;
    target.btnSure = null;

    // Removing the listener drops the anonymous class's captured reference to target.
    btnSureView.setOnClickListener(null);
    btnSureView = null;

    this.target = null;
  }
}
