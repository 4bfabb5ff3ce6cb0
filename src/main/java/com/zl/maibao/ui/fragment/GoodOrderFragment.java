/*
 * Hosts four order lists in tabs over a ViewPager, labelled all, awaiting payment, awaiting
 * receipt and completed. Each page is a MyRefreshListFragment held by a BaseTabFragmentAdapter on
 * the child fragment manager, and the pages differ only in the status passed to OrderListData.
 * Payment, order-action and order-creation events on RxBus refresh only the page that is currently
 * shown.
 */
package com.zl.maibao.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseFragment;
import com.example.mylibrary.util.RxBus;
import com.zl.maibao.R;
import com.zl.maibao.bus.CreateOrderBus;
import com.zl.maibao.bus.DoOrderBus;
import com.zl.maibao.bus.PayBus;
import com.zl.maibao.listdata.OrderListData;
import com.zl.maibao.listfragment.MyRefreshListFragment;

import io.reactivex.functions.Consumer;

public class GoodOrderFragment extends BaseFragment {
    @BindView(R.id.myTab)
    TabLayout myTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    MyRefreshListFragment fragment1;
    MyRefreshListFragment fragment2;
    MyRefreshListFragment fragment3;
    MyRefreshListFragment fragment4;

    BaseTabFragmentAdapter adapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_good_order;
    }

    @Override
    protected void initViews() {
        // The consumers read adapter and viewPager when an event arrives, not when they subscribe.
        // The cast holds because every page added below is a MyRefreshListFragment.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((MyRefreshListFragment) adapter.getItem(viewPager.getCurrentItem())).refreshView();
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(DoOrderBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((MyRefreshListFragment) adapter.getItem(viewPager.getCurrentItem())).refreshView();

            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(CreateOrderBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((MyRefreshListFragment) adapter.getItem(viewPager.getCurrentItem())).refreshView();

            }
        }));
        // The child fragment manager makes this fragment, not the activity, the owner of the
        // pages.
        adapter = new BaseTabFragmentAdapter(getChildFragmentManager());
        // Only the first OrderListData argument differs: empty for all orders, then "1", "3" and
        // "4"; the other arguments are the same on every page.
        fragment1 = MyRefreshListFragment.newInstance("orderList1", new OrderListData("", "", "1", 1, "2"));
        fragment2 = MyRefreshListFragment.newInstance("orderList2", new OrderListData("1", "", "1", 1, "2"));
        fragment3 = MyRefreshListFragment.newInstance("orderList3", new OrderListData("3", "", "1", 1, "2"));
        fragment4 = MyRefreshListFragment.newInstance("orderList4", new OrderListData("4", "", "1", 1, "2"));
        adapter.addFragment(fragment1, "全部");
        adapter.addFragment(fragment2, "待支付");
        adapter.addFragment(fragment3, "待收货");
        adapter.addFragment(fragment4, "已完成");
        viewPager.setAdapter(adapter);
        // TabLayout builds one tab per page from the adapter's page titles and keeps tab and page
        // selection in step.
        myTab.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }


    @Override
    protected void updateViews() {

    }

    /**
     * No arguments are needed, so the bundle stays empty.
     */
    public static GoodOrderFragment newInstance() {
        Bundle args = new Bundle();
        GoodOrderFragment fragment = new GoodOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
