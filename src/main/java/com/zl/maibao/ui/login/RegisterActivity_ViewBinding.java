/*
 * Binds the registration form into the target. Six text inputs (phone, code, password, repeat,
 * name and invite) are plain lookups. Five controls (the register button, the agreement text and
 * icon, the code button and the login link) each get a debouncing listener that calls
 * target.onClick with the clicked view. Those five views are also held in private fields, because
 * unbind first nulls all eleven target fields and then needs them to remove the listeners. The
 * target reference is dropped last.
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
 * Binds RegisterActivity's views and click handlers from source; unbind may run only once.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * There are five saved views, one per listener set in the constructor; unbind clears each one
   * after taking its listener off.
   */
  private View btnRegisterView;

  private View tvAgreementView;

  private View ivAgreementView;

  private View btnCodeView;

  private View tvLoginView;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // All six inputs are looked up before any listener is set, so a missing input id makes
    // construction throw with no listener attached.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPsw = finder.findRequiredViewAsType(source, R.id.etPsw, "field 'etPsw'", EditText.class);
    target.etRpsw = finder.findRequiredViewAsType(source, R.id.etRpsw, "field 'etRpsw'", EditText.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etInvite = finder.findRequiredViewAsType(source, R.id.etInvite, "field 'etInvite'", EditText.class);
    view = finder.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement text and its icon both reach the same onClick, and only the view passed in
    // tells them apart.
    view = finder.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = finder.castView(view, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivAgreement, "field 'ivAgreement' and method 'onClick'");
    target.ivAgreement = finder.castView(view, R.id.ivAgreement, "field 'ivAgreement'", ImageView.class);
    ivAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnCode is cast to TextView. The element with this id must be a TextView or a subclass of
    // it, or castView throws.
    view = finder.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onClick'");
    target.btnCode = finder.castView(view, R.id.btnCode, "field 'btnCode'", TextView.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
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

    // Fields are nulled before the listeners are removed. That order works only because the
    // listeners are reached through the saved views, not through these fields.
    target.etPhone = null;
    target.etCode = null;
    target.etPsw = null;
    target.etRpsw = null;
    target.etName = null;
    target.etInvite = null;
    target.btnRegister = null;
    target.tvAgreement = null;
    target.ivAgreement = null;
    target.btnCode = null;
    target.tvLogin = null;

    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    ivAgreementView.setOnClickListener(null);
    ivAgreementView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;

    // From here on, a second unbind finds null and throws.
    this.target = null;
  }
}
