/*
 * Fills a ShopListHolder's view fields from the source and routes clicks on the select area and
 * the plus and minus buttons to its onClick. The constructor does every lookup at once. unbind()
 * reverses it by nulling each field, detaching the three listeners and clearing the target, so
 * unbind() may run only once per binding.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class ShopListHolder_ViewBinding<T extends ShopListHolder> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so that unbind() can remove their listeners.
   */
  private View rlSelectView;

  private View ivAddView;

  private View ivReduceView;

  public ShopListHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.ivSelect = finder.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    // Clickable views are found first, then cast and stored, and the raw view is kept for
    // unbind().
    view = finder.findRequiredView(source, R.id.rlSelect, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = finder.castView(view, R.id.rlSelect, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    // ButterKnife's DebouncingOnClickListener filters clicks that follow too quickly, then
    // forwards each click to the holder's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvColor = finder.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.ivReduce, "field 'ivReduce' and method 'onClick'");
    target.ivReduce = finder.castView(view, R.id.ivReduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.llContent = finder.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSelect = null;
    target.rlSelect = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvColor = null;
    target.tvSize = null;
    target.ivAdd = null;
    target.tvCount = null;
    target.ivReduce = null;
    target.tvMoney = null;
    target.llContent = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // into the holder.
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;

    this.target = null;
  }
}
