/*
 * Shows a list in a two-column grid under a toolbar whose title comes from the "title" argument.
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

public class HomeMoreFragment extends MyRefreshListFragment {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home_more;
    }

    @Override
    protected void initViews() {
        super.initViews();
        String title = getArguments().getString("title");
        // The title is read from the "title" argument, which newInstance does not put into the
        // bundle itself.
        initToolBar(mToolbar, true, title);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // No span lookup is set, so every item takes one of the two columns, unlike HomeFragment,
        // which widens most rows.
        return new GridLayoutManager(getActivity(), 2);
    }

    public static HomeMoreFragment newInstance(String pageName, ListRefreshData listData) {
        // Stores the list data and page name under "data" and "pageName".
        HomeMoreFragment homeFragment = new HomeMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }
}
