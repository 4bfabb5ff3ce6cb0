/*
 * Binds ShopCartFragment's views after the base list fragment's bindings, and routes clicks on the
 * edit button, the select-all box and the confirm button to the fragment's onClick. Each required
 * lookup fails with the quoted field name if its id is missing from the layout. The three
 * clickable views are kept so that unbind can detach their listeners. unbind clears the fragment's
 * fields only after the base unbind has run.
 */
package com.zl.maibao.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.listfragment.MyRefreshListFragment_ViewBinding;

public class ShopCartFragment_ViewBinding<T extends ShopCartFragment> extends MyRefreshListFragment_ViewBinding<T> {
    /**
     * Held only so that unbind can remove the click listeners set in the constructor.
     */
    private View btnBarRightView;
    private View ivSelectView;
    private View btnSureView;

    public ShopCartFragment_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btnBarRight' and method 'onClick'");
        target.btnBarRight = finder.castView(view, R.id.btn_bar_right, "field 'btnBarRight'", TextView.class);
        btnBarRightView = view;
        // Clicks go through ButterKnife's DebouncingOnClickListener, which filters rapid repeat
        // clicks before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
        view = finder.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
        target.ivSelect = finder.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
        ivSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
        target.btnSure = finder.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
        btnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.rlBottom = finder.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is captured into a local before super.unbind runs, so the fields below are
        // cleared on the same fragment.
        T target = this.target;

        super.unbind();

        target.tvBarTitle = null;
        target.btnBarRight = null;
        target.mToolbar = null;
        target.ivSelect = null;
        target.btnSure = null;
        target.tvMoney = null;
        target.tvTip = null;
        target.rlBottom = null;

        // Removing the listeners stops these views from keeping a reference to the fragment
        // through target.
        btnBarRightView.setOnClickListener(null);
        btnBarRightView = null;
        ivSelectView.setOnClickListener(null);
        ivSelectView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;

    }
}
