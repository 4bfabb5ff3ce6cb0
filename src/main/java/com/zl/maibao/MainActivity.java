/*
 * The main screen, with home, classify, cart, join and personal-center tabs in a CustomViewPager.
 * updateViews calls getShop, which requests the store list for two cached location strings. The
 * fragments, the adapter and the first highlighted tab are set up only in that request's success
 * or error callback, so tabSelected and tabFragments stay null until the callback runs. RxBus
 * events switch tabs (HomeBus) and update the cart badge (CartCountBus type 0). The back key exits
 * on a double press, and onActivityResult routes a scan result to a login-dependent screen.
 */
package com.zl.maibao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.baseclass.ViewPagerFragmentStateAdapter;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ScreenManager;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.CustomViewPager;
import com.example.mylibrary.widget.LoadingDialog;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.CartCountBus;
import com.zl.maibao.bus.HomeBus;
import com.zl.maibao.entity.StoreListEntity;
import com.zl.maibao.listdata.CenterListData;
import com.zl.maibao.listdata.HomeListData;
import com.zl.maibao.listdata.ShopListData;
import com.zl.maibao.ui.center.ModifyCodeActivity;
import com.zl.maibao.ui.fragment.ClassifyFragment;
import com.zl.maibao.ui.fragment.HomeFragment;
import com.zl.maibao.ui.fragment.JoinFragment;
import com.zl.maibao.ui.fragment.PersonalCenterFragment;
import com.zl.maibao.ui.fragment.ShopCartFragment;
import com.zl.maibao.ui.login.RegisterActivity;
import com.zzhoujay.richtext.RichText;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tabStyle)
    LinearLayout tabStyle;
    @BindView(R.id.tabCart)
    LinearLayout tabCart;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.tabShouye)
    LinearLayout tabShouye;
    @BindView(R.id.tabJiaMeng)
    LinearLayout tabJiaMeng;
    @BindView(R.id.tabCenter)
    LinearLayout tabCenter;
    /**
     * Assigned only in getShop's callbacks; onViewClicked and selectTab dereference it.
     */
    LinearLayout tabSelected;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    ViewPagerFragmentStateAdapter contentAdapter;
    private List<Fragment> tabFragments;
    /**
     * Stays null when the store list comes back empty, so HomeListData then receives null, while
     * the error path passes "".
     */
    String shopId;
    StoreListEntity listEntity;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long curTime;
    /**
     * Window in milliseconds within which a second back press exits.
     */
    private long backTime = 2000;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Delivered on the main thread. The handler pops every other activity tracked by
        // ScreenManager and then moves to bus.tab.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThreed(HomeBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                HomeBus bus= (HomeBus) o;
                ScreenManager.getScreenManager().popAllActivityExceptOne(MainActivity.this);
                selectTab(bus.tab);
            }
        }));
        // The badge value is cached under "ShopCartCount", a different key from
        // GoodMainActivity's. This screen never reads it back at startup.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(CartCountBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                CartCountBus bus= (CartCountBus) o;
                if(bus.type==0) {
                    if (bus.isShow) {
                        if (bus.getCount()==0){
                            tvCartCount.setVisibility(View.GONE);
                            ACache.get(MainActivity.this).put("ShopCartCount", "0");
                        }else {
                            tvCartCount.setVisibility(View.VISIBLE);
                            tvCartCount.setText("" + bus.getCount());
                            ACache.get(MainActivity.this).put("ShopCartCount", bus.getCount() + "");
                        }
                    } else {
                        tvCartCount.setVisibility(View.GONE);
                    }
                }
            }
        }));
        // Leaves this activity as the only one ScreenManager keeps when the main screen opens.
        ScreenManager.getScreenManager().popAllActivityExceptOne(this);
    }

    @Override
    protected void updateViews() {
        getShop();
    }

    public void getShop() {
        LoadingDialog.showDialog();
        // Both values are passed to getShopList exactly as cached and may be null if never stored.
        String location1 = ACache.get(MainActivity.this).getAsString("location1");
        String location2 = ACache.get(MainActivity.this).getAsString("location2");
        final Observable<BaseNetEntity<List<StoreListEntity>>> observable = RetrofitProvide.getRetrofitService().getShopList(location1,location2);
        // RxSchedulers.compose receives the activity's CompositeDisposable, tying the request to
        // the disposables this activity holds.
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<List<StoreListEntity>>() {
                    @Override
                    protected void onHandleSuccess(String msg, List<StoreListEntity> datas) {
                        // Only the first store is used. For example, with three stores returned,
                        // the first one's id becomes shopId and its sourceType is set to 0.
                        if(null!=datas&&datas.size()>0){
                            listEntity=datas.get(0);
                            listEntity.sourceType=0;
                            shopId = listEntity.getId();
                        }
                        tabSelected = tabShouye;
                        tabSelected.setSelected(true);
                        // List order defines pages 0 to 4 (home, classify, cart, join, center),
                        // the indices used by onViewClicked, selectTab and getClassifyFragment.
                        tabFragments = new ArrayList<Fragment>();
                        tabFragments.add(HomeFragment.newInstance("home", new HomeListData(shopId)));
                        tabFragments.add(ClassifyFragment.newInstance("classify",1));
                        tabFragments.add(ShopCartFragment.newInstance("shopCart", new ShopListData("1"), false));
                        tabFragments.add(new JoinFragment());
                        tabFragments.add(PersonalCenterFragment.newInstance("center", new CenterListData(MaiBaoApp.getID(), MaiBaoApp.getToken())));
                        contentAdapter = new ViewPagerFragmentStateAdapter(getSupportFragmentManager());
                        contentAdapter.fragments = tabFragments;
                        viewPager.setAdapter(contentAdapter);
                        // Sent after the adapter is set. If the list was empty, listEntity keeps
                        // its earlier value, which is null on the first load.
                        RxBus.getInstance().send(listEntity);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Builds the same five tabs with an empty shop id, so the screen is still
                        // usable. Nothing is sent on RxBus on this path.
                        super.onHandleError(code, msg);
                        tabSelected = tabShouye;
                        tabSelected.setSelected(true);
                        tabFragments = new ArrayList<Fragment>();
                        tabFragments.add(HomeFragment.newInstance("home", new HomeListData("")));
                        tabFragments.add(ClassifyFragment.newInstance("classify",1));
                        tabFragments.add(ShopCartFragment.newInstance("shopCart", new ShopListData("1"), false));
                        tabFragments.add(new JoinFragment());
                        tabFragments.add(PersonalCenterFragment.newInstance("center", new CenterListData(MaiBaoApp.getID(), MaiBaoApp.getToken())));
                        contentAdapter = new ViewPagerFragmentStateAdapter(getSupportFragmentManager());
                        contentAdapter.fragments = tabFragments;
                        viewPager.setAdapter(contentAdapter);
                    }
                });
    }

    /**
     * Style, cart and join require checkLogin to pass; home and center switch without it.
     */
    @OnClick({R.id.tabStyle, R.id.tabCart, R.id.tabShouye, R.id.tabJiaMeng, R.id.tabCenter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tabStyle:
                if(MaiBaoApp.getApplication(this).checkLogin(this)){
                    tabSelected.setSelected(false);
                    tabSelected = tabStyle;
                    tabSelected.setSelected(true);
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.tabCart:
                if(MaiBaoApp.getApplication(this).checkLogin(this)){
                    tabSelected.setSelected(false);
                    tabSelected = tabCart;
                    tabSelected.setSelected(true);
                    viewPager.setCurrentItem(2);
                }
                break;
            case R.id.tabShouye:
                tabSelected.setSelected(false);
                tabSelected = tabShouye;
                tabSelected.setSelected(true);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tabJiaMeng:
                if(MaiBaoApp.getApplication(this).checkLogin(this)){
                    tabSelected.setSelected(false);
                    tabSelected = tabJiaMeng;
                    tabSelected.setSelected(true);
                    viewPager.setCurrentItem(3);
                }
                break;
            case R.id.tabCenter:
                tabSelected.setSelected(false);
                tabSelected = tabCenter;
                tabSelected.setSelected(true);
                viewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }

    /**
     * Values 0 to 4 highlight the matching tab; for example, 2 highlights cart and shows page 2.
     * Any other value leaves no tab highlighted, because the old one was already deselected, and
     * is still passed to setCurrentItem, which clamps it into the page range.
     */
    public void selectTab(int tab){
        tabSelected.setSelected(false);
        switch (tab){
            case 0:
                tabSelected = tabShouye;
                tabSelected.setSelected(true);
                break;
            case 1:
                tabSelected = tabStyle;
                tabSelected.setSelected(true);
                break;
            case 2:
                tabSelected = tabCart;
                tabSelected.setSelected(true);
                break;
            case 3:
                tabSelected = tabJiaMeng;
                tabSelected.setSelected(true);
                break;
            case 4:
                tabSelected = tabCenter;
                tabSelected.setSelected(true);
                break;
        }
        viewPager.setCurrentItem(tab);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null!=tabFragments&&tabFragments.size()>0){
        }
        tabFragments=null;
    }

    public ClassifyFragment getClassifyFragment() {
        // The cast holds because both getShop callbacks put a ClassifyFragment at index 1.
        return (ClassifyFragment) tabFragments.get(1);
    }


    /**
     * A press more than 2000 ms after the last recorded press shows the exit toast and records the
     * time. For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms show
     * the toast again. Exiting recycles RichText, pops other activities, calls onBackPressed and
     * kills the process.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - curTime > backTime) {
                ToastUtils.showToast(R.string.exit_app);
                curTime = System.currentTimeMillis();

            } else {
                RichText.recycle();
                ScreenManager.getScreenManager().popAllActivityExceptOne(this);
                onBackPressed();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
        // Returns true for every key, so no key-up event reaches the superclass.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent or extras bundle ends handling silently; result_type values other than
        // 1 and 2 are ignored.
        if (requestCode == 138) {
            if (data == null) {
                return;
            }
            //处理扫描结果
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                // The scanned string goes to ModifyCodeActivity for a logged-in user and to
                // RegisterActivity otherwise.
                if (MaiBaoApp.getApplication().isLogin()){
                    ModifyCodeActivity.launch(this,result);
                }else {
                    RegisterActivity.launch(this,result);
                }

            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showToast("解析二维码失败");
            }
        }
    }

    /**
     * Starts the main screen with a plain intent that has no extras or flags.
     */
    public static void launcher(Context context){
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }
}
