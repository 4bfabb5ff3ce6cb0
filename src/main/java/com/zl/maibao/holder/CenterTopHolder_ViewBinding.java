/*
 * Wires CenterTopHolder's header: two RelativeLayout areas, the image, code, name and id views,
 * text views for money, score, coupon and coin, and four tappable blocks. Eleven views get a
 * debounced listener that forwards to the holder's single onClick, so that method has to switch on
 * the clicked view. Views bound only as fields use findRequiredViewAsType. Clickable views go
 * through findRequiredView and castView, so the same View is kept for later listener removal.
 * Unbind nulls the fields, detaches each listener and finally clears the target.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds CenterTopHolder's views and click handlers from source; unbind may run only once.
 */
public class CenterTopHolder_ViewBinding<T extends CenterTopHolder> implements Unbinder {
  protected T target;

  /**
   * Each private View field mirrors one clickable view so unbind can remove its listener. This
   * covers tvLogin and tvRegister too, which have no field on the target.
   */
  private View ivImgView;

  private View tvCodeView;

  private View ivCodeView;

  private View tvNameView;

  private View tvIDView;

  private View rlMoneyView;

  private View rlCoinView;

  private View rlScoreView;

  private View rlCouponView;

  private View tvLoginView;

  private View tvRegisterView;

  /**
   * target is final so the anonymous listeners below can capture it, and every listener calls the
   * same target.onClick.
   */
  public CenterTopHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The message names both the field and the onClick method, because this view serves both. A
    // missing id throws IllegalStateException with that text.
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg' and method 'onClick'");
    target.ivImg = finder.castView(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCode, "field 'ivCode' and method 'onClick'");
    target.ivCode = finder.castView(view, R.id.ivCode, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onClick'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvID, "field 'tvID' and method 'onClick'");
    target.tvID = finder.castView(view, R.id.tvID, "field 'tvID'", TextView.class);
    tvIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three get a typed lookup and no listener, because only a field is bound for each.
    target.rlUnlogin = finder.findRequiredViewAsType(source, R.id.rlUnlogin, "field 'rlUnlogin'", RelativeLayout.class);
    target.rlLogin = finder.findRequiredViewAsType(source, R.id.rlLogin, "field 'rlLogin'", RelativeLayout.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.rlMoney, "field 'rlMoney' and method 'onClick'");
    target.rlMoney = finder.castView(view, R.id.rlMoney, "field 'rlMoney'", RelativeLayout.class);
    rlMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    view = finder.findRequiredView(source, R.id.rlCoin, "field 'rlCoin' and method 'onClick'");
    target.rlCoin = finder.castView(view, R.id.rlCoin, "field 'rlCoin'", RelativeLayout.class);
    rlCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlScore, "field 'rlScore' and method 'onClick'");
    target.rlScore = finder.castView(view, R.id.rlScore, "field 'rlScore'", RelativeLayout.class);
    rlScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    view = finder.findRequiredView(source, R.id.rlCoupon, "field 'rlCoupon' and method 'onClick'");
    target.rlCoupon = finder.castView(view, R.id.rlCoupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCoin = finder.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
    // This view is bound for clicks only. The description names just the method, no field on the
    // target is set, and the view is kept only in tvLoginView.
    view = finder.findRequiredView(source, R.id.tvLogin, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like tvLogin, this is click-only, so unbind detaches its listener without nulling any target
    // field.
    view = finder.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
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

    // Every bound target field is nulled here, including the six that never had listeners. tvLogin
    // and tvRegister have no field to clear.
    target.ivImg = null;
    target.tvCode = null;
    target.ivCode = null;
    target.tvName = null;
    target.tvID = null;
    target.rlUnlogin = null;
    target.rlLogin = null;
    target.tvMoney = null;
    target.rlMoney = null;
    target.tvScore = null;
    target.rlCoin = null;
    target.rlScore = null;
    target.tvCoupon = null;
    target.rlCoupon = null;
    target.tvCoin = null;

    // Removing the listeners breaks the link from each view back to the holder through the
    // captured target. Every private View field must be non-null at this point, and the target
    // check above ensures that by blocking a second run.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvIDView.setOnClickListener(null);
    tvIDView = null;
    rlMoneyView.setOnClickListener(null);
    rlMoneyView = null;
    rlCoinView.setOnClickListener(null);
    rlCoinView = null;
    rlScoreView.setOnClickListener(null);
    rlScoreView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;

    // The target is cleared last, after the fields and listeners, so the guard above trips on any
    // later unbind.
    this.target = null;
  }
}
