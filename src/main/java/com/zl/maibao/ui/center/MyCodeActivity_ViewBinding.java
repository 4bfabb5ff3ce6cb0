/*
 * Fills the four view fields of a MyCodeActivity from source by resource id and sends clicks on
 * btnCopy to the activity's onClick. unbind sets every field back to null and removes the
 * listener. It may run only once.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

public class MyCodeActivity_ViewBinding<T extends MyCodeActivity> implements Unbinder {
  protected T target;

  private View btnCopyView;

  public MyCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.tvCode = finder.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    View view;
    // Looked up once as a View so the same reference serves the cast into btnCopy and the listener
    // removal in unbind.
    view = finder.findRequiredView(source, R.id.btnCopy, "field 'btnCopy' and method 'onClick'");
    target.btnCopy = finder.castView(view, R.id.btnCopy, "field 'btnCopy'", TextView.class);
    btnCopyView = view;
    // Debounced, so a rapid double tap copies and toasts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCode = finder.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.tvCode = null;
    target.btnCopy = null;
    target.ivCode = null;

    // Detaching the listener drops its captured reference to target.
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;

    this.target = null;
  }
}
