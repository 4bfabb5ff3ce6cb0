/*
 * Wires PersonalDataActivity's profile screen. Sixteen target fields are filled from source, and
 * ten of them also get a listener that forwards to the one target.onClick: the toolbar's right
 * button, the avatar row rlImg and eight ListItemView rows. The other six (mToolbar, ivLeft,
 * tvTitle, tvBarTitle, ivImg and itemInvite) are bound for display only. Each clickable view is
 * kept raw in a private field. Unbind first nulls all sixteen target fields, then detaches the ten
 * listeners, then clears target.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;

/**
 * Binds PersonalDataActivity's views and click handlers from source; unbind may run only once.
 */
public class PersonalDataActivity_ViewBinding<T extends PersonalDataActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, ten in all, matching the ten setOnClickListener(null) calls in
   * unbind. Adding a click handler means adding a field here and both steps there.
   */
  private View btnBarRightView;

  private View rlImgView;

  private View itemNameView;

  private View itemPhoneView;

  private View itemSexView;

  private View itemBirthdayView;

  private View itemCodeView;

  private View itemModifyPasswordView;

  private View itemWechatView;

  private View itemAlipayView;

  public PersonalDataActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
    target.ivLeft = finder.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    // Here btn_bar_right is cast to TextView, while the fragment bindings cast the same id to
    // ImageButton. The cast must match whatever this activity's layout inflates, or castView
    // fails.
    view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btnBarRight' and method 'onClick'");
    target.btnBarRight = finder.castView(view, R.id.btn_bar_right, "field 'btnBarRight'", TextView.class);
    btnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivImg gets no listener; only the row rlImg bound next has one.
    target.ivImg = finder.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rlImg, "field 'rlImg' and method 'onClick'");
    target.rlImg = finder.castView(view, R.id.rlImg, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The eight clickable ListItemView rows start here, from itemName to itemAlipay. All of them
    // share target.onClick, so that method must branch on the clicked view, for example by its id.
    view = finder.findRequiredView(source, R.id.itemName, "field 'itemName' and method 'onClick'");
    target.itemName = finder.castView(view, R.id.itemName, "field 'itemName'", ListItemView.class);
    itemNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemPhone, "field 'itemPhone' and method 'onClick'");
    target.itemPhone = finder.castView(view, R.id.itemPhone, "field 'itemPhone'", ListItemView.class);
    itemPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemSex, "field 'itemSex' and method 'onClick'");
    target.itemSex = finder.castView(view, R.id.itemSex, "field 'itemSex'", ListItemView.class);
    itemSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemBirthday, "field 'itemBirthday' and method 'onClick'");
    target.itemBirthday = finder.castView(view, R.id.itemBirthday, "field 'itemBirthday'", ListItemView.class);
    itemBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemCode, "field 'itemCode' and method 'onClick'");
    target.itemCode = finder.castView(view, R.id.itemCode, "field 'itemCode'", ListItemView.class);
    itemCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // itemInvite is the one row without a click hook, so it has no private View field and nothing
    // to detach in unbind.
    target.itemInvite = finder.findRequiredViewAsType(source, R.id.itemInvite, "field 'itemInvite'", ListItemView.class);
    view = finder.findRequiredView(source, R.id.itemModifyPassword, "field 'itemModifyPassword' and method 'onClick'");
    target.itemModifyPassword = finder.castView(view, R.id.itemModifyPassword, "field 'itemModifyPassword'", ListItemView.class);
    itemModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemWechat, "field 'itemWechat' and method 'onClick'");
    target.itemWechat = finder.castView(view, R.id.itemWechat, "field 'itemWechat'", ListItemView.class);
    itemWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.itemAlipay, "field 'itemAlipay' and method 'onClick'");
    target.itemAlipay = finder.castView(view, R.id.itemAlipay, "field 'itemAlipay'", ListItemView.class);
    itemAlipayView = view;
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

    // Nulling the sixteen fields releases the activity's references to these views. Any code that
    // touches one of them afterwards meets a NullPointerException.
    target.mToolbar = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvBarTitle = null;
    target.btnBarRight = null;
    target.ivImg = null;
    target.rlImg = null;
    target.itemName = null;
    target.itemPhone = null;
    target.itemSex = null;
    target.itemBirthday = null;
    target.itemCode = null;
    target.itemInvite = null;
    target.itemModifyPassword = null;
    target.itemWechat = null;
    target.itemAlipay = null;

    // The private View fields still reference the views after the target's fields are null, which
    // is why detaching goes through them rather than through target.
    btnBarRightView.setOnClickListener(null);
    btnBarRightView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    itemNameView.setOnClickListener(null);
    itemNameView = null;
    itemPhoneView.setOnClickListener(null);
    itemPhoneView = null;
    itemSexView.setOnClickListener(null);
    itemSexView = null;
    itemBirthdayView.setOnClickListener(null);
    itemBirthdayView = null;
    itemCodeView.setOnClickListener(null);
    itemCodeView = null;
    itemModifyPasswordView.setOnClickListener(null);
    itemModifyPasswordView = null;
    itemWechatView.setOnClickListener(null);
    itemWechatView = null;
    itemAlipayView.setOnClickListener(null);
    itemAlipayView = null;

    // Clearing the binding's own reference releases the activity and makes the null check at the
    // top of unbind throw on any later call.
    this.target = null;
  }
}
