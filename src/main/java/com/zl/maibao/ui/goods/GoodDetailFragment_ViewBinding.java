/*
 * Binds eight views of the goods-detail screen into the target. Six of them (back, collect, QQ,
 * share, cart and buy) also get a debouncing listener that passes the clicked view to the one
 * target.onClick. The cart count and the bottom bar are plain lookups. Each clickable view is also
 * kept in a private field so that unbind can still detach its listener after nulling the target's
 * fields. The target is cleared last.
 */
package com.zl.maibao.ui.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds GoodDetailFragment's views and click handlers from source; unbind may run only once.
 */
public class GoodDetailFragment_ViewBinding<T extends GoodDetailFragment> implements Unbinder {
  protected T target;

  /**
   * There is one saved view per clickable control. These are the only references unbind uses to
   * remove listeners, since the target's fields are already null by then.
   */
  private View ivBackView;

  private View ivCollectView;

  private View btnQQView;

  private View btnShareView;

  private View btnCartView;

  private View tvBuyView;

  public GoodDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing view, or a view of the wrong type, makes the lookup or the cast throw. The layout
    // must therefore contain every id bound here, with a matching type.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All six listeners forward to the same onClick, so only the view passed in tells the controls
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = finder.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnQQ, "field 'btnQQ' and method 'onClick'");
    target.btnQQ = finder.castView(view, R.id.btnQQ, "field 'btnQQ'", RelativeLayout.class);
    btnQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btnShare, "field 'btnShare'", RelativeLayout.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnCart, "field 'btnCart' and method 'onClick'");
    target.btnCart = finder.castView(view, R.id.btnCart, "field 'btnCart'", RelativeLayout.class);
    btnCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = finder.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener and so no saved view; unbind only nulls their fields.
    target.tvCartCount = finder.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivCollect = null;
    target.btnQQ = null;
    target.btnShare = null;
    target.btnCart = null;
    target.tvBuy = null;
    target.tvCartCount = null;
    target.llBottom = null;

    // Listeners are removed through the saved views, because target.ivBack and the rest were set
    // to null just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    btnQQView.setOnClickListener(null);
    btnQQView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnCartView.setOnClickListener(null);
    btnCartView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    // After this, a second unbind finds null and throws.
    this.target = null;
  }
}
