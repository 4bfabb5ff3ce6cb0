/*
 * Butter Knife binding for AddressSelectFragment, layered on the list fragment's binding. The
 * superclass binds the list views first. This class assigns the toolbar and pickup fields and
 * routes clicks on the confirm button, the pickup row and the add-address row to the fragment's
 * onClick. It keeps those three views so unbind can detach their listeners after the base binding
 * is released.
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

/**
 * <pre>
 *    desc   : 收货方式选择
 * </pre>
 */
public class AddressSelectFragment_ViewBinding<T extends AddressSelectFragment> extends MyRefreshListFragment_ViewBinding<T> {
    private View btnBarRightView;

    private View rlSlefView;

    private View rlBottomView;

    public AddressSelectFragment_ViewBinding(final T target, Finder finder, Object source) {
        // The base binding runs first and sets the inherited target that unbind reads.
        super(target, finder, source);

        target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.btn_bar_right, "field 'btnBarRight' and method 'onClick'");
        target.btnBarRight = finder.castView(view, R.id.btn_bar_right, "field 'btnBarRight'", TextView.class);
        btnBarRightView = view;
        // The debouncing listener drops rapid repeat clicks, so one confirm tap cannot start
        // setAddress twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
        target.ivSelect = finder.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
        view = finder.findRequiredView(source, R.id.rlSlef, "field 'rlSlef' and method 'onClick'");
        target.rlSlef = finder.castView(view, R.id.rlSlef, "field 'rlSlef'", RelativeLayout.class);
        rlSlefView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.rlBottom, "field 'rlBottom' and method 'onClick'");
        target.rlBottom = finder.castView(view, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
        rlBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Releases the base binding, then clears this class's fields and detaches the three listeners.
     * A second call fails in the base.
     */
    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), and the fields below are cleared
        // through that copy.
        T target = this.target;
        super.unbind();

        target.tvBarTitle = null;
        target.btnBarRight = null;
        target.mToolbar = null;
        target.ivSelect = null;
        target.rlSlef = null;
        target.rlBottom = null;

        btnBarRightView.setOnClickListener(null);
        btnBarRightView = null;
        rlSlefView.setOnClickListener(null);
        rlSlefView = null;
        rlBottomView.setOnClickListener(null);
        rlBottomView = null;
    }
}
