/*
 * Finds the views of a JoinFragment layout by resource id, stores them in the fragment's fields,
 * and sends clicks on three upgrade buttons to the fragment's single onClick method. All binding
 * happens in the constructor, and unbind reverses it. Each clickable view is also kept in a
 * private field so that unbind can still remove its listener after the fragment's own field has
 * been set to null. The binding can be used for only one unbind, because a second call throws.
 */
package com.zl.maibao.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class JoinFragment_ViewBinding<T extends JoinFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * A second reference to the btnUpgrade view, used only so unbind can remove its click listener.
   */
  private View btnUpgradeView;

  private View btnUpgradeAreaView;

  private View btnUpgradeCityView;

  public JoinFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id or if the view is of another
    // type. The quoted text only names the field in that error.
    target.tvCenter = finder.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    View view;
    // The view is fetched once as a plain View and then cast, so the same object becomes both the
    // fragment field and the owner of the listener.
    view = finder.findRequiredView(source, R.id.btnUpgrade, "field 'btnUpgrade' and method 'onClick'");
    target.btnUpgrade = finder.castView(view, R.id.btnUpgrade, "field 'btnUpgrade'", TextView.class);
    btnUpgradeView = view;
    // The debouncing listener drops rapid repeat clicks. All three buttons call the same onClick,
    // so the fragment must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvCenter1 = finder.findRequiredViewAsType(source, R.id.tvCenter1, "field 'tvCenter1'", TextView.class);
    target.tvLevel1 = finder.findRequiredViewAsType(source, R.id.tvLevel1, "field 'tvLevel1'", TextView.class);
    target.tvTip1 = finder.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
    target.rlTop1 = finder.findRequiredViewAsType(source, R.id.rlTop1, "field 'rlTop1'", RelativeLayout.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvBottomTip = finder.findRequiredViewAsType(source, R.id.tvBottomTip, "field 'tvBottomTip'", TextView.class);
    view = finder.findRequiredView(source, R.id.btnUpgradeArea, "field 'btnUpgradeArea' and method 'onClick'");
    target.btnUpgradeArea = finder.castView(view, R.id.btnUpgradeArea, "field 'btnUpgradeArea'", TextView.class);
    btnUpgradeAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnUpgradeCity, "field 'btnUpgradeCity' and method 'onClick'");
    target.btnUpgradeCity = finder.castView(view, R.id.btnUpgradeCity, "field 'btnUpgradeCity'", TextView.class);
    btnUpgradeCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottom = finder.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenter = null;
    target.tvLevel = null;
    target.tvTip = null;
    target.btnUpgrade = null;
    target.rlTop = null;
    target.tvCenter1 = null;
    target.tvLevel1 = null;
    target.tvTip1 = null;
    target.rlTop1 = null;
    target.tvStatus = null;
    target.tvBottomTip = null;
    target.btnUpgradeArea = null;
    target.btnUpgradeCity = null;
    target.rlBottom = null;

    // The listeners are detached so the views no longer reach the fragment through the anonymous
    // classes that captured it.
    btnUpgradeView.setOnClickListener(null);
    btnUpgradeView = null;
    btnUpgradeAreaView.setOnClickListener(null);
    btnUpgradeAreaView = null;
    btnUpgradeCityView.setOnClickListener(null);
    btnUpgradeCityView = null;

    this.target = null;
  }
}
