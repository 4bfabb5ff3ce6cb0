/*
 * Assigns OrderListHolder's view fields from the row view and routes clicks on tvLeft and
 * btnStatus to the holder's OnClick. unbind clears the fields and removes both listeners.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class OrderListHolder_ViewBinding<T extends OrderListHolder> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept apart from the target's fields. This lets unbind still remove
   * their listeners after it has nulled those fields.
   */
  private View tvLeftView;

  private View btnStatusView;

  public OrderListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    View view;
    // A plain lookup followed by castView keeps the untyped View. That View is used for the
    // listener and stored as tvLeftView.
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'OnClick'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives in the same main-thread cycle
    // as the previous one. A quick double tap therefore does not open two dialogs or two payment
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlStatus = finder.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
    target.llGood = finder.findRequiredViewAsType(source, R.id.llGood, "field 'llGood'", LinearLayout.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'OnClick'");
    target.btnStatus = finder.castView(view, R.id.btnStatus, "field 'btnStatus'", TextView.class);
    btnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTip = null;
    target.tvStatus = null;
    target.tvLeft = null;
    target.rlStatus = null;
    target.llGood = null;
    target.tvCount = null;
    target.tvMoney = null;
    target.btnStatus = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btnStatusView.setOnClickListener(null);
    btnStatusView = null;

    this.target = null;
  }
}
