/*
 * Adds four clickable header views to the refresh-list binding of HomeFragment: the right and
 * search bar buttons, the title text and ivCompany. Each forwards its clicks to target.onClick.
 * The superclass constructor runs first and binds its own views. In unbind the superclass also
 * goes first, then these four target fields are nulled and their listeners are detached through
 * the private View copies.
 */
package com.zl.maibao.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;
import com.zl.maibao.listfragment.MyRefreshListFragment_ViewBinding;

/**
 * Binds HomeFragment's views and click handlers from source; unbind may run only once.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> extends MyRefreshListFragment_ViewBinding<T> {
  private View btnBarRightView;

  private View btnBarSearchView;

  private View tvBarTitleView;

  private View ivCompanyView;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    // The superclass holds target, and this class reads it back as this.target in unbind.
    super(target, finder, source);

    View view;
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
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvBarTitle' and method 'onClick'");
    target.tvBarTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    tvBarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivCompany is the one bar control not in ClassifyFragment's binding. onClick receives it
    // along with the three shared bar ids.
    view = finder.findRequiredView(source, R.id.ivCompany, "field 'ivCompany' and method 'onClick'");
    target.ivCompany = finder.castView(view, R.id.ivCompany, "field 'ivCompany'", ImageView.class);
    ivCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind, because the lines that follow still need the fragment
    // after the superclass has done its own clearing.
    T target = this.target;
    super.unbind();

    target.btnBarRight = null;
    target.btnBarSearch = null;
    target.tvBarTitle = null;
    target.ivCompany = null;

    btnBarRightView.setOnClickListener(null);
    btnBarRightView = null;
    btnBarSearchView.setOnClickListener(null);
    btnBarSearchView = null;
    tvBarTitleView.setOnClickListener(null);
    tvBarTitleView = null;
    ivCompanyView.setOnClickListener(null);
    ivCompanyView = null;
  }
}
