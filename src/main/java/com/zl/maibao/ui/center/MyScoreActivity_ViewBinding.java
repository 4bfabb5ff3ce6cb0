/*
 * Looks up MyScoreActivity's toolbar, score text and two list rows in source. Only the two rows,
 * itemScoreGet and itemScoreUse, get listeners, and both forward to the target's one onClick, so
 * that method has to branch on the clicked view. The row views are also kept privately so unbind
 * can strip their listeners after nulling all four target fields. Clearing target last is the step
 * that turns any later unbind into an exception.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;

/**
 * Binds MyScoreActivity's views and click handlers from source; unbind may run only once.
 */
public class MyScoreActivity_ViewBinding<T extends MyScoreActivity> implements Unbinder {
  protected T target;

  private View itemScoreGetView;

  private View itemScoreUseView;

  public MyScoreActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    view = finder.findRequiredView(source, R.id.itemScoreGet, "field 'itemScoreGet' and method 'onClick'");
    target.itemScoreGet = finder.castView(view, R.id.itemScoreGet, "field 'itemScoreGet'", ListItemView.class);
    itemScoreGetView = view;
    // Butter Knife's debouncing wrapper filters out clicks that arrive in quick succession before
    // handing the view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemScoreUse, "field 'itemScoreUse' and method 'onClick'");
    target.itemScoreUse = finder.castView(view, R.id.itemScoreUse, "field 'itemScoreUse'", ListItemView.class);
    itemScoreUseView = view;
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

    target.mToolbar = null;
    target.tvScore = null;
    target.itemScoreGet = null;
    target.itemScoreUse = null;

    // Only the two clickable rows are stored here. mToolbar and tvScore have no listener, so they
    // need only their target field nulled.
    itemScoreGetView.setOnClickListener(null);
    itemScoreGetView = null;
    itemScoreUseView.setOnClickListener(null);
    itemScoreUseView = null;

    this.target = null;
  }
}
