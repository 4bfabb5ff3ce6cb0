/*
 * Finds each annotated view of a FoundPasswordActivity in the source and assigns it to the
 * activity's field. The code and reset buttons are wired to the activity's onClick through
 * debouncing listeners. Both button views are also held here so that unbind can detach their
 * listeners after nulling the activity's fields. A second unbind throws because target is already
 * null.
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

public class FoundPasswordActivity_ViewBinding<T extends FoundPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately because unbind nulls the activity's btnCode field before it detaches this
   * listener.
   */
  private View btnCodeView;

  private View btnResetView;


  public FoundPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    View view;
    // One view backs both the field and the click routing, so the countdown's setEnabled(false)
    // also stops these clicks from reaching onClick.
    view = finder.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onClick'");
    target.btnCode = finder.castView(view, R.id.btnCode, "field 'btnCode'", TextView.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPsw = finder.findRequiredViewAsType(source, R.id.etPsw, "field 'etPsw'", EditText.class);
    view = finder.findRequiredView(source, R.id.btnReset, "field 'btnReset' and method 'onClick'");
    target.btnReset = finder.castView(view, R.id.btnReset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the null check catch a repeated unbind.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnCode = null;
    target.etPsw = null;
    target.btnReset = null;

    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;

    this.target = null;
  }
}
