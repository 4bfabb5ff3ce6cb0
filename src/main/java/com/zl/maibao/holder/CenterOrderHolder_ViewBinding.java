/*
 * ButterKnife binding for CenterOrderHolder. The constructor finds each required view in source,
 * casts it, stores it in the holder's fields, and attaches a debouncing listener to the five
 * clickable views that forwards to the holder's onClick. It keeps its own references to those five
 * views so unbind can detach the listeners. unbind nulls the holder fields and the listener views,
 * then clears target, so a second call throws.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;

public class CenterOrderHolder_ViewBinding<T extends CenterOrderHolder> implements Unbinder {
  /**
   * Non-null while the bindings are active. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here, apart from the target fields, so their listeners can still
   * be removed after those fields are nulled.
   */
  private View itemOrderClick;
  private View tabWaitPayClick;
  private View tabWaitGetClick;
  private View tabWaitSelfClick;
  private View tabExchangeClick;

  public CenterOrderHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source. The description string names the
    // field and method for that error.
    view = finder.findRequiredView(source, R.id.itemOrder, "field 'itemOrder' and method 'onClick'");
    // castView checks that the found view is a ListItemView before storing it in the holder.
    target.itemOrder = finder.castView(view, R.id.itemOrder, "field 'itemOrder'", ListItemView.class);
    itemOrderClick = view;
    // The DebouncingOnClickListener drops back-to-back clicks before they reach target.onClick, so
    // a double tap does not launch a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivCart is bound as a field only, with no click handling.
    target.ivCart = finder.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tabWaitPay, "field 'tabWaitPay' and method 'onClick'");
    target.tabWaitPay = finder.castView(view, R.id.tabWaitPay, "field 'tabWaitPay'", LinearLayout.class);
    tabWaitPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabWaitGet, "field 'tabWaitGet' and method 'onClick'");
    target.tabWaitGet = finder.castView(view, R.id.tabWaitGet, "field 'tabWaitGet'", LinearLayout.class);
    tabWaitGetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabWaitSelf, "field 'tabWaitSelf' and method 'onClick'");
    target.tabWaitSelf = finder.castView(view, R.id.tabWaitSelf, "field 'tabWaitSelf'", LinearLayout.class);
    tabWaitSelfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabExchange, "field 'tabExchange' and method 'onClick'");
    target.tabExchange = finder.castView(view, R.id.tabExchange, "field 'tabExchange'", LinearLayout.class);
    tabExchangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three badge TextViews are looked up and cast in one step. None of them gets a listener.
    target.tvWaitPay = finder.findRequiredViewAsType(source, R.id.tvWaitPay, "field 'tvWaitPay'", TextView.class);
    target.tvWaitGet = finder.findRequiredViewAsType(source, R.id.tvWaitGet, "field 'tvWaitGet'", TextView.class);
    target.tvWaitHave = finder.findRequiredViewAsType(source, R.id.tvWaitHave, "field 'tvWaitHave'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemOrder = null;
    target.ivCart = null;
    target.tabWaitPay = null;
    target.tabWaitGet = null;
    target.tabWaitSelf = null;
    target.tabExchange = null;
    target.tvWaitPay = null;
    target.tvWaitGet = null;
    target.tvWaitHave = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the holder.
    itemOrderClick.setOnClickListener(null);
    itemOrderClick = null;
    tabWaitPayClick.setOnClickListener(null);
    tabWaitPayClick = null;
    tabWaitGetClick.setOnClickListener(null);
    tabWaitGetClick = null;
    tabWaitSelfClick.setOnClickListener(null);
    tabWaitSelfClick = null;
    tabExchangeClick.setOnClickListener(null);
    tabExchangeClick = null;

    // Cleared last, which marks the binding as released for the guard above.
    this.target = null;
  }
}
