/*
 * Shows a list page with a toolbar and a header holding the current user's avatar and name. The
 * list itself comes from MyListFragment, using the ListData passed in through the arguments.
 * initViews reads the avatar and name from ACache under the keys "img" and "name", which
 * PersonalCenterFragment writes. updateViews then puts them on screen, so it depends on initViews
 * having run first.
 */
package com.zl.maibao.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.ACache;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.listfragment.ListData;
import com.zl.maibao.listfragment.MyListFragment;

public class MyTeamFragment extends MyListFragment  {

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    /**
     * Avatar address read from the cache in initViews and used by updateViews to load the header
     * image.
     */
    String img;
    String name;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my_team;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Only delegates, so the parent's layout manager is used unchanged.
        return super.getLayoutManager();
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolBar(mToolbar, true, "");
        img = ACache.get(getActivity()).getAsString("img");
        name = ACache.get(getActivity()).getAsString("name");
    }

    @Override
    public void updateViews() {
        super.updateViews();
        // Shows the cached name followed by the team suffix.
        tvName.setText(name+"团队");
        ImageLoader.loadCircle(getActivity(), img, ivImg, 0);
    }

    /**
     * ListData must be Serializable because it goes into the bundle with putSerializable. The
     * "data" and "pageName" keys match those used by the other factories here.
     */
    public static MyTeamFragment newInstance(String pageName, ListData listData) {
        MyTeamFragment fragment = new MyTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }
}
