package com.zl.maibao.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds SendOrderFragment's views from source; unbind may run only once.
 */
public class SendOrderFragment_ViewBinding<T extends SendOrderFragment> implements Unbinder {
  protected T target;

  public SendOrderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.myTab = finder.findRequiredViewAsType(source, R.id.myTab, "field 'myTab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myTab = null;
    target.viewPager = null;

    this.target = null;
  }
}
