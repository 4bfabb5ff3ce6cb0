/*
 * Shows a two-pane category browser: the left list holds commodity categories and the right list
 * holds the goods of the selected category. getTitles loads the categories, either the general
 * catalogue for the user and type or, once ShopId is set, that store's categories, then selects
 * the first one and calls getGoods for it. getGoods fetches a category's goods once, caches them
 * on the category entity, and draws them only if that category is still selected. ShopId, type and
 * classifyEntity are shared by both loaders, and a store picked elsewhere arrives on RxBus, resets
 * ShopId and reruns getTitles. The title bar opens store selection, a camera scanner or search, or
 * closes the host activity.
 */
package com.zl.maibao.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.baseclass.BaseFragment;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.CommodityGoodsEntity;
import com.zl.maibao.entity.CommodityTitleEntity;
import com.zl.maibao.entity.StoreListEntity;
import com.zl.maibao.entity.UserMessageEntity;
import com.zl.maibao.listdata.SearchCommdifyListData;
import com.zl.maibao.listdata.StoreListData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.MixEntity;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.CommonRefreshToolbarActivity;
import com.zl.maibao.util.LocationUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment {
    @BindView(R.id.leftRecycler)
    RecyclerView leftRecycler;
    @BindView(R.id.rightRecycler)
    RecyclerView rightRecycler;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    ImageButton btnBarRight;
    @BindView(R.id.btn_bar_search)
    ImageButton btnBarSearch;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Both adapters are built in initViews and cleared and refilled by getTitles and getGoods;
     * getGoods compares the left adapter's selected item by identity.
     */
    CommonAdapter leftAdapter;
    CommonAdapter rightAdapter;
    /**
     * Catalogue type read from the arguments, default 1; 2 shows the back button and fixes the
     * title. It goes to getCommodityType as an int and to getCommodity as "1" or "2".
     */
    int type;
    /**
     * Categories of the current load, refilled by getTitles; getGoods draws a reply only while its
     * entity is still in this list.
     */
    List<CommodityTitleEntity> classifyEntity;

    /**
     * Selected store id; while it is empty or null the general endpoints are queried, otherwise
     * the store endpoints. It is set only by a StoreListEntity event.
     */
    String ShopId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void initViews() {
        ((BaseActivity) getActivity()).getCompositeDisposable().add(RxBus.getInstance().subscribe(UserMessageEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (rightAdapter != null) {
                    rightAdapter.clear();
                    rightAdapter.notifyDataSetChanged();
                }
            }
        }));
        ((BaseActivity) getActivity()).getCompositeDisposable().add(RxBus.getInstance().subscribe(StoreListEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                StoreListEntity listEntity = (StoreListEntity) o;
                // Only store picks with sourceType 0 are applied. Setting ShopId before getTitles
                // switches both loaders to the store endpoints.
                if (listEntity.sourceType == 0) {
                    ShopId = listEntity.getId();
                    tvBarTitle.setText(listEntity.getName());
                    getTitles();
                }
            }
        }));
        tvBarTitle.setText("切换门店");
        classifyEntity = new ArrayList<>();
        // newInstance sets these arguments; a fragment created without them would fail here.
        type = getArguments().getInt("type", 1);
        if (type == 2) {
            tvBarTitle.setText("分类");
            tvBarTitle.setEnabled(false);
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }
        // getTitles and getGoods dereference both adapters, so they must be set before either
        // method runs.
        leftAdapter = CommonAdapter.getCommonAdapter(getCompositeDisposable());
        leftRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftRecycler.setAdapter(leftAdapter);
        rightAdapter = CommonAdapter.getCommonAdapter(getCompositeDisposable());
        rightRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        rightRecycler.setAdapter(rightAdapter);

    }

    @Override
    protected void updateViews() {
        // Each refresh reloads the categories from scratch, which drops the goods cached on the
        // old category entities.
        getTitles();
    }


    @OnClick({R.id.tv_bar_title, R.id.btn_bar_right, R.id.btn_bar_search, R.id.ivBack})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_bar_title) {
            // Coordinates cached in ACache are reused. Only location1 is tested, and when it is
            // empty a fresh fix is requested behind a loading dialog.
            String location1 = ACache.get(getActivity()).getAsString("location1");
            String location2 = ACache.get(getActivity()).getAsString("location2");
            if (TextUtils.isEmpty(location1)) {
                LoadingDialog.showDialog(getActivity());
                LocationUtil.newInstanse((BaseActivity) getActivity(), new LocationUtil.LocationListener() {
                    @Override
                    public void onLocation(double[] location) {
                        LoadingDialog.hide();
                        // The coordinates become strings by concatenation, e.g. 1.5 becomes "1.5",
                        // matching the string form of the cached pair.
                        CommonRefreshToolbarActivity.lauch(getActivity(), "storeList", "门店列表", new StoreListData(2, "" + location[0], "" + location[1]));
                    }

                    @Override
                    public void onFailer() {
                        LoadingDialog.hide();
                        ToastUtils.showToast("定位失败");
                    }
                }).startLocation();
            } else {
                CommonRefreshToolbarActivity.lauch(getActivity(), "storeList", "门店列表", new StoreListData(2, location1, location2));
            }
        } else if (view.getId() == R.id.btn_bar_right) {
            XXPermissions.with(getActivity())
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            Intent intent = new Intent(getActivity(), CaptureActivity.class);
                            // Started on the host activity, so the scan result with request code
                            // 138 goes to the activity's onActivityResult, not to this fragment.
                            getActivity().startActivityForResult(intent, 138);
                        }

                        // If the camera permission is denied, nothing happens.
                        @Override
                        public void noPermission(List<String> denied, boolean quick) {

                        }
                    });
        } else if (view.getId() == R.id.btn_bar_search) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", new SearchCommdifyListData());
            bundle.putString("pageName", "search");
            bundle.putInt("type", type);
            // ShopId is still null here when no store has been picked.
            bundle.putString("shopId", ShopId);
            CommonActivity.lauch(getActivity(), "search", SearchFragment.class, bundle);
        } else if (view.getId() == R.id.ivBack) {
            // This button is visible only when type is 2.
            getActivity().finish();
        }
    }

    public void getTitles() {
        LoadingDialog.showDialog(getActivity());
        // Both panes and the category list are emptied before the request, so categories from two
        // loads are not shown together.
        classifyEntity.clear();
        leftAdapter.clear();
        rightAdapter.clear();
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(ShopId)) {
            // Without a store, the categories depend on the user id, token and type; with a store,
            // only ShopId is sent.
            Observable<BaseNetEntity<List<CommodityTitleEntity>>> observable = RetrofitProvide
                    .getRetrofitService().getCommodityType(MaiBaoApp.getID(), MaiBaoApp.getToken(), type);
            observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<List<CommodityTitleEntity>>() {
                        @Override
                        protected void onHandleSuccess(String msg, List<CommodityTitleEntity> titleEntitys) {
                            classifyEntity.addAll(titleEntitys);
                            List<MixEntity> leftList = new ArrayList<>();
                            for (int i = 0; i < titleEntitys.size(); i++) {
                                CommodityTitleEntity commodityTitleEntity = titleEntitys.get(i);
                                commodityTitleEntity.setAdapterType(5);
                                leftList.add(commodityTitleEntity);
                            }
                            leftAdapter.appendToList(leftList);
                            leftAdapter.notifyDataSetChanged();
                            // The selection is set before getGoods so that its reply passes the
                            // identity check against getSelectedItem. E.g. for titles [A, B], A is
                            // selected and then getGoods(A) requests A's goods.
                            if (titleEntitys.size() > 0) leftAdapter.setSelectedItem(0);
                            if (classifyEntity != null && classifyEntity.size() > 0) {
                                getGoods(classifyEntity.get(0));
                            }
                        }
                    });
        } else {
            Observable<BaseNetEntity<List<CommodityTitleEntity>>> observable = RetrofitProvide
                    .getRetrofitService().GetShopCommodityType(ShopId);
            observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<List<CommodityTitleEntity>>() {
                        @Override
                        protected void onHandleSuccess(String msg, List<CommodityTitleEntity> titleEntitys) {
                            // Handled the same way as the general branch; only the request
                            // differs.
                            classifyEntity.addAll(titleEntitys);
                            List<MixEntity> leftList = new ArrayList<>();
                            for (int i = 0; i < titleEntitys.size(); i++) {
                                CommodityTitleEntity commodityTitleEntity = titleEntitys.get(i);
                                commodityTitleEntity.setAdapterType(5);
                                leftList.add(commodityTitleEntity);
                            }
                            leftAdapter.appendToList(leftList);
                            leftAdapter.notifyDataSetChanged();
                            if (titleEntitys.size() > 0) leftAdapter.setSelectedItem(0);
                            if (classifyEntity != null && classifyEntity.size() > 0) {
                                getGoods(classifyEntity.get(0));
                            }
                        }
                    });
        }
    }

    /**
     * Goods are fetched once per category and cached on the entity. A later selection of the same
     * category rebuilds the pane from that cache without a request. A reply that comes after another
     * category or store was picked is only cached. The entity must not be null, because the cached
     * branch reads it.
     */
    public void getGoods(CommodityTitleEntity entity) {
        // A null goods list marks a category that was never fetched. An empty list counts as
        // cached, so a category with no goods is not requested again.
        if (entity != null && entity.getGoodsEntities() == null) {
            rightAdapter.clear();
            rightAdapter.notifyDataSetChanged();
            // The right pane is emptied at once so the previous category's goods do not stay on
            // screen while the request runs.
            if (TextUtils.isEmpty(ShopId)) {
                Observable<BaseNetEntity<List<CommodityGoodsEntity>>> observable = RetrofitProvide.getRetrofitService().
                        getCommodity(entity.getId(), MaiBaoApp.getID(), MaiBaoApp.getToken(), type == 1 ? "1" : "2");
                observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                        .subscribe(new BaseObserver<List<CommodityGoodsEntity>>() {
                            @Override
                            protected void onHandleSuccess(String msg, List<CommodityGoodsEntity> goodsEntities) {
                                List<MixEntity> rightList = new ArrayList<>();
                                for (int i = 0; i < goodsEntities.size(); i++) {
                                    CommodityGoodsEntity goodsEntity = goodsEntities.get(i);
                                    goodsEntity.setAdapterType(6);
                                    // sourceType follows type as "1" or "2"; goods from the store
                                    // branch below get "1" whatever type is.
                                    if (type == 1) {
                                        goodsEntity.sourceType = "1";
                                    } else {
                                        goodsEntity.sourceType = "2";
                                    }
                                    rightList.add(goodsEntity);
                                }
                                // Example: A is requested, then B is selected. When A's reply
                                // arrives the selected item is B, so nothing is drawn, but A's
                                // goods are still cached on the next line. The contains check also
                                // rejects a reply for an entity that is no longer in the current
                                // category list.
                                if (leftAdapter.getSelectedItem() == entity && classifyEntity.contains(entity)) {
                                    rightAdapter.appendToList(rightList);
                                    rightAdapter.notifyDataSetChanged();
                                }
                                // Caching comes after the check, so the next getGoods call for
                                // this entity takes the cached branch below.
                                entity.setGoodsEntities(goodsEntities);
                            }
                        });
            } else {
                Observable<BaseNetEntity<List<CommodityGoodsEntity>>> observable = RetrofitProvide.getRetrofitService().
                        GetShopCommodity(ShopId, entity.getId(), MaiBaoApp.getID(), MaiBaoApp.getToken());
                observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                        .subscribe(new BaseObserver<List<CommodityGoodsEntity>>() {
                            @Override
                            protected void onHandleSuccess(String msg, List<CommodityGoodsEntity> goodsEntities) {
                                List<MixEntity> rightList = new ArrayList<>();
                                for (int i = 0; i < goodsEntities.size(); i++) {
                                    CommodityGoodsEntity goodsEntity = goodsEntities.get(i);
                                    goodsEntity.setAdapterType(6);
                                    goodsEntity.sourceType = "1";
                                    rightList.add(goodsEntity);
                                }
                                if (leftAdapter.getSelectedItem() == entity && classifyEntity.contains(entity)) {
                                    rightAdapter.appendToList(rightList);
                                    rightAdapter.notifyDataSetChanged();
                                }
                                entity.setGoodsEntities(goodsEntities);
                            }
                        });
            }
        } else {
            // Cached goods keep the sourceType set when they were fetched; only the adapter type
            // is set again.
            rightAdapter.clear();
            List<MixEntity> rightList = new ArrayList<>();
            for (int i = 0; i < entity.getGoodsEntities().size(); i++) {
                CommodityGoodsEntity goodsEntity = entity.getGoodsEntities().get(i);
                goodsEntity.setAdapterType(6);
                rightList.add(goodsEntity);
            }
            rightAdapter.appendToList(rightList);
            rightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * pageName and type go into the arguments; initViews reads type with default 1.
     */
    public static ClassifyFragment newInstance(String pageName, int type) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageName", pageName);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

}
