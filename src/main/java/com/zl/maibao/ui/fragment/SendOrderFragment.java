/*
 * Shows order lists as tabs in a ViewPager, where each tab is a MyRefreshListFragment with its own
 * OrderListData filter. The type argument picks the tab set: 0 gives four tabs (all, awaiting
 * payment, awaiting receipt, completed), 1 gives three (all, awaiting pickup, picked up), and any
 * other value adds none. The position argument chooses the tab shown first. PayBus and DoOrderBus
 * events refresh only the tab currently displayed.
 */
package com.zl.maibao.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseFragment;
import com.example.mylibrary.util.RxBus;
import com.zl.maibao.R;
import com.zl.maibao.bus.DoOrderBus;
import com.zl.maibao.bus.PayBus;
import com.zl.maibao.listdata.OrderListData;
import com.zl.maibao.listfragment.MyRefreshListFragment;

import io.reactivex.functions.Consumer;

public class SendOrderFragment extends BaseFragment {

    @BindView(R.id.myTab)
    TabLayout myTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    MyRefreshListFragment fragment1, fragment2, fragment3, fragment4;
    BaseTabFragmentAdapter adapter;
    int type;
    int position;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_send_order;
    }

    @Override
    protected void initViews() {
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The visible tab is looked up from the adapter when the event arrives, and other
                // tabs keep their data until they refresh themselves.
                MyRefreshListFragment fragment = (MyRefreshListFragment) adapter.getItem(viewPager.getCurrentItem());
                fragment.refreshView();
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(DoOrderBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                MyRefreshListFragment fragment = (MyRefreshListFragment) adapter.getItem(viewPager.getCurrentItem());
                fragment.refreshView();
            }
        }));
        // Both values default to 0 when they are missing from the arguments, which gives the
        // four-tab set with the first tab shown.
        type = getArguments().getInt("type", 0);
        position = getArguments().getInt("position", 0);
        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        adapter = new BaseTabFragmentAdapter(getChildFragmentManager());
        if (type == 0) {
            // The four type 0 tabs differ only in the first OrderListData argument, and each gets
            // its own page name.
            fragment1 = MyRefreshListFragment.newInstance("orderList1", new OrderListData("", "", "1", 1, "1"));
            fragment2 = MyRefreshListFragment.newInstance("orderList2", new OrderListData("1", "", "1", 1, "1"));
            fragment3 = MyRefreshListFragment.newInstance("orderList3", new OrderListData("3", "", "1", 1, "1"));
            fragment4 = MyRefreshListFragment.newInstance("orderList4", new OrderListData("4", "", "1", 1, "1"));
            adapter.addFragment(fragment1, "全部");
            adapter.addFragment(fragment2, "待支付");
            adapter.addFragment(fragment3, "待收货");
            adapter.addFragment(fragment4, "已完成");
        } else if (type == 1) {
            fragment1 = MyRefreshListFragment.newInstance("orderList1", new OrderListData("", "", "2", 2, "1"));
            // For type 1 the tabs differ in the second argument, and only the second tab is also
            // flagged with setDaiZiTi(true).
            OrderListData orderListData = new OrderListData("", "1", "2", 2, "1");
            orderListData.setDaiZiTi(true);
            fragment2 = MyRefreshListFragment.newInstance("orderList2", orderListData);
            fragment3 = MyRefreshListFragment.newInstance("orderList3", new OrderListData("", "2", "2", 2, "1"));
            adapter.addFragment(fragment1, "全部");
            adapter.addFragment(fragment2, "待自提");
            adapter.addFragment(fragment3, "已自提");
        }
        // The tab bar is linked after all fragments are added, and the start tab is selected last,
        // once the adapter has its pages.
        viewPager.setAdapter(adapter);
        myTab.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(position);
    }

    /**
     * Empty, because each tab fragment loads its own data.
     */
    @Override
    protected void updateViews() {

    }

    /**
     * Packs the type and position that initViews reads back under the same keys.
     */
    public static SendOrderFragment newInstance(int type, int position) {
        Bundle args = new Bundle();
        SendOrderFragment fragment = new SendOrderFragment();
        args.putInt("type", type);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }
}
