/*
 * Butter Knife binding for ModifyAlipayActivity. It looks up five required views in the source,
 * assigns them to the activity's fields, and routes confirm-button clicks to the activity's
 * onClick. unbind clears those fields and the listener, and may be called only once.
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

public class ModifyAlipayActivity_ViewBinding<T extends ModifyAlipayActivity> implements Unbinder {
  protected T target;

  private View btnSureView;

  public ModifyAlipayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", EditText.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", EditText.class);
    // The button is fetched as a plain View before being cast, so the same reference can be kept
    // in btnSureView for removing the listener in unbind.
    View view = finder.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // Butter Knife's debouncing listener ignores rapid repeat taps before forwarding the click to
    // target.onClick.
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
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.tvAccount = null;
    target.tvName = null;
    target.btnSure = null;

    // Removing the listener stops the button from holding a reference to the activity after
    // unbinding.
    btnSureView.setOnClickListener(null);
    btnSureView = null;

    this.target = null;
  }
}
