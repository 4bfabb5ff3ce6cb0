/*
 * Finds the phone and password inputs, the login button, an image and two text links in source,
 * and stores them in the target. The login button and both links each get a debouncing listener
 * that calls target.onClick with the clicked view. Each of them is also held here, so that unbind
 * can detach its listener after nulling the target's fields. Clearing the target last marks the
 * binding as spent.
 */
package com.zl.maibao.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds LoginActivity's views and click handlers from source; unbind may run only once.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * These three saved views match the only three views given click listeners in the constructor.
   */
  private View btnLoginView;

  private View tvFoundView;

  private View tvRegisterView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Both inputs are required lookups that run before any listener is set. A layout without
    // etPhone or etPsw therefore makes construction throw with nothing wired.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPsw = finder.findRequiredViewAsType(source, R.id.etPsw, "field 'etPsw'", EditText.class);
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivImg is bound between two clickable views but gets no listener, so unbind only nulls its
    // field.
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tvFound, "field 'tvFound' and method 'onClick'");
    target.tvFound = finder.castView(view, R.id.tvFound, "field 'tvFound'", TextView.class);
    tvFoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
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
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etPsw = null;
    target.btnLogin = null;
    target.ivImg = null;
    target.tvFound = null;
    target.tvRegister = null;

    // Detached through the saved references, because target.btnLogin and the two links were nulled
    // above.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvFoundView.setOnClickListener(null);
    tvFoundView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;

    this.target = null;
  }
}
