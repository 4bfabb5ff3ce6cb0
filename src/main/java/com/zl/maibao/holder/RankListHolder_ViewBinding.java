/*
 * Fills the RankListHolder's five view fields from the row view in the constructor and sets them
 * back to null in unbind.
 */
package com.zl.maibao.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.maibao.R;

public class RankListHolder_ViewBinding<T extends RankListHolder> implements Unbinder {
  protected T target;

  public RankListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view or a view of the wrong type makes the lookup throw, naming the quoted field.
    target.ivLevel = finder.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.tvLevel = finder.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is single-use: the null target marks bindings that are already cleared, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLevel = null;
    target.tvLevel = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvCount = null;

    this.target = null;
  }
}
