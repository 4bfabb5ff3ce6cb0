/*
 * Attaches ten views to a HomeNoticeHolder: three plain ones, and seven clickable images and tabs
 * that all route taps to the holder's single onClick. For each clickable view the raw View is kept
 * in a private field, because unbind needs it to remove the listener after the holder's own field
 * has been nulled. Construction and unbind are paired: unbind clears the holder's fields, then
 * detaches every listener, then forgets the target.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zl.maibao.R;
import com.zl.maibao.widget.MarqueeTextView;

/**
 * Binds HomeNoticeHolder's views and click handlers from source; unbind may run only once.
 */
public class HomeNoticeHolder_ViewBinding<T extends HomeNoticeHolder> implements Unbinder {
  protected T target;

  /**
   * Raw references to the clickable views, held only so unbind can detach their listeners; they
   * are null after unbind.
   */
  private View ivAImg1View;

  private View ivAImg2View;

  private View ivAImg3View;

  private View btnTab1View;

  private View btnTab2View;

  private View btnTab3View;

  private View btnTab4View;

  /**
   * target is final because every anonymous listener below captures it.
   */
  public HomeNoticeHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mtv = finder.findRequiredViewAsType(source, R.id.mtv, "field 'mtv'", MarqueeTextView.class);
    target.rlHd = finder.findRequiredViewAsType(source, R.id.rlHd, "field 'rlHd'", RelativeLayout.class);
    target.rlZb = finder.findRequiredViewAsType(source, R.id.rlZb, "field 'rlZb'", RelativeLayout.class);
    // findRequiredView fetches the view untyped so it can both carry a listener and be cast into
    // the holder's ImageView field; the cast throws if the layout has another view type under this
    // id.
    view = finder.findRequiredView(source, R.id.ivAImg1, "field 'ivAImg1' and method 'onClick'");
    target.ivAImg1 = finder.castView(view, R.id.ivAImg1, "field 'ivAImg1'", ImageView.class);
    ivAImg1View = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap reaches onClick once; p0 is the tapped view, the only
    // thing onClick is given to tell the seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivAImg2, "field 'ivAImg2' and method 'onClick'");
    target.ivAImg2 = finder.castView(view, R.id.ivAImg2, "field 'ivAImg2'", ImageView.class);
    ivAImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivAImg3, "field 'ivAImg3' and method 'onClick'");
    target.ivAImg3 = finder.castView(view, R.id.ivAImg3, "field 'ivAImg3'", ImageView.class);
    ivAImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four tabs follow the same pattern as the images but are bound as LinearLayout.
    view = finder.findRequiredView(source, R.id.btnTab1, "field 'btnTab1' and method 'onClick'");
    target.btnTab1 = finder.castView(view, R.id.btnTab1, "field 'btnTab1'", LinearLayout.class);
    btnTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnTab2, "field 'btnTab2' and method 'onClick'");
    target.btnTab2 = finder.castView(view, R.id.btnTab2, "field 'btnTab2'", LinearLayout.class);
    btnTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnTab3, "field 'btnTab3' and method 'onClick'");
    target.btnTab3 = finder.castView(view, R.id.btnTab3, "field 'btnTab3'", LinearLayout.class);
    btnTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnTab4, "field 'btnTab4' and method 'onClick'");
    target.btnTab4 = finder.castView(view, R.id.btnTab4, "field 'btnTab4'", LinearLayout.class);
    btnTab4View = view;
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

    target.mtv = null;
    target.rlHd = null;
    target.rlZb = null;
    target.ivAImg1 = null;
    target.ivAImg2 = null;
    target.ivAImg3 = null;
    target.btnTab1 = null;
    target.btnTab2 = null;
    target.btnTab3 = null;
    target.btnTab4 = null;

    // Each listener holds the holder through its captured target, so clearing it stops the view
    // from keeping the holder reachable after unbind.
    ivAImg1View.setOnClickListener(null);
    ivAImg1View = null;
    ivAImg2View.setOnClickListener(null);
    ivAImg2View = null;
    ivAImg3View.setOnClickListener(null);
    ivAImg3View = null;
    btnTab1View.setOnClickListener(null);
    btnTab1View = null;
    btnTab2View.setOnClickListener(null);
    btnTab2View = null;
    btnTab3View.setOnClickListener(null);
    btnTab3View = null;
    btnTab4View.setOnClickListener(null);
    btnTab4View = null;

    this.target = null;
  }
}
