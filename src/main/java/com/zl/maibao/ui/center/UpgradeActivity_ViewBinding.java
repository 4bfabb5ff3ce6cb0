/*
 * Binds UpgradeActivity's title, toolbar and three package rows from source, and routes clicks on
 * the rows to the activity's onClick. Each row view is also kept in this class so unbind can
 * remove its listener after nulling the activity's fields. A second unbind throws
 * IllegalStateException.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

public class UpgradeActivity_ViewBinding<T extends UpgradeActivity> implements Unbinder {
  protected T target;

  /**
   * The row views are held here because unbind nulls the target's fields before it detaches the
   * listeners.
   */
  private View rlTypeaView;

  private View rlTypebView;

  private View rlTypecView;

  public UpgradeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    View view;
    // The row is found as a plain View, then cast into the typed field, so a missing view or a
    // view of the wrong type fails here with the field name.
    view = finder.findRequiredView(source, R.id.rlTypea, "field 'rlTypea' and method 'onClick'");
    target.rlTypea = finder.castView(view, R.id.rlTypea, "field 'rlTypea'", RelativeLayout.class);
    rlTypeaView = view;
    // Debouncing ignores a click that arrives before the previous one has been handled, so a
    // double tap does not open CommonActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlTypeb, "field 'rlTypeb' and method 'onClick'");
    target.rlTypeb = finder.castView(view, R.id.rlTypeb, "field 'rlTypeb'", RelativeLayout.class);
    rlTypebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlTypec, "field 'rlTypec' and method 'onClick'");
    target.rlTypec = finder.castView(view, R.id.rlTypec, "field 'rlTypec'", RelativeLayout.class);
    rlTypecView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.rlTypea = null;
    target.rlTypeb = null;
    target.rlTypec = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the rows stop
    // referring to the activity.
    rlTypeaView.setOnClickListener(null);
    rlTypeaView = null;
    rlTypebView.setOnClickListener(null);
    rlTypebView = null;
    rlTypecView.setOnClickListener(null);
    rlTypecView = null;

    this.target = null;
  }
}
