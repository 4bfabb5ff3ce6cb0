/*
 * A MyRefreshListFragment variant with its own layout that lays its items out in a two-column
 * grid; newInstance supplies the list data and page name.
 */
package com.zl.maibao.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zl.maibao.R;
import com.zl.maibao.listfragment.ListRefreshData;
import com.zl.maibao.listfragment.MyRefreshListFragment;

public class HomeAbcFragment extends MyRefreshListFragment {

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home_abc;
    }

    @Override
    protected void initViews() {
        super.initViews();

    }

    /**
     * A new manager is returned on each call, with two spans per row.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }


    /**
     * listData is stored under "data" and pageName under "pageName", the same keys that
     * ClassifyFragment's search bundle uses.
     */
    public static HomeAbcFragment newInstance(String pageName, ListRefreshData listData) {
        HomeAbcFragment homeFragment = new HomeAbcFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }
}
