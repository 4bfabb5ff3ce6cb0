/*
 * Runs the order-confirmation screen. It listens on RxBus for address, store, coupon and payment
 * events, writes each choice into the SubmitOrderListData held in mListData, and then refreshes
 * the views. An OrderAddressEntity event only marks which entry is about to be swapped. The next
 * AddressEntity or store event performs the swap, so those events must arrive in that order.
 * Tapping the submit button runs validate, and only a passing result posts the order JSON and
 * opens the payment screen with the returned ids.
 */
package com.zl.maibao.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.CreateOrderBus;
import com.zl.maibao.bus.PayBus;
import com.zl.maibao.bus.SelectAddressBus;
import com.zl.maibao.entity.AddressEntity;
import com.zl.maibao.entity.CouponListEntity;
import com.zl.maibao.entity.OrderAddressEntity;
import com.zl.maibao.entity.PayEntity;
import com.zl.maibao.entity.StoreListEntity;
import com.zl.maibao.listdata.SubmitOrderListData;
import com.zl.maibao.listfragment.ListData;
import com.zl.maibao.listfragment.MyListFragment;
import com.zl.maibao.ui.center.PayActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Every handler casts mListData to SubmitOrderListData, so the ListData given to newInstance must
 * be of that type or the first event or click throws ClassCastException.
 */
public class SubmitOrderFragment extends MyListFragment {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.btnStatus)
    TextView btnStatus;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    /**
     * A non-empty value marks a pending delivery-address swap. Only a type 0 OrderAddressEntity
     * sets it (to "1"), and a sourceType 1 store event clears it back to "".
     */
    String exchangAddressId;
    /**
     * Holds the id of the store being replaced, set by any OrderAddressEntity whose type is not 0.
     * The next AddressEntity, or the next store that is newly added, removes that store from both
     * the store list and selectStoreMap and then clears this field.
     */
    String exchangShopId;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_submit_order;
    }

    @Override
    protected void initViews() {
        super.initViews();
        getCompositeDisposable().add(RxBus.getInstance().subscribe(SelectAddressBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                SelectAddressBus addressBus = (SelectAddressBus) o;
                // When hasSelf is true, the current delivery address is kept and only the second
                // address is dropped. Otherwise both addresses are replaced with the ones carried
                // on the event.
                if (addressBus.hasSelf) {
                    ((SubmitOrderListData) mListData).entity.setAddressEntity1(null);
                    ((SubmitOrderListData) mListData).entity.setHasSelf(addressBus.hasSelf);
                } else {
                    ((SubmitOrderListData) mListData).entity.setAddressEntity(null);
                    ((SubmitOrderListData) mListData).entity.setAddressEntity1(null);
                    ((SubmitOrderListData) mListData).entity.setAddressEntity(addressBus.getAddressEntity());
                    ((SubmitOrderListData) mListData).entity.setAddressEntity1(addressBus.getAddressEntity1());
                    ((SubmitOrderListData) mListData).entity.setHasSelf(addressBus.hasSelf);
                }
                updateViews();
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(AddressEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                AddressEntity address = (AddressEntity) o;
                ((SubmitOrderListData) mListData).entity.setAddressEntity(address);
                // With a store swap pending, the new address takes the old store's place: that
                // store is looked up by id and removed from the list and the map.
                if (!TextUtils.isEmpty(exchangShopId)) {
                    StoreListEntity oldEntity = ((SubmitOrderListData) mListData).selectStoreMap.get(exchangShopId);
                    ((SubmitOrderListData) mListData).entity.getStoreListEntity().remove(oldEntity);
                    ((SubmitOrderListData) mListData).selectStoreMap.remove(exchangShopId);
                    exchangShopId = "";
                }
                updateViews();
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(StoreListEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                StoreListEntity storeListEntity = ((StoreListEntity) o);
                // Only stores with sourceType 1 are handled; any other store event changes nothing
                // and does not refresh the views.
                if (storeListEntity.sourceType == 1) {
                    // A pending address swap means this store replaces the delivery address, so
                    // the address is cleared.
                    if (!TextUtils.isEmpty(exchangAddressId)) {
                        ((SubmitOrderListData) mListData).entity.setAddressEntity(null);
                        exchangAddressId = "";
                    }
                    // A store whose id is already in selectStoreMap is not added again, though the
                    // views still refresh. For example, picking store A twice leaves one A in the
                    // list.
                    if (!((SubmitOrderListData) mListData).selectStoreMap.containsKey(storeListEntity.getId())) {
                        ((SubmitOrderListData) mListData).selectStoreMap.put(storeListEntity.Id, storeListEntity);
                        // The replaced store is removed from both the order's store list and the
                        // map before the new store is appended to the list.
                        if (!TextUtils.isEmpty(exchangShopId)) {
                            StoreListEntity oldEntity = ((SubmitOrderListData) mListData).selectStoreMap.get(exchangShopId);
                            ((SubmitOrderListData) mListData).entity.getStoreListEntity().remove(oldEntity);
                            ((SubmitOrderListData) mListData).selectStoreMap.remove(exchangShopId);
                            exchangShopId = "";
                        }
                        ((SubmitOrderListData) mListData).entity.getStoreListEntity().add(storeListEntity);
                    }

                    updateViews();
                }
            }
        }));
        getCompositeDisposable().add(RxBus.getInstance().subscribe(OrderAddressEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                OrderAddressEntity addressEntity = (OrderAddressEntity) o;
                // Type 0 marks the address for replacement; any other type names the store to
                // replace. Nothing is refreshed here because the follow-up event does the work.
                if (addressEntity.getType() == 0) {
                    exchangAddressId = "1";
                } else {
                    exchangShopId = addressEntity.getShopId();
                }
            }
        }));

        getCompositeDisposable().add(RxBus.getInstance().subscribe(CouponListEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                CouponListEntity entity = (CouponListEntity) o;
                ((SubmitOrderListData) mListData).entity.setCouponEntity(entity);
                // The order reloads, so the totals and the footer take the coupon off.
                updateViews();
            }
        }));

        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // A PayBus event closes the host activity, ending the order flow after payment.
                getActivity().finish();
            }
        }));


        initToolBar(mToolbar, true, "确认订单");
    }

    /**
     * Fills the footer from the loaded order entity. For example, a count of 3 and a pay money of
     * 59.9 put 3 into the count text and ¥59.9 into the money text.
     */
    @Override
    protected void requestFinish() {
        super.requestFinish();
        tvCount.setText("共" + ((SubmitOrderListData) mListData).entity.getCount() + "件商品  小计：");
        tvMoney.setText("¥" + ((SubmitOrderListData) mListData).entity.getPayMoney());
    }


    @OnClick(R.id.btnStatus)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnStatus:
                // An order is created only when validate passes; on failure validate has already
                // shown its toast.
                if (validate()) {
                    createOrder();
                }
                break;
        }

    }

    /**
     * Checks that the order has a usable way to receive goods. With no address, or an address
     * without an id, it passes only when isAllShop and hasSelf are both true. With an address that
     * has an id, isAllShop true and hasSelf false require a second address with an id. Otherwise
     * one shop, a second address with an id, or hasSelf is enough.
     */
    public boolean validate() {
        if (((SubmitOrderListData) mListData).entity.addressEntity != null) {
            AddressEntity addressEntity = ((SubmitOrderListData) mListData).entity.addressEntity;
            if (TextUtils.isEmpty(addressEntity.getId()) && (!((SubmitOrderListData) mListData).isAllShop || !((SubmitOrderListData) mListData).entity.hasSelf)) {
                ToastUtils.showToast("请选择收货方式");
                return false;
            } else if (!TextUtils.isEmpty(addressEntity.getId())) {
                if (((SubmitOrderListData) mListData).isAllShop && !((SubmitOrderListData) mListData).entity.hasSelf) {
                    if (((SubmitOrderListData) mListData).entity.addressEntity1 == null || TextUtils.isEmpty(((SubmitOrderListData) mListData).entity.addressEntity1.getId())) {
                        ToastUtils.showToast("请选择收货方式");
                        return false;
                    }
                    return true;
                } else {
                    // With exactly one entry in shopIds, the single address with an id is enough.
                    if (((SubmitOrderListData) mListData).shopIds.size() == 1) {
                        return true;
                    }
                    if (((SubmitOrderListData) mListData).entity.addressEntity1 != null && !TextUtils.isEmpty(((SubmitOrderListData) mListData).entity.addressEntity1.getId())) {
                        return true;
                    }
                    if (!((SubmitOrderListData) mListData).entity.hasSelf) {
                        ToastUtils.showToast("请选择收货方式");
                        return false;
                    }

                }
                // Reached with several shops, no second address and hasSelf true, e.g. two shopIds
                // with self-pickup chosen.
                return true;
            } else {
                // An address without an id passes here only because isAllShop and hasSelf were
                // both true in the first check.
                return true;
            }
        } else if (!((SubmitOrderListData) mListData).isAllShop || !((SubmitOrderListData) mListData).entity.hasSelf) {
            ToastUtils.showToast("请选择收货方式");
            return false;
        } else {
            return true;
        }
    }


    /**
     * Posts CreateOrderBus before the request starts, then shows the loading dialog and sends
     * jsonEntity as a UTF-8 JSON body.
     */
    public void createOrder() {
        RxBus.getInstance().send(new CreateOrderBus());
        LoadingDialog.showDialog(getActivity());
        Gson gson = new Gson();
        String gsonString = gson.toJson(((SubmitOrderListData) mListData).jsonEntity);//将实体类转成json
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), gsonString);
        Observable<BaseNetEntity<PayEntity>> observable = RetrofitProvide.getRetrofitService().createOrderMore(body);
        // The fragment's composite disposable is passed to the scheduler transformer, the same one
        // that holds the bus subscriptions.
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<PayEntity>() {
            @Override
            protected void onHandleSuccess(String msg, PayEntity returnData) {
                // The payment screen gets the server's order id and main number, but the amount
                // comes from the local entity, along with the isJf flag.
                PayActivity.launch(getActivity(), returnData.getOrderId(), ((SubmitOrderListData) mListData).entity.getPayMoney(), returnData.getOrderMainNumber(), ((SubmitOrderListData) mListData).isJf);
            }
        });
    }

    /**
     * ListData is stored as Serializable under "data", and the page name under "pageName".
     */
    public static SubmitOrderFragment newInstance(String pageName, ListData listData) {
        SubmitOrderFragment fragment = new SubmitOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }
}
