/*
 * Binds ClassifyFragment's two RecyclerViews, leftRecycler and rightRecycler, for display only. It
 * also binds four bar controls (the title, the right and search buttons, and the back icon), each
 * with a listener forwarding to target.onClick. The raw views of those four are kept so unbind can
 * detach their listeners once the six target fields are nulled, and target is cleared last. Here
 * both bar buttons are ImageButtons, unlike PersonalDataActivity's binding, where btn_bar_right is
 * a TextView.
 */
package com.zl.maibao.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds ClassifyFragment's views and click handlers from source; unbind may run only once.
 */
public class ClassifyFragment_ViewBinding<T extends ClassifyFragment> implements Unbinder {
  protected T target;

  private View tvBarTitleView;

  private View btnBarRightView;

  private View btnBarSearchView;

  private View ivBackView;

  public ClassifyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The two lists are bound without a listener, so this binding adds no click handling to them.
    target.leftRecycler = finder.findRequiredViewAsType(source, R.id.leftRecycler, "field 'leftRecycler'", RecyclerView.class);
    target.rightRecycler = finder.findRequiredViewAsType(source, R.id.rightRecycler, "field 'rightRecycler'", RecyclerView.class);
    // The title text is clickable here, so onClick receives the tv_bar_title view along with the
    // bar buttons and must tell it apart.
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle' and method 'onClick'");
    target.tvBarTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    tvBarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btnBarRight' and method 'onClick'");
    target.btnBarRight = finder.castView(view, R.id.btn_bar_right, "field 'btnBarRight'", ImageButton.class);
    btnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bar_search, "field 'btnBarSearch' and method 'onClick'");
    target.btnBarSearch = finder.castView(view, R.id.btn_bar_search, "field 'btnBarSearch'", ImageButton.class);
    btnBarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup must succeed before the next one runs. A failure aborts the constructor with the
    // earlier fields already set on target.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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

    target.leftRecycler = null;
    target.rightRecycler = null;
    target.tvBarTitle = null;
    target.btnBarRight = null;
    target.btnBarSearch = null;
    target.ivBack = null;

    // The listeners hold the fragment through the captured target, so detaching them stops a
    // retained view from keeping the fragment alive.
    tvBarTitleView.setOnClickListener(null);
    tvBarTitleView = null;
    btnBarRightView.setOnClickListener(null);
    btnBarRightView = null;
    btnBarSearchView.setOnClickListener(null);
    btnBarSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
