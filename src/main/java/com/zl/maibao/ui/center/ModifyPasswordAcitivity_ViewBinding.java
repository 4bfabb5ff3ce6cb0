/*
 * Fills the eight view fields of a ModifyPasswordAcitivity from source by resource id. Clicks on
 * btnSave go to the activity's onClick, where validation and saving start. btnFound is bound as a
 * field only and gets no listener. Each lookup is required and names its field in the description
 * string. unbind reverses every assignment and may run only once.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.zl.maibao.R;

public class ModifyPasswordAcitivity_ViewBinding<T extends ModifyPasswordAcitivity> implements Unbinder {
  protected T target;

  /**
   * Kept as a plain View so unbind can remove the listener after the target's btnSave field has
   * already been set to null.
   */
  private View btnSaveView;

  public ModifyPasswordAcitivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etOld = finder.findRequiredViewAsType(source, R.id.etOld, "field 'etOld'", EditText.class);
    target.btnFound = finder.findRequiredViewAsType(source, R.id.btnFound, "field 'btnFound'", TextView.class);
    target.itemNew = finder.findRequiredViewAsType(source, R.id.itemNew, "field 'itemNew'", InputItemView.class);
    target.itemSure = finder.findRequiredViewAsType(source, R.id.itemSure, "field 'itemSure'", InputItemView.class);
    View view;
    // Looked up once as a View, then cast into the Button field and also stored in btnSaveView.
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener drops clicks that arrive before the first click's posted reset runs,
    // so one quick double tap triggers a single save attempt.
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
    // A second unbind throws here, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.tvTitle = null;
    target.etOld = null;
    target.btnFound = null;
    target.itemNew = null;
    target.itemSure = null;
    target.btnSave = null;

    // Removing the listener releases the anonymous class's captured reference to target.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
