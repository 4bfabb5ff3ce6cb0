/*
 * Shows two paged tabs of team lists, each a MyRefreshListFragment backed by TeamListData with
 * level "1" or "2". The tabs are relabelled with counts whenever a TeamListBus event arrives. The
 * bus subscription is registered first in initViews and kept in the composite disposable, but its
 * handler uses adapter, which is assigned later in the same method.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.bus.TeamListBus;
import com.zl.maibao.listdata.TeamListData;
import com.zl.maibao.listfragment.MyRefreshListFragment;
import com.zl.maibao.ui.fragment.BaseTabFragmentAdapter;

import io.reactivex.functions.Consumer;

public class MyTeamActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.ivMark)
    ImageView ivMark;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.myTab)
    TabLayout myTab;
    /**
     * The adapter holds both fragments in tab order, so index 0 is the first list and index 1 the
     * second.
     */
    BaseTabFragmentAdapter adapter;
    MyRefreshListFragment fragment1;
    MyRefreshListFragment fragment2;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void initViews() {
        // The handler casts the event to TeamListBus and does nothing if it is null.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThreed(TeamListBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                TeamListBus bus = (TeamListBus) o;
                if (bus != null) {
                    // Counts 3 and 5 give the titles "直推(3)" and "二代(5)"; indices 0 and 1 match
                    // the order of addFragment below.
                    adapter.changeTitle("直推(" + bus.getCount1() + ")", 0);
                    adapter.changeTitle("二代(" + bus.getCount2() + ")", 1);
                }
            }
        }));
        initToolBar(mToolbar, true, "我的团队");
        adapter = new BaseTabFragmentAdapter(getSupportFragmentManager());
        // Each fragment gets its own key and TeamListData level, so the two lists load separately.
        fragment1 = MyRefreshListFragment.newInstance("teamList1", new TeamListData("1"));
        fragment2 = MyRefreshListFragment.newInstance("teamList2", new TeamListData("2"));
        adapter.addFragment(fragment1, "直推");
        adapter.addFragment(fragment2, "二代");
        viewPager.setAdapter(adapter);
        // Builds the tabs from the adapter's titles; this must follow setAdapter so the pager
        // already has its pages.
        myTab.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void updateViews() {

    }


    public static void launch(Context context) {
        Intent intent = new Intent(context, MyTeamActivity.class);
        context.startActivity(intent);
    }
}
