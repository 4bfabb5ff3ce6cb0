/*
 * Fills the four view fields of a ColumnContentActivity by looking up each id in the source while
 * it is constructed, and sets them to null again on unbind. The target reference is dropped by the
 * first unbind, so a second unbind finds it null and throws.
 */
package com.zl.maibao.ui.goods;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

public class ColumnContentActivity_ViewBinding<T extends ColumnContentActivity> implements Unbinder {
  protected T target;

  public ColumnContentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The field
    // text names the field in that error.
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBarTitle = null;
    target.mToolbar = null;
    target.ivImg = null;
    target.tvDetail = null;

    this.target = null;
  }
}
