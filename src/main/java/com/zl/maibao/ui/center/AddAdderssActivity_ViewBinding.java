/*
 * Finds the add-address screen's views by id in the given source, casts them, and stores them in
 * the activity's fields. The save, delete and region-row views get debouncing click listeners that
 * call the activity's onClick. Those three views are kept in private fields so unbind can remove
 * their listeners before it nulls every field and the target.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;

public class AddAdderssActivity_ViewBinding<T extends AddAdderssActivity> implements Unbinder {
  protected T target;

  private View btnBarRightView;

  private View btnBarRight1View;

  private View itemAddressView;

  public AddAdderssActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    View view;
    // For clickable views the lookup and the cast are separate steps: findRequiredView returns the
    // raw View that the listener is set on, and castView then produces the typed field.
    view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btn_bar_right' and method 'onClick'");
    target.btn_bar_right = finder.castView(view, R.id.btn_bar_right, "field 'btn_bar_right'", TextView.class);
    btnBarRightView = view;
    // The debouncing listener filters rapid repeated clicks before calling onClick, so a quick
    // double tap on save does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bar_right1, "field 'btn_bar_right1' and method 'onClick'");
    target.btn_bar_right1 = finder.castView(view, R.id.btn_bar_right1, "field 'btn_bar_right1'", TextView.class);
    btnBarRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.itemName = finder.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", InputItemView.class);
    target.itemPhone = finder.findRequiredViewAsType(source, R.id.itemPhone, "field 'itemPhone'", InputItemView.class);
    view = finder.findRequiredView(source, R.id.itemAddress, "field 'itemAddress' and method 'onClick'");
    target.itemAddress = finder.castView(view, R.id.itemAddress, "field 'itemAddress'", ListItemView.class);
    itemAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAddress = finder.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.itemCode = finder.findRequiredViewAsType(source, R.id.itemCode, "field 'itemCode'", InputItemView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one cleared target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.btn_bar_right = null;
    target.btn_bar_right1 = null;
    target.itemName = null;
    target.itemPhone = null;
    target.itemAddress = null;
    target.etAddress = null;
    target.itemCode = null;

    // Listeners are removed before the view references are dropped. Each anonymous listener holds
    // the activity, so leaving them on the views would keep it reachable.
    btnBarRightView.setOnClickListener(null);
    btnBarRightView = null;
    btnBarRight1View.setOnClickListener(null);
    btnBarRight1View = null;
    itemAddressView.setOnClickListener(null);
    itemAddressView = null;

    this.target = null;
  }
}
