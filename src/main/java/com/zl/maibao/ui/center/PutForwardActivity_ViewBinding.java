/*
 * Wires PutForwardActivity's annotated fields to views found in the source, and routes clicks on
 * its five clickable views to target.onClick through debouncing listeners. The clickable views are
 * also kept in private fields so unbind() can remove their listeners later. The constructor binds
 * everything in one pass. unbind() then nulls every target field, clears the listeners and drops
 * the target, and it can succeed only once.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

// Generated code from Butter Knife. Do not modify!
public class PutForwardActivity_ViewBinding<T extends PutForwardActivity> implements Unbinder {
  /**
   * Null after unbind(), so a second unbind() sees null and throws.
   */
  protected T target;

  /**
   * These view fields exist only so unbind() can detach the click listener from each clickable
   * view.
   */
  private View rlSelectView;

  private View rlBankView;

  private View btnPutView;

  private View btnAllView;

  private View btnWechatView;

  public PutForwardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of the wrong type makes binding fail rather than
    // leaving a null field.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivMore = finder.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.etMoney = finder.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.tvUseMoney = finder.findRequiredViewAsType(source, R.id.tvUseMoney, "field 'tvUseMoney'", TextView.class);
    // Each clickable view is found once as a plain View, cast for its field, kept for unbind(),
    // then given a listener; the same steps repeat for the other four.
    view = finder.findRequiredView(source, R.id.btnAll, "field 'btnAll' and method 'onClick'");
    target.btnAll = finder.castView(view, R.id.btnAll, "field 'btnAll'", TextView.class);
    btnAllView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, and every clickable view forwards to
    // the single onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlSelect, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = finder.castView(view, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlBank, "field 'rlBank' and method 'onClick'");
    target.rlBank = finder.castView(view, R.id.rlBank, "field 'rlBank'", RelativeLayout.class);
    rlBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnPut, "field 'btnPut' and method 'onClick'");
    target.btnPut = finder.castView(view, R.id.btnPut, "field 'btnPut'", Button.class);
    btnPutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnWechat, "field 'btnWechat' and method 'onClick'");
    target.btnWechat = finder.castView(view, R.id.btnWechat, "field 'btnWechat'", Button.class);
    btnWechatView = view;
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
    // Guards against unbinding twice, since the last step sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.tvBarTitle = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvNumber = null;
    target.ivMore = null;
    target.etMoney = null;
    target.tvUseMoney = null;
    target.btnAll = null;
    target.rlSelect = null;
    target.rlBank = null;
    target.btnPut = null;
    target.btnWechat = null;

    // Removing the listeners matters because each one captures target, so a view left with its
    // listener would still reach the activity.
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
    btnPutView.setOnClickListener(null);
    btnPutView = null;
    btnWechatView.setOnClickListener(null);
    btnWechatView = null;

    this.target = null;
  }
}
