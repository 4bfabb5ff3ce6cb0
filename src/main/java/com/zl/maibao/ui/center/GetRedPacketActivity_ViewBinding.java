/*
 * Binds four views of a GetRedPacketActivity: the back and red-packet images, which forward taps
 * to the activity's onClick, and two plain text views. Only the two clickable views are remembered
 * here, for detaching their listeners in unbind.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;

/**
 * Binds GetRedPacketActivity's views and click handlers from source; unbind may run only once.
 */
public class GetRedPacketActivity_ViewBinding<T extends GetRedPacketActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View ivRedView;

  public GetRedPacketActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A tap on either image calls onClick with that image as argument; the debouncing listener
    // drops a second click while the first is still being handled.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivRed, "field 'ivRed' and method 'onClick'");
    target.ivRed = finder.castView(view, R.id.ivRed, "field 'ivRed'", ImageView.class);
    ivRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two carry no listener, so they need no private field and unbind only nulls them on the
    // activity.
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivRed = null;
    target.tvTime = null;
    target.tvTip = null;

    // Without clearing, each image's listener would keep the activity reachable through its
    // captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRedView.setOnClickListener(null);
    ivRedView = null;

    this.target = null;
  }
}
