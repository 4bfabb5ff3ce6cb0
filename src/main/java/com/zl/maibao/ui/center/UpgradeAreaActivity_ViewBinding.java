/*
 * Butter Knife binding for UpgradeAreaActivity. The constructor looks up each required view by id,
 * assigns it to the activity's fields and routes clicks on the three address labels and the submit
 * button to the activity's onClick. It keeps those clickable views so unbind can detach their
 * listeners and clear every field it set.
 */
package com.zl.maibao.ui.center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

/**
 * <pre>
 *    desc   : 升级区域代理
 * </pre>
 */
public class UpgradeAreaActivity_ViewBinding<T extends UpgradeAreaActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; unbind checks it to detect a second call.
     */
    protected T target;

    /**
     * Each clickable view is kept here so unbind can remove its listener after the target's fields
     * are nulled.
     */
    private View tvProviceView;

    private View tvCityView;

    private View tvAreaView;

    private View btnSubmitView;

    /**
     * findRequiredView and findRequiredViewAsType fail if the id is missing from the layout, so
     * every bound id must exist in activity_upgrade_area.
     */
    public UpgradeAreaActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvBarTitle = finder.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MyToolBar.class);
        View view;
        view = finder.findRequiredView(source, R.id.tvProvice, "field 'tvProvice' and method 'onClick'");
        target.tvProvice = finder.castView(view, R.id.tvProvice, "field 'tvProvice'", TextView.class);
        tvProviceView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick, so a
        // double tap does not start the request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onClick'");
        target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
        tvCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onClick'");
        target.tvArea = finder.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
        tvAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The code field has no click handler, so only its field is assigned and no view reference
        // is kept.
        target.etCode = finder.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Clears the activity's view fields and detaches all four listeners. A second call throws
     * IllegalStateException because target has already been set to null.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvBarTitle = null;
        target.mToolbar = null;
        target.tvProvice = null;
        target.tvCity = null;
        target.tvArea = null;
        target.etCode = null;
        target.btnSubmit = null;

        tvProviceView.setOnClickListener(null);
        tvProviceView = null;
        tvCityView.setOnClickListener(null);
        tvCityView = null;
        tvAreaView.setOnClickListener(null);
        tvAreaView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

        this.target = null;
    }
}
