/*
 * Shows the home list in a two-column grid and keeps it tied to the store the user picks. RxBus
 * store events set the shop id on the HomeListData and reload the list, and user-message events
 * just reload it. Each time the list is displayed, the cart count from the loaded HomeEntity is
 * sent back out over RxBus and cached. updateViews starts a timer that keeps refreshing the notice
 * row. Toolbar taps open search, a camera scanner after a permission check, the company page, or a
 * store list near cached or freshly fetched coordinates.
 */
package com.zl.maibao.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.datepicker.WheelView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.CartCountBus;
import com.zl.maibao.entity.HomeEntity;
import com.zl.maibao.entity.HomeTopEntity;
import com.zl.maibao.entity.NoticeEntity;
import com.zl.maibao.entity.StoreListEntity;
import com.zl.maibao.entity.UserMessageEntity;
import com.zl.maibao.listdata.HomeListData;
import com.zl.maibao.listdata.SearchCommdifyListData;
import com.zl.maibao.listdata.StoreListData;
import com.zl.maibao.listfragment.ListRefreshData;
import com.zl.maibao.listfragment.MixEntity;
import com.zl.maibao.listfragment.MyRefreshListFragment;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.CommonRefreshToolbarActivity;
import com.zl.maibao.ui.center.RemarkActivity;
import com.zl.maibao.util.LocationUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends MyRefreshListFragment {
    @BindView(R.id.btn_bar_right)
    ImageButton btnBarRight;
    @BindView(R.id.btn_bar_search)
    ImageButton btnBarSearch;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.ivCompany)
    ImageView ivCompany;
    /**
     * Id of the last store taken from a StoreListEntity event with sourceType 0, and null until
     * one arrives.
     */
    String ShopId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Placeholder title until a store event replaces it with that store's name; tapping the
        // title opens the store list.
        tvBarTitle.setText("切换门店");
        ((BaseActivity) getActivity()).getCompositeDisposable().add(RxBus.getInstance().subscribe(StoreListEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                StoreListEntity listEntity = (StoreListEntity) o;
                // Events with any other sourceType are ignored here, so the same entity type can
                // carry store picks meant for other screens.
                if (listEntity.sourceType == 0) {
                    ShopId = listEntity.getId();
                    tvBarTitle.setText(listEntity.getName());
                    ((HomeListData) mListData).setShopId(ShopId);
                    refreshView();
                }
            }
        }));
        ((BaseActivity) getActivity()).getCompositeDisposable().add(RxBus.getInstance().subscribe(UserMessageEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The event's payload is not read; any UserMessageEntity only triggers a reload.
                refreshView();
            }
        }));
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        // Each call to getNotice starts its own timer.
        getNotice();
    }

    @OnClick({R.id.btn_bar_search, R.id.btn_bar_right, R.id.ivCompany, R.id.tv_bar_title})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_bar_search) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", new SearchCommdifyListData());
            bundle.putString("pageName", "search");
            bundle.putInt("type", 1);
            // Passes the list data's current shop id, which is null until a store has been picked.
            bundle.putString("shopId", ((HomeListData) mListData).shopId);
            CommonActivity.lauch(getActivity(), "search", SearchFragment.class, bundle);
        } else if (view.getId() == R.id.btn_bar_right) {
            XXPermissions.with(getActivity())
                    .permission("android.permission.CAMERA")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            Intent intent = new Intent(getActivity(), CaptureActivity.class);
                            // Started from the activity, not the fragment, so the scan result goes
                            // to the host activity's onActivityResult under request code 138.
                            getActivity().startActivityForResult(intent, 138);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                        }
                    });
        } else if (view.getId() == R.id.ivCompany) {
            RemarkActivity.launch(getActivity(), "公司简介", "1");
        } else if (view.getId() == R.id.tv_bar_title) {
            String location1 = ACache.get(getActivity()).getAsString("location1");
            String location2 = ACache.get(getActivity()).getAsString("location2");
            // Only location1 is checked. If it is empty, a fresh fix is fetched behind a loading
            // dialog; otherwise both cached strings are passed as they are, even if location2 is
            // empty.
            if (TextUtils.isEmpty(location1)) {
                LoadingDialog.showDialog(getActivity());
                LocationUtil.newInstanse((BaseActivity) getActivity(), new LocationUtil.LocationListener() {
                    @Override
                    public void onLocation(double[] location) {
                        LoadingDialog.hide();
                        // Coordinates become strings by concatenation, e.g. 31.23 becomes "31.23".
                        CommonRefreshToolbarActivity.lauch(getActivity(), "storeList", "门店列表", new StoreListData(2, location[0] + "", location[1] + ""));

                    }

                    @Override
                    public void onFailer() {
                        // On failure the dialog is hidden and a toast shown, and no store list
                        // opens.
                        LoadingDialog.hide();
                        ToastUtils.showToast("定位失败");

                    }
                }).startLocation();
            } else {
                CommonRefreshToolbarActivity.lauch(getActivity(), "storeList", "门店列表", new StoreListData(2, location1, location2));
            }
        }
    }

    @Override
    public void displayUI(List<MixEntity> list, boolean enableRefresh, boolean isRefresh, boolean hasMore) {
        super.displayUI(list, enableRefresh, isRefresh, hasMore);
        // Runs after the base class has shown the rows and reads the HomeEntity that HomeListData
        // holds.
        HomeEntity data = ((HomeListData) mListData).homeEntity;
        CartCountBus bus = new CartCountBus();
        bus.type = 0;
        // An empty count hides the badge. A count of "3" is parsed to 3 and shown.
        if (TextUtils.isEmpty(data.getShopCartCount())) {
            bus.setShow(false);
        } else {
            bus.setCount(Integer.parseInt(data.getShopCartCount()));
            bus.setShow(true);
        }
        RxBus.getInstance().send(bus);
        // Both counts are stored in the application-level cache under fixed keys, so other screens
        // can read them without this fragment.
        ACache.get(MaiBaoApp.getApplication()).put("ShopCartStockCount", data.getShopCartStockCount());
        ACache.get(MaiBaoApp.getApplication()).put("ShopCartCount", data.getShopCartCount());
    }

    /**
     * 轮询获取公告
     */
    public void getNotice() {
        // The first poll fires 10 s after subscribing, then every 60 s. The inner notice requests
        // are tied to getCompositeDisposable(), and the timer to the host activity's, as the pager
        // destroys and re-adds this instance. The timer's observer is empty, so its errors are
        // swallowed.
        Observable.interval(10, 60, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        Log.d(WheelView.TAG, "第 " + tick + " 次轮询");
                        Observable<BaseNetEntity<List<NoticeEntity>>> observable =
                                RetrofitProvide.getRetrofitService().getAllNotice();
                        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                                .subscribe(new BaseObserver<List<NoticeEntity>>() {
                                    @Override
                                    protected void onHandleSuccess(String msg, List<NoticeEntity> notices) {
                                        // Notices are applied only after the home data has loaded.
                                        // Position 1 assumes the notice row is the second adapter
                                        // item. That row draws from its own list, so it gets
                                        // the new notices too.
                                        if (((HomeListData) mListData).homeEntity != null) {
                                            ((HomeListData) mListData).homeEntity.setNotices(notices);
                                            for (MixEntity row : mCommonAdapter.mDatas) if (row instanceof HomeTopEntity) ((HomeTopEntity) row).setNoticeEntities(notices);
                                            mCommonAdapter.notifyItemChanged(1);
                                        }
                                    }
                                });
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((BaseActivity) getActivity()).getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(Long value) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two spans per row. The lookup below decides how many spans each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                MixEntity mixEntity = mCommonAdapter.getItem(position);
                // Items of adapter type 9 take one span, so they sit two to a row. Every other
                // type takes both spans and fills the row, e.g. a header at position 0 is full
                // width and the type-9 items after it pair up.
                if (mixEntity.getAdapterType() == 9) {
                    return 1;
                }
                return 2;
            }
        });
        return gridLayoutManager;
    }

    /**
     * Packs the list data and page name into the fragment's arguments under "data" and "pageName",
     * the same keys the other fragments here use.
     */
    public static HomeFragment newInstance(String pageName, ListRefreshData listData) {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }
}
