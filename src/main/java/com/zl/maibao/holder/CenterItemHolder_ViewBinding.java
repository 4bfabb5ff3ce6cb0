/*
 * Wires the seven menu rows of CenterItemHolder, each a ListItemView, and sends a click on any of
 * them to the holder's single onClick. That method must tell the rows apart by the view it
 * receives. The constructor keeps each clicked view in a private field so unbind can remove its
 * listener later. Unbind nulls the holder's fields, detaches every listener and then drops the
 * target. The layout must contain all seven ids.
 */
package com.zl.maibao.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;

/**
 * Binds CenterItemHolder's views and click handlers from source; unbind may run only once.
 */
public class CenterItemHolder_ViewBinding<T extends CenterItemHolder> implements Unbinder {
  protected T target;

  /**
   * The view is kept apart from the target's field so its listener can still be detached after
   * that field is nulled.
   */
  private View itemInviteView;

  private View itemShopView;

  private View itemCollectView;

  private View itemAddressView;

  private View itemTeamView;

  private View itemActivityView;

  private View itemSettingView;

  /**
   * target is final because each anonymous listener captures it.
   */
  public CenterItemHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // ListItemView. The string names the field and the method in that message.
    view = finder.findRequiredView(source, R.id.itemInvite, "field 'itemInvite' and method 'onClick'");
    target.itemInvite = finder.castView(view, R.id.itemInvite, "field 'itemInvite'", ListItemView.class);
    itemInviteView = view;
    // The debouncing listener drops a repeat click that arrives right after an earlier one, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemShop, "field 'itemShop' and method 'onClick'");
    target.itemShop = finder.castView(view, R.id.itemShop, "field 'itemShop'", ListItemView.class);
    itemShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemCollect, "field 'itemCollect' and method 'onClick'");
    target.itemCollect = finder.castView(view, R.id.itemCollect, "field 'itemCollect'", ListItemView.class);
    itemCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemAddress, "field 'itemAddress' and method 'onClick'");
    target.itemAddress = finder.castView(view, R.id.itemAddress, "field 'itemAddress'", ListItemView.class);
    itemAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemTeam, "field 'itemTeam' and method 'onClick'");
    target.itemTeam = finder.castView(view, R.id.itemTeam, "field 'itemTeam'", ListItemView.class);
    itemTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemActivity, "field 'itemActivity' and method 'onClick'");
    target.itemActivity = finder.castView(view, R.id.itemActivity, "field 'itemActivity'", ListItemView.class);
    itemActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemSetting, "field 'itemSetting' and method 'onClick'");
    target.itemSetting = finder.castView(view, R.id.itemSetting, "field 'itemSetting'", ListItemView.class);
    itemSettingView = view;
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

    target.itemInvite = null;
    target.itemShop = null;
    target.itemCollect = null;
    target.itemAddress = null;
    target.itemTeam = null;
    target.itemActivity = null;
    target.itemSetting = null;

    // The anonymous listeners hold target, so leaving them on the views would keep the holder
    // reachable from those views after unbind.
    itemInviteView.setOnClickListener(null);
    itemInviteView = null;
    itemShopView.setOnClickListener(null);
    itemShopView = null;
    itemCollectView.setOnClickListener(null);
    itemCollectView = null;
    itemAddressView.setOnClickListener(null);
    itemAddressView = null;
    itemTeamView.setOnClickListener(null);
    itemTeamView = null;
    itemActivityView.setOnClickListener(null);
    itemActivityView = null;
    itemSettingView.setOnClickListener(null);
    itemSettingView = null;

    // The target is set to null last, so a second unbind fails the null check instead of calling
    // setOnClickListener on view fields that are already null.
    this.target = null;
  }
}
