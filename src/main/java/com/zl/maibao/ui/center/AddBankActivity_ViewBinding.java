/*
 * Finds each annotated view of an AddBankActivity in the source and stores it in the activity's
 * fields. Clicks on the bank row and on the toolbar's right button go to the activity's onClick
 * through debouncing listeners. The two clickable views are also kept here so that unbind can
 * remove their listeners after nulling the activity's fields. unbind works once, and a second call
 * throws IllegalStateException.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;

public class AddBankActivity_ViewBinding<T extends AddBankActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener after the activity's own field has been
   * cleared.
   */
  private View itemBankView;

  private View btnBarRightView;


  public AddBankActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent from the layout, and this description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btnBarRight' and method 'onClick'");
    target.btnBarRight = finder.castView(view, R.id.btn_bar_right, "field 'btnBarRight'", TextView.class);
    btnBarRightView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.itemName = finder.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", InputItemView.class);
    target.itemNumber = finder.findRequiredViewAsType(source, R.id.itemNumber, "field 'itemNumber'", InputItemView.class);
    view = finder.findRequiredView(source, R.id.itemBank, "field 'itemBank' and method 'onClick'");
    target.itemBank = finder.castView(view, R.id.itemBank, "field 'itemBank'", ListItemView.class);
    itemBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemSubBank = finder.findRequiredViewAsType(source, R.id.itemSubBank, "field 'itemSubBank'", InputItemView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this stops a second clearing pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.btnBarRight = null;
    target.mToolbar = null;
    target.itemName = null;
    target.itemNumber = null;
    target.itemBank = null;
    target.itemSubBank = null;

    btnBarRightView.setOnClickListener(null);
    btnBarRightView = null;
    itemBankView.setOnClickListener(null);
    itemBankView = null;

    this.target = null;
  }
}
