package com.zl.maibao;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.mylibrary.MaiBaoApp;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.PayEntity;
import com.zl.maibao.entity.json.AddCartJsonEntity;
import com.zl.maibao.entity.json.CreateOrderEntity;
import com.zl.maibao.entity.json.CreateOrderJsonEntity;
import com.zl.maibao.entity.json.OrderDetailJsonEntity;
import com.zl.maibao.entity.json.PayJsonEntity;
import com.zl.maibao.listfragment.MyRefreshListFragment;
import com.zl.maibao.ui.fragment.ShopCartFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared steps of the cart, order and pay job tests. Setup that is not the job under test goes
 * through the app's own server calls (RetrofitService), as its screens would make them.
 */
public abstract class ShopJobs extends AppTest {

    /** Puts goods in the logged-in user's cart: mall goods (type "1") of their shop (1xx shop 1, 2xx shop 2) or coin goods ("2"). */
    protected void addToCart(String goodsId, String type, int count, String color, String size) {
        AddCartJsonEntity e = new AddCartJsonEntity();
        e.setUserId(MaiBaoApp.getID());
        e.setType(type);
        e.setCommodityId(goodsId);
        e.setShopId("1".equals(type) ? goodsId.substring(0, 1) : "");
        e.setCommodityCount("" + count);
        e.setColor(color);
        e.setSize(size);
        RetrofitProvide.getRetrofitService().addShopCart(json(e)).blockingFirst();
    }

    /**
     * Places one order: type "2" goods of shop 1, delivered or picked up at the shop, or type "3"
     * coin goods, delivered.
     */
    protected PayEntity order(String type, String goodsId, int count, boolean pickUp) {
        OrderDetailJsonEntity line = new OrderDetailJsonEntity();
        line.setCommodityId(goodsId);
        line.setCommodityCount("" + count);
        CreateOrderEntity shop = new CreateOrderEntity();
        shop.setType(type);
        if ("2".equals(type)) {
            shop.setShopId("1");
        }
        shop.setOrederWlType(pickUp ? "1" : "2");
        shop.setUserName("张三");
        shop.setUserAddress(pickUp ? "" : "上海市黄浦区人民路1号");
        shop.getOrderDetails().add(line);
        CreateOrderJsonEntity body = new CreateOrderJsonEntity();
        body.setUserId(MaiBaoApp.getID());
        body.createOrder0.add(shop);
        return RetrofitProvide.getRetrofitService().createOrderMore(json(body)).blockingFirst().getData();
    }

    /** Pays an order from the balance ("3") or the coins ("4"). */
    protected void pay(PayEntity order, String sourceType) {
        PayJsonEntity p = new PayJsonEntity();
        p.setId(order.OrderId);
        p.setSourceType(sourceType);
        RetrofitProvide.getRetrofitService().addSourceType(json(p)).blockingFirst();
    }

    /** Opens the cart tab of the launcher and waits for its rows. */
    protected ShopCartFragment openCart(MainActivity main, int rows) {
        click(main.findViewById(R.id.tabCart));
        ShopCartFragment cart = (ShopCartFragment) main.contentAdapter.getItem(2);
        waitFor(() -> cart.mCommonAdapter != null && cart.mCommonAdapter.getItemCount() == rows);
        settle();
        return cart;
    }

    /** The fragment that a CommonActivity (or another single-fragment screen) shows. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T content(Activity screen) {
        return (T) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** Taps the tab of that title in a tabbed order screen and waits for its list. */
    protected MyRefreshListFragment tab(Fragment tabs, String title) {
        TabLayout bar = tabs.getView().findViewById(R.id.myTab);
        ViewPager pager = tabs.getView().findViewById(R.id.viewPager);
        for (int i = 0; i < bar.getTabCount(); i++) {
            if (title.equals(String.valueOf(bar.getTabAt(i).getText()))) {
                bar.getTabAt(i).select();
            }
        }
        swipeEnds(pager);
        settle();
        MyRefreshListFragment list = (MyRefreshListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        waitFor(() -> loaded(list));
        return list;
    }

    /** The laid-out row views of a list, in order. */
    protected List<View> rows(RecyclerView list) {
        settle();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            out.add(h == null ? null : h.itemView);
        }
        return out;
    }

    /** The texts of every row of a list, row by row. */
    protected List<List<String>> rowTexts(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (View r : rows(list)) {
            out.add(r == null ? null : texts(r));
        }
        return out;
    }
}
