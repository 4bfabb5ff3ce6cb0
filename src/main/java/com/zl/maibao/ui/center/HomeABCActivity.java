/*
 * Shows three package tabs (A, B and C), each a HomeAbcFragment built from one id taken from the
 * comma-separated "ids" extra. It opens on the tab given by the "position" extra.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.listdata.HomeMoreData;
import com.zl.maibao.ui.fragment.BaseTabFragmentAdapter;
import com.zl.maibao.ui.fragment.HomeAbcFragment;

public class HomeABCActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.myTab)
    TabLayout myTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    String ids;
    int position;
    BaseTabFragmentAdapter adapter;
    HomeAbcFragment fragment1;
    HomeAbcFragment fragment2;
    HomeAbcFragment fragment3;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_home_abc;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar,true,"套餐商品");

        position = getIntent().getIntExtra("position", 0);
        ids = getIntent().getStringExtra("ids");

        // The "ids" extra must be non-null and split into at least three parts. For example,
        // "11,12,13" feeds "11", "12" and "13" to tabs A, B and C. Parts after the third are
        // ignored. Because split drops trailing empty strings, "11,12," yields only two parts and
        // fails at SplitIds[2].
        String[] SplitIds = ids.split(",");
        adapter=new BaseTabFragmentAdapter(getSupportFragmentManager());

        fragment1=HomeAbcFragment.newInstance("AList",new HomeMoreData( SplitIds[0],3));
        fragment2= HomeAbcFragment.newInstance("BList", new HomeMoreData(SplitIds[1],3));
        fragment3=HomeAbcFragment.newInstance("CList",new HomeMoreData(SplitIds[2],3));

        adapter.addFragment(fragment1,"A套餐");
        adapter.addFragment(fragment2,"B套餐");
        adapter.addFragment(fragment3,"C套餐");

        // The adapter is set before setupWithViewPager so the tabs take their titles from it.
        // setCurrentItem comes last so the requested tab is selected. ViewPager clamps positions
        // outside 0 to 2.
        viewPager.setAdapter(adapter);
        myTab.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void updateViews() {

    }

    /**
     * The id argument is the whole comma-joined id string, not a single id.
     */
    public static void launch(Context context, String id, int position) {
        Intent intent=new Intent(context,HomeABCActivity.class);
        intent.putExtra("ids",id);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }
}
