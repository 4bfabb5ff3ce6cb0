/*
 * Sets PayActivity's view fields from views found by id in the source, and routes taps on the
 * three payment rows and the pay button to PayActivity.onClick. Each lookup is required, so a
 * missing or wrongly typed view fails while binding instead of later as a null field. unbind nulls
 * the fields and detaches the listeners, and it may run only once.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Clickable views are kept apart so unbind can still detach their listeners after the target's
   * fields are nulled.
   */
  private View rlAlipayView;

  private View rlWechatView;

  private View rlMoneyView;

  private View btnPayView;

  public PayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvMallMoney = finder.findRequiredViewAsType(source, R.id.tvMallMoney, "field 'tvMallMoney'", TextView.class);
    target.ivMoney = finder.findRequiredViewAsType(source, R.id.ivMoney, "field 'ivMoney'", ImageView.class);
    target.ivAlipay = finder.findRequiredViewAsType(source, R.id.ivAlipay, "field 'ivAlipay'", ImageView.class);
    // Each clickable row is looked up once and used for both the field and the listener; the
    // description names both uses for the failure message.
    view = finder.findRequiredView(source, R.id.rlAlipay, "field 'rlAlipay' and method 'onClick'");
    target.rlAlipay = finder.castView(view, R.id.rlAlipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // being handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWechat = finder.findRequiredViewAsType(source, R.id.ivWechat, "field 'ivWechat'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rlWechat, "field 'rlWechat' and method 'onClick'");
    target.rlWechat = finder.castView(view, R.id.rlWechat, "field 'rlWechat'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlMoney, "field 'rlMoney' and method 'onClick'");
    target.rlMoney = finder.castView(view, R.id.rlMoney, "field 'rlMoney'", RelativeLayout.class);
    rlMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onClick'");
    target.btnPay = finder.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    btnPayView = view;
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
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvBarTitle = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvMallMoney = null;
    target.ivMoney = null;
    target.ivAlipay = null;
    target.rlAlipay = null;
    target.ivWechat = null;
    target.rlWechat = null;
    target.rlMoney = null;
    target.btnPay = null;

    // Removing the listeners stops the views from keeping the target reachable through the
    // anonymous listeners.
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    rlMoneyView.setOnClickListener(null);
    rlMoneyView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
