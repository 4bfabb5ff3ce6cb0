/*
 * A goods screen with three tabs: classify, shopping cart and orders. Each tab is a fragment in a
 * CustomViewPager. initViews subscribes to cart-count events on RxBus, builds the fragments in
 * page order, restores the cart badge from ACache and then attaches the adapter. onViewClicked
 * keeps the highlighted tab layout and the pager page in step, and changes them only after a login
 * check. tabFragments is shared by the click handler, getClassifyFragment and onDestroy, which
 * sets it to null.
 */
package com.zl.maibao;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.CustomViewPager;
import com.zl.maibao.bus.CartCountBus;
import com.zl.maibao.listdata.ShopListData;
import com.zl.maibao.ui.fragment.BaseTabFragmentAdapter;
import com.zl.maibao.ui.fragment.ClassifyFragment;
import com.zl.maibao.ui.fragment.GoodOrderFragment;
import com.zl.maibao.ui.fragment.ShopCartFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GoodMainActivity extends BaseActivity {
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.tabStyle)
    LinearLayout tabStyle;
    @BindView(R.id.tabCart)
    LinearLayout tabCart;
    @BindView(R.id.tabOrder)
    LinearLayout tabOrder;
    /**
     * Holds the highlighted tab layout; every switch deselects it before replacing it, so only the
     * last chosen tab stays highlighted.
     */
    LinearLayout tabSelected;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    BaseTabFragmentAdapter contentAdapter;
    /**
     * Index i here is pager page i, which onViewClicked and getClassifyFragment rely on.
     */
    private List<Fragment> tabFragments;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_good_main;
    }

    @Override
    protected void initViews() {
        // Only CartCountBus events with type 1 are handled here; MainActivity handles type 0. The
        // count is cached under "ShopCartStockCount" so the badge can be restored at the next
        // start; a count of zero hides it.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(CartCountBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                CartCountBus bus= (CartCountBus) o;
                if(bus.type==1) {
                    if (bus.isShow) {
                        if (bus.getCount()==0){
                            tvCartCount.setVisibility(View.GONE);
                            ACache.get(GoodMainActivity.this).put("ShopCartStockCount","0");
                        }else {
                            tvCartCount.setVisibility(View.VISIBLE);
                            tvCartCount.setText(bus.getCount() + "");
                            ACache.get(GoodMainActivity.this).put("ShopCartStockCount",bus.getCount()+"");
                        }
                    } else {
                        tvCartCount.setVisibility(View.GONE);
                    }
                }
            }
        }));
        // The style tab starts highlighted because it matches page 0, the page a ViewPager shows
        // first.
        tabSelected=tabStyle;
        tabSelected.setSelected(true);
        tabFragments=new ArrayList<Fragment>();
        contentAdapter = new BaseTabFragmentAdapter(getSupportFragmentManager());
        // The 2 passed here, and the "2" in ShopListData, differ from the 1 and "1" that
        // MainActivity passes to the same fragment types.
        tabFragments.add(ClassifyFragment.newInstance("classify",2));
        tabFragments.add(ShopCartFragment.newInstance("shopCart",new ShopListData("2"),false));
        tabFragments.add(GoodOrderFragment.newInstance());
        // Pages get empty titles and are added in list order, so adapter position equals list
        // index.
        contentAdapter.addFragment(tabFragments.get(0),"");
        contentAdapter.addFragment(tabFragments.get(1),"");
        contentAdapter.addFragment(tabFragments.get(2),"");
        // A missing, empty or "0" cached value hides the badge; a cached "3", for example, shows
        // "3".
        String shopCartStockCount = ACache.get(this).getAsString("ShopCartStockCount");
        if (TextUtils.isEmpty(shopCartStockCount)||"0".equals(shopCartStockCount)){
            tvCartCount.setVisibility(View.GONE);
        }else {
            tvCartCount.setVisibility(View.VISIBLE);
            tvCartCount.setText(shopCartStockCount);
        }
        viewPager.setAdapter(contentAdapter);
    }

    @Override
    protected void updateViews() {

    }

    /**
     * Tab-to-page mapping is style 0, cart 1, order 2. When checkLogin returns false, neither the
     * highlight nor the page changes.
     */
    @OnClick({R.id.tabStyle, R.id.tabCart, R.id.tabOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tabStyle:
                if(MaiBaoApp.getApplication(this).checkLogin(this)){
                    tabSelected.setSelected(false);
                    tabSelected = tabStyle;
                    tabSelected.setSelected(true);
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.tabCart:
                if(MaiBaoApp.getApplication(this).checkLogin(this)){
                    tabSelected.setSelected(false);
                    tabSelected = tabCart;
                    tabSelected.setSelected(true);
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.tabOrder:
                if(MaiBaoApp.getApplication(this).checkLogin(this)){
                    tabSelected.setSelected(false);
                    tabSelected = tabOrder;
                    tabSelected.setSelected(true);
                    viewPager.setCurrentItem(2);
                }
                break;
            default:
                break;
        }

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null!=tabFragments&&tabFragments.size()>0){
        }
        // After this, getClassifyFragment would throw NullPointerException, so it may only be
        // called while the activity is alive.
        tabFragments=null;
    }

    /**
     * The cast holds because initViews puts a ClassifyFragment at index 0.
     */
    public ClassifyFragment getClassifyFragment() {
        return (ClassifyFragment) tabFragments.get(0);
    }


    /**
     * Starts the screen with a plain intent that has no extras or flags.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, GoodMainActivity.class);
        context.startActivity(intent);
    }

}
