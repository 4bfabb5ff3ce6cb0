/*
 * The same two-column grid list as HomeAbcFragment, but with its own layout and a MyToolBar bound
 * from that layout and given the flash-sale title.
 */
package com.zl.maibao.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.listfragment.ListRefreshData;
import com.zl.maibao.listfragment.MyRefreshListFragment;

public class HomeDFragment extends MyRefreshListFragment {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home_d;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after super.initViews, so the base list setup is complete before the toolbar is
        // configured.
        initToolBar(mToolbar, true, "秒杀");

    }

    /**
     * Two columns per row, built anew on each call.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }


    /**
     * listData goes under "data" and pageName under "pageName", as in HomeAbcFragment.
     */
    public static HomeDFragment newInstance(String pageName, ListRefreshData listData) {
        HomeDFragment homeFragment = new HomeDFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }
}
