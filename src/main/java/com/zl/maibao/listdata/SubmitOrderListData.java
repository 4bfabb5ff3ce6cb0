/*
 * Turns a list of cart items into the rows of an order-confirmation list and builds the
 * order-creation payload from the same data. The constructor groups items by shop id into
 * shopIdMap, putting items without a shop id under "0", and copies the keys into shopIds. loadData
 * then takes one of two paths. When "0" is the only group it computes everything locally.
 * Otherwise it first posts the other shop ids to getShopMore, caches the returned stores in
 * selectStoreMap and renders one section per store. Both paths write totals and freight into the
 * shared SubmitOrderEntity and call createData, which reads that entity, selectStoreMap and
 * shopIdMap to fill jsonEntity.
 */
package com.zl.maibao.listdata;

import android.text.TextUtils;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.util.DoubleUtil;
import com.google.gson.Gson;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.OrderAddressEntity;
import com.zl.maibao.entity.ShopListEntity;
import com.zl.maibao.entity.StoreListEntity;
import com.zl.maibao.entity.SubmitNoAddressEntity;
import com.zl.maibao.entity.SubmitOrderEntity;
import com.zl.maibao.entity.SubmitOrderNameEntity;
import com.zl.maibao.entity.SubmitOrderTotalEntity;
import com.zl.maibao.entity.json.CreateOrderEntity;
import com.zl.maibao.entity.json.CreateOrderJsonEntity;
import com.zl.maibao.entity.json.OrderDetailJsonEntity;
import com.zl.maibao.entity.json.StoreIdEntity;
import com.zl.maibao.entity.json.StoreIdJosnEntity;
import com.zl.maibao.listfragment.ListData;
import com.zl.maibao.listfragment.MixEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The fields are public, and loadData and createData read entity's address, coupon, self-pickup
 * flag and per-group tips on every call. Changing those values and loading again recomputes both
 * the rows and the payload.
 */
public class SubmitOrderListData extends ListData {
    /**
     * These are the cart items being ordered. Every total parses their count and price strings,
     * and the count is also parsed as an int, so each count must be an integer string.
     */
    public List<ShopListEntity> goodList;
    /**
     * Holds the keys of shopIdMap, taken once in the constructor in HashMap iteration order. "0"
     * is always among them, so a size of one means no item carries a shop id.
     */
    public List<String> shopIds;
    /**
     * Shared order state: addresses, coupon, the self-pickup flag, the per-group total rows in
     * selectTotalMap, and the money, count, freight and pay-money values that loadData writes.
     */
    public SubmitOrderEntity entity;
    /**
     * Store records keyed by store id, filled from the getShopMore response. Freight and
     * FreightSum are read from them and divided by 100 before use.
     */
    public HashMap<String, StoreListEntity> selectStoreMap;
    /**
     * Maps each shop id to its items in cart order, with "0" holding items that have no shop id.
     */
    public HashMap<String, List<ShopListEntity>> shopIdMap;
    /**
     * True when the "0" group is empty, meaning every item belongs to a shop. loadData uses it to
     * choose which address rows to show.
     */
    public boolean isAllShop;
    /**
     * The request payload that createData replaces on each call. It is read after loadData has
     * run.
     */
    public CreateOrderJsonEntity jsonEntity;
    /**
     * When true, createData gives each delivery order type "3" instead of "1" or "2". The
     * self-pickup branch ignores this flag.
     */
    public boolean isJf = false;

    /**
     * Rebuilds shopIdMap from goodList. Items whose shop id is null or empty go into the "0" list,
     * and the others go into one list per shop id. The map is cleared first, so the repeated calls
     * made during loadData never duplicate items, but each call replaces the list objects.
     */
    public boolean hasShop() {
        shopIdMap.clear();
        // Seeding "0" before the loop guarantees the platform bucket exists even when empty. The
        // constructor and loadData read its size without a null check.
        shopIdMap.put("0", new ArrayList<>());
        for (int i = 0; i < goodList.size(); i++) {
            ShopListEntity shopListEntity = goodList.get(i);
            if (!TextUtils.isEmpty(shopListEntity.getShopId())) {
                if (!shopIdMap.containsKey(shopListEntity.getShopId())) {
                    List<ShopListEntity> list = new ArrayList<>();
                    list.add(shopListEntity);
                    shopIdMap.put(shopListEntity.getShopId(), list);
                    continue;
                } else {
                    List<ShopListEntity> list = shopIdMap.get(shopListEntity.getShopId());
                    list.add(shopListEntity);
                    continue;
                }
            } else {
                List<ShopListEntity> list = shopIdMap.get("0");
                list.add(shopListEntity);
            }
        }
        // The "0" key is already present when this check runs, so the map is never empty at this
        // point.
        if (shopIdMap.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates the empty shared state, groups the items, and derives shopIds and isAllShop.
     * Example: items with shop ids "", "7" and "7" give shopIdMap {"0": [a], "7": [b, c]}. shopIds
     * then holds "0" and "7" in HashMap order, and isAllShop is false.
     */
    public SubmitOrderListData(List<ShopListEntity> goodList, boolean isJf) {
        super();
        this.goodList = goodList;
        this.isJf = isJf;
        entity = new SubmitOrderEntity();
        entity.selectTotalMap = new HashMap<>();
        selectStoreMap = new HashMap<>();
        shopIdMap = new HashMap<>();
        shopIds = new ArrayList<>();
        boolean hasShop = hasShop();
        if (hasShop) {
            shopIds.clear();
            // Copies the key set into shopIds. Later hasShop calls rebuild shopIdMap but never
            // shopIds, so the two agree only while the shop ids in goodList stay unchanged.
            for (int i = 0; i < shopIdMap.keySet().toArray().length; i++) {
                shopIds.add(shopIdMap.keySet().toArray()[i] + "");
            }
        }
        List<ShopListEntity> shopListEntities = shopIdMap.get("0");
        // With an empty goodList the "0" list is also empty, so isAllShop is true in that case as
        // well.
        isAllShop = shopListEntities.size() == 0;
    }

    /**
     * Builds jsonEntity with one CreateOrderEntity per non-empty group, in shopIds order, and
     * returns the summed freight of the delivery orders. The self-pickup branch never adds
     * freight, so it returns 0. The top-level amounts come from entity.getPayMoney(). For that
     * reason loadData calls this once to get freight, sets the pay money, and calls it again so
     * the payload carries the new value.
     */
    public double createData() {
        double freight = 0;
        jsonEntity = new CreateOrderJsonEntity();
        // In the self-pickup branch every order has freight "0". Group "0" gets logistics type "2"
        // and type "1", while store groups get "1" and "2".
        if (entity.hasSelf) {
            List<CreateOrderEntity> createEntity = new ArrayList<>();
            for (int i = 0; i < shopIds.size(); i++) {
                List<ShopListEntity> shopListEntities = shopIdMap.get(shopIds.get(i));
                CreateOrderEntity orderEntity = new CreateOrderEntity();
                double price = 0;
                if (shopListEntities.size() != 0) {
                    for (int j = 0; j < shopListEntities.size(); j++) {
                        ShopListEntity shopListEntity = shopListEntities.get(j);
                        OrderDetailJsonEntity detailEntity = new OrderDetailJsonEntity();
                        detailEntity.setColor(shopListEntity.getColor());
                        detailEntity.setSize(shopListEntity.getSize());
                        detailEntity.setShopCartId(shopListEntity.getId());
                        // A line amount is count times price. For example, count "2" and price
                        // "12.5" give 25.0, and the same product is added to this group's running
                        // price.
                        detailEntity.setCommodityAmount(DoubleUtil.mul(Double.parseDouble(shopListEntity.getCommodityCount()), Double.valueOf(shopListEntity.getCommodityPrice())) + "");
                        detailEntity.setCommodityCount(shopListEntity.getCommodityCount());
                        detailEntity.setCommodityId(shopListEntity.getCommodityId());
                        price = DoubleUtil.add(price, DoubleUtil.mul(Double.parseDouble(shopListEntity.getCommodityCount()), Double.valueOf(shopListEntity.getCommodityPrice())));
                        orderEntity.getOrderDetails().add(detailEntity);
                    }
                    orderEntity.setFreight("0");
                    orderEntity.setAmount(price + "");
                    orderEntity.setDiscountAmount("0");
                    // The notes come from the tip on the group's total row. That row exists only
                    // after loadData has created it for this group.
                    if (entity.selectTotalMap.get(shopIds.get(i)) != null) {
                        orderEntity.setNotes(entity.selectTotalMap.get(shopIds.get(i)).getTip());
                    }
                    orderEntity.setOrederWlType(shopIds.get(i).equals("0") ? "2" : "1");
                    orderEntity.setPayAmount(price + "");
                    orderEntity.setQBAmount(price + "");
                    // Group "0" leaves the shop id unset, and every store group sends its own id.
                    if (!"0".equals(shopIds.get(i))) orderEntity.setShopId(shopIds.get(i));
                    orderEntity.setType(shopIds.get(i).equals("0") ? "1" : "2");
                    if (entity.getAddressEntity() != null) {
                        orderEntity.setUserAddress(entity.getAddressEntity().AddressDetail);
                        orderEntity.setUserName(entity.getAddressEntity().getName());
                    }
                    // Only the first order added gets the coupon id and later orders get an empty
                    // string, so the id appears once in the payload. Which group that is depends
                    // on shopIds order.
                    orderEntity.setUserCouponId(createEntity.isEmpty() && entity.getCouponEntity() != null ? entity.getCouponEntity().getId() : "");
                    createEntity.add(orderEntity);
                }
            }
            jsonEntity.setCreateOrder0(createEntity);
        } else {
            // In the delivery branch each group's freight comes from its store record, and the
            // logistics type is always "2".
            List<CreateOrderEntity> createEntity = new ArrayList<>();
            for (int i = 0; i < shopIds.size(); i++) {
                List<ShopListEntity> shopListEntities = shopIdMap.get(shopIds.get(i));
                CreateOrderEntity orderEntity = new CreateOrderEntity();
                double price = 0;
                double shopFreight = 0;
                if (shopListEntities.size() != 0) {
                    for (int j = 0; j < shopListEntities.size(); j++) {
                        ShopListEntity shopListEntity = shopListEntities.get(j);
                        OrderDetailJsonEntity detailEntity = new OrderDetailJsonEntity();
                        detailEntity.setColor(shopListEntity.getColor());
                        detailEntity.setSize(shopListEntity.getSize());
                        detailEntity.setShopCartId(shopListEntity.getId());
                        detailEntity.setCommodityAmount(DoubleUtil.mul(Double.parseDouble(shopListEntity.getCommodityCount()), Double.valueOf(shopListEntity.getCommodityPrice())) + "");
                        detailEntity.setCommodityCount(shopListEntity.getCommodityCount());
                        detailEntity.setCommodityId(shopListEntity.getCommodityId());
                        price = DoubleUtil.add(price, DoubleUtil.mul(Double.parseDouble(shopListEntity.getCommodityCount()), Double.valueOf(shopListEntity.getCommodityPrice())));
                        orderEntity.getOrderDetails().add(detailEntity);
                    }
                    // Delivery is free when the goods price reaches FreightSum/100 and FreightSum
                    // is not "0"; otherwise Freight/100 is charged and added to the returned
                    // total. Example: price 50 with FreightSum "10000" (100.0) and Freight "800"
                    // gives freight 8.0 and an order amount of 58.0. When FreightSum is "0" the
                    // freight is always charged, and a group with no store record gets "0".
                    if (selectStoreMap.get(shopIds.get(i)) != null && !"0".equals(selectStoreMap.get(shopIds.get(i)))) {
                        if (price >= Double.parseDouble(selectStoreMap.get(shopIds.get(i)).getFreightSum()) / 100 && !"0".equals(selectStoreMap.get(shopIds.get(i)).getFreightSum())) {
                            orderEntity.setFreight("0");
                        } else {
                            shopFreight = Double.parseDouble(selectStoreMap.get(shopIds.get(i)).getFreight()) / 100;
                            freight += Double.parseDouble(selectStoreMap.get(shopIds.get(i)).getFreight()) / 100;
                            orderEntity.setFreight(shopFreight + "");
                        }
                    } else {
                        orderEntity.setFreight("0");
                    }
                    // The amount, pay amount and QBAmount all include this group's freight but no
                    // coupon discount.
                    price = DoubleUtil.add(price, shopFreight);
                    orderEntity.setAmount(price + "");
                    orderEntity.setDiscountAmount("0");
                    if (entity.selectTotalMap.get(shopIds.get(i)) != null) {
                        orderEntity.setNotes(entity.selectTotalMap.get(shopIds.get(i)).getTip());
                    }
                    orderEntity.setOrederWlType("2");
                    orderEntity.setPayAmount(price + "");
                    orderEntity.setQBAmount(price + "");
                    if (!"0".equals(shopIds.get(i))) orderEntity.setShopId(shopIds.get(i));
                    // Points orders use type "3" for every group, including "0".
                    if (isJf) {
                        orderEntity.setType("3");
                    } else {
                        orderEntity.setType(shopIds.get(i).equals("0") ? "1" : "2");
                    }
                    if (entity.getAddressEntity() != null) {
                        orderEntity.setUserAddress(entity.getAddressEntity().AddressDetail);
                        orderEntity.setUserName(entity.getAddressEntity().getName());
                    }
                    orderEntity.setUserCouponId(createEntity.isEmpty() && entity.getCouponEntity() != null ? entity.getCouponEntity().getId() : "");
                    createEntity.add(orderEntity);
                }
            }
            jsonEntity.setCreateOrder0(createEntity);
        }
        // These top-level amounts repeat the pay money already stored in entity, which loadData
        // computes as goods total minus coupon plus freight.
        jsonEntity.setAmount(entity.getPayMoney());
        jsonEntity.setDiscountAmount("0");
        jsonEntity.setPayAmount(entity.getPayMoney());
        jsonEntity.setQBAmount(entity.getPayMoney());
        jsonEntity.setUserId(MaiBaoApp.getID());
        return freight;
    }

    /**
     * Applies the same free-delivery rule as createData to one store at a given goods price,
     * without touching jsonEntity or any total. loadData uses it for each store's total row.
     * Example: a price of 120 against FreightSum "10000" returns 0, while a price of 80 with
     * Freight "600" returns 6.0.
     */
    public double getShopFreight(String shopId, double price) {
        double freight = 0;
        if (selectStoreMap.get(shopId) != null && !"0".equals(selectStoreMap.get(shopId))) {
            if (price >= Double.parseDouble(selectStoreMap.get(shopId).getFreightSum()) / 100 && !"0".equals(selectStoreMap.get(shopId).getFreightSum())) {
                freight = 0;
            } else {
                freight = Double.parseDouble(selectStoreMap.get(shopId).getFreight()) / 100;
            }
        } else {
            freight = 0;
        }
        return freight;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        Observable<List<MixEntity>> requestObservable;
        // Since "0" is always in shopIds, this branch runs only when no item has a shop id. No
        // store lookup is made, and selectStoreMap is not filled here.
        if (shopIds.size() == 1) {// 总店和单个店铺
            requestObservable = Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                    List<MixEntity> list = new ArrayList<>();
                    entity.setAdapterType(32);
                    // Without an address and without self-pickup, a prompt row takes the address
                    // row's place. Otherwise the address row and the self-pickup row are each
                    // added when they apply, both with isAllShop 0.
                    if (entity.getAddressEntity() == null && !entity.hasSelf) {
                        list.add(new SubmitNoAddressEntity("添加收货地址", 28, (hasShop()) ? 1 : 0, shopIds, 0));
                    } else {
                        if (entity.getAddressEntity() != null) {
                            OrderAddressEntity addressEntity = new OrderAddressEntity(29);
                            addressEntity.setTel(entity.getAddressEntity().getTel());
                            addressEntity.setType(0);
                            addressEntity.setSourceType((hasShop()) ? 1 : 0);
                            addressEntity.setName(entity.getAddressEntity().getName());
                            addressEntity.setAddressDetail(entity.getAddressEntity().getAddressDetail());
                            addressEntity.setShopIds(shopIds);
                            addressEntity.setIsAllShop(0);
                            list.add(addressEntity);
                        }
                        if (entity.hasSelf) {// 选择了自提
                            OrderAddressEntity orderAddressEntity = new OrderAddressEntity(44);
                            orderAddressEntity.setIsAllShop(0);
                            list.add(orderAddressEntity);
                        }
                    }
                    double price = 0;
                    int count = 0;
                    // All items go under one header. Each item row gets adapter type 30 and is
                    // followed by a MixEntity of type 50.
                    list.add(new SubmitOrderNameEntity("平台商品"));
                    for (int i = 0; i < goodList.size(); i++) {
                        ShopListEntity shopListEntity = goodList.get(i);
                        shopListEntity.setAdapterType(30);
                        price = DoubleUtil.add(price, DoubleUtil.mul(Double.parseDouble(shopListEntity.getCommodityCount()), Double.valueOf(shopListEntity.getCommodityPrice())));
                        // The count is parsed as an int, so a fractional count string throws here
                        // and the stream ends with an error.
                        count += Integer.parseInt(shopListEntity.getCommodityCount());
                        list.add(shopListEntity);
                        list.add(new MixEntity(50));
                    }

                    // The coupon's ReduceMoney is subtracted from the goods total before it is
                    // stored. For example, 2×12.5 plus 1×10 is 35.0, and a ReduceMoney of "5"
                    // leaves 30.0.
                    if (entity.getCouponEntity() != null) {
                        if (!TextUtils.isEmpty(entity.getCouponEntity().getReduceMoney())) {
                            price = DoubleUtil.sub(price, Double.valueOf(entity.getCouponEntity().getReduceMoney())); // 减去
                        }
                    }
                    SubmitOrderTotalEntity totalEntity;
                    // The total row for "0" is reused across loads, so a tip set on it survives
                    // and createData later reads it as the order notes.
                    if (!entity.selectTotalMap.containsKey("0")) {
                        totalEntity = new SubmitOrderTotalEntity();
                        entity.selectTotalMap.put("0", totalEntity);
                    } else {
                        totalEntity = entity.selectTotalMap.get("0");
                    }
                    totalEntity.setMoney(price + "");
                    totalEntity.setCount(count);
                    entity.setMoney(price + "");
                    entity.setCount(count);
                    // Freight is written only into entity, and the group's own total row always
                    // shows "0". With an address or self-pickup, createData supplies the freight,
                    // which comes out as 0 on this path because selectStoreMap holds no store
                    // here.
                    if (entity.addressEntity == null && !entity.hasSelf) {
                        entity.setWlMoney("0");
                        totalEntity.setWlMoney("0");
                        totalEntity.setType(0);
                    } else {
                        entity.setWlMoney(createData() + "");
                        totalEntity.setWlMoney("0");
                        totalEntity.setType(0);
                    }
                    // Pay money is the goods total after the coupon plus freight. In the example
                    // above that is 30.0 + 0 = 30.0.
                    entity.setPayMoney(DoubleUtil.add(Double.parseDouble(entity.getMoney()), Double.parseDouble(entity.getWlMoney())) + "");
                    totalEntity.setPayMoney(DoubleUtil.add(Double.parseDouble(totalEntity.getMoney()), Double.parseDouble(totalEntity.getWlMoney())) + "");
                    list.add(totalEntity);
                    // This second call rebuilds jsonEntity so its top-level amounts pick up the
                    // pay money set above. The first call ran before that value was updated.
                    createData();
                    e.onNext(list);
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io());
        } else {// 总店和多个店铺
            // Only real shop ids go into the request body; group "0" is handled locally.
            StoreIdJosnEntity json = new StoreIdJosnEntity();
            for (int i = 0; i < shopIds.size(); i++) {
                if (!"0".equals(shopIds.get(i))) {
                    json.josnEntities.add(new StoreIdEntity(shopIds.get(i)));
                }
            }
            Gson gson = new Gson();
            String toJson = gson.toJson(json.josnEntities);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
            // Rows are built only after the store list arrives and is cached, because
            // getShopFreight and createData both read selectStoreMap.
            requestObservable = RetrofitProvide.getRetrofitService().getShopMore(body).subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<List<StoreListEntity>>, ObservableSource<List<MixEntity>>>() {
                @Override
                public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<StoreListEntity>> listBaseNetEntity) throws Exception {
                    return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                            List<MixEntity> list = new ArrayList<>();
                            List<StoreListEntity> datas = listBaseNetEntity.getData();
                            for (int i = 0; i < datas.size(); i++) {
                                // Each store is cached under its id, and a later record with the
                                // same id replaces the earlier one.
                                selectStoreMap.put(datas.get(i).getId(), datas.get(i));
                            }
                            entity.setAdapterType(32);
                            // When every item belongs to a store, only the store address
                            // (addressEntity1) is shown. The two copies below make addressEntity
                            // and addressEntity1 equal, with addressEntity winning if both are
                            // set. This lets the freight check near the end, which tests
                            // addressEntity, see the store address.
                            if (isAllShop) {
                                if (entity.getAddressEntity() != null) {
                                    entity.setAddressEntity1(entity.getAddressEntity());
                                }
                                if (entity.getAddressEntity1() != null) {
                                    entity.setAddressEntity(entity.getAddressEntity1());
                                }
                                if (entity.getAddressEntity1() == null && !entity.hasSelf) {
                                    list.add(new SubmitNoAddressEntity("添加门店收货地址", 28, (hasShop()) ? 1 : 0, shopIds, 2));
                                } else {
                                    // Self-pickup takes precedence over a stored address here, and
                                    // both row kinds carry isAllShop 2.
                                    if (entity.hasSelf) {// 选择了自提
                                        OrderAddressEntity orderAddressEntity = new OrderAddressEntity(44);
                                        orderAddressEntity.setIsAllShop(2);
                                        list.add(orderAddressEntity);
                                    } else if (entity.getAddressEntity1() != null) {
                                        OrderAddressEntity addressEntity = new OrderAddressEntity(29);
                                        addressEntity.setTel(entity.getAddressEntity1().getTel());
                                        addressEntity.setType(0);
                                        addressEntity.setSourceType((hasShop()) ? 1 : 0);
                                        addressEntity.setName(entity.getAddressEntity1().getName());
                                        addressEntity.setAddressDetail(entity.getAddressEntity1().getAddressDetail());
                                        addressEntity.setShopIds(shopIds);
                                        addressEntity.setIsAllShop(2);
                                        list.add(addressEntity);
                                    }
                                }
                            } else {
                                // In a mixed cart, a store address that has been set also replaces
                                // addressEntity. The two address rows below then show the same
                                // data.
                                if (entity.getAddressEntity1() != null) {
                                    entity.setAddressEntity(entity.getAddressEntity1());
                                }
                                // With no address of either kind and no self-pickup, two prompts
                                // are shown: one flagged 0 and one flagged 2.
                                if (entity.getAddressEntity() == null && entity.getAddressEntity1() == null && !entity.hasSelf) {
                                    list.add(new SubmitNoAddressEntity("添加收货地址", 28, (hasShop()) ? 1 : 0, shopIds, 0));
                                    list.add(new SubmitNoAddressEntity("添加门店收货地址", 28, (hasShop()) ? 1 : 0, shopIds, 2));
                                } else {
                                    if (entity.getAddressEntity() != null) {
                                        OrderAddressEntity addressEntity = new OrderAddressEntity(29);
                                        addressEntity.setTel(entity.getAddressEntity().getTel());
                                        addressEntity.setType(0);
                                        addressEntity.setSourceType((hasShop()) ? 1 : 0);
                                        addressEntity.setName(entity.getAddressEntity().getName());
                                        addressEntity.setAddressDetail(entity.getAddressEntity().getAddressDetail());
                                        addressEntity.setShopIds(shopIds);
                                        addressEntity.setIsAllShop(0);
                                        list.add(addressEntity);
                                    }
                                    // When the store address is missing and self-pickup is off,
                                    // the store prompt carries the id of addressEntity if one
                                    // exists.
                                    if (entity.getAddressEntity1() == null && !entity.hasSelf) {
                                        if (entity.addressEntity != null) {
                                            list.add(new SubmitNoAddressEntity("添加门店收货地址", 28, (hasShop()) ? 1 : 0, shopIds, 2, entity.addressEntity.getId()));
                                        } else {
                                            list.add(new SubmitNoAddressEntity("添加门店收货地址", 28, (hasShop()) ? 1 : 0, shopIds, 2));
                                        }
                                    }
                                    if (entity.getAddressEntity1() != null && !entity.hasSelf) {
                                        OrderAddressEntity addressEntity = new OrderAddressEntity(29);
                                        addressEntity.setTel(entity.getAddressEntity1().getTel());
                                        addressEntity.setType(0);
                                        if (entity.getAddressEntity() != null) {
                                            // showId links this store-address row to the id of
                                            // addressEntity.
                                            addressEntity.showId = entity.getAddressEntity().getId();
                                        }
                                        addressEntity.setSourceType((hasShop()) ? 1 : 0);
                                        addressEntity.setName(entity.getAddressEntity1().getName());
                                        addressEntity.setAddressDetail(entity.getAddressEntity1().getAddressDetail());
                                        addressEntity.setShopIds(shopIds);
                                        addressEntity.setIsAllShop(2);
                                        list.add(addressEntity);
                                    }
                                    // This is reached only when both addresses are missing and
                                    // self-pickup is on, because the other no-address case was
                                    // handled above.
                                    if (entity.getAddressEntity() == null && entity.getAddressEntity1() == null) {
                                        list.add(new SubmitNoAddressEntity("添加收货地址", 28, (hasShop()) ? 1 : 0, shopIds, 0));
                                    }
                                    // 门店自提
                                    if (entity.hasSelf) {
                                        OrderAddressEntity orderAddressEntity = new OrderAddressEntity(44);
                                        orderAddressEntity.setIsAllShop(2);
                                        if (entity.getAddressEntity() != null) {
                                            orderAddressEntity.showId = entity.getAddressEntity().getId();
                                        }
                                        list.add(orderAddressEntity);
                                    }
                                }
                            }
                            SubmitOrderTotalEntity totalEntity;
                            // Platform goods get their own section, reusing the "0" total row from
                            // selectTotalMap. Its money excludes the coupon, and its freight is
                            // "0" on both sides of the check below.
                            if (shopIdMap.containsKey("0") && shopIdMap.get("0").size() > 0) {
                                list.add(new SubmitOrderNameEntity("平台商品"));
                                if (!entity.selectTotalMap.containsKey("0")) {
                                    totalEntity = new SubmitOrderTotalEntity();
                                    entity.selectTotalMap.put("0", totalEntity);
                                } else {
                                    totalEntity = entity.selectTotalMap.get("0");
                                }
                                double price = 0;
                                int count = 0;
                                for (int i = 0; i < shopIdMap.get("0").size(); i++) {
                                    ShopListEntity shopListEntity = shopIdMap.get("0").get(i);
                                    shopListEntity.setAdapterType(30);
                                    price = DoubleUtil.add(price, DoubleUtil.mul(Double.parseDouble(shopListEntity.getCommodityCount()), Double.valueOf(shopListEntity.getCommodityPrice())));
                                    count += Integer.parseInt(shopListEntity.getCommodityCount());
                                    list.add(shopListEntity);
                                    list.add(new MixEntity(50));
                                }
                                totalEntity.setMoney(price + "");
                                totalEntity.setCount(count);
                                if (entity.addressEntity == null && !entity.hasSelf) {
                                    totalEntity.setWlMoney("0");
                                    totalEntity.setType(0);
                                } else {
                                    totalEntity.setWlMoney("0");
                                    totalEntity.setType(0);
                                }
                                totalEntity.setPayMoney(DoubleUtil.add(Double.parseDouble(totalEntity.getMoney()), Double.parseDouble(totalEntity.getWlMoney())) + "");
                                list.add(totalEntity);
                            }
                            // Store sections follow the response order, not shopIds order. Each
                            // returned id must be a key of shopIdMap; otherwise get returns null
                            // and the stream fails.
                            for (int i = 0; i < datas.size(); i++) {
                                StoreListEntity storeListEntity = datas.get(i);
                                list.add(new SubmitOrderNameEntity(storeListEntity.getName()));

                                if (!entity.selectTotalMap.containsKey(storeListEntity.getId())) {
                                    totalEntity = new SubmitOrderTotalEntity();
                                    entity.selectTotalMap.put(storeListEntity.getId(), totalEntity);
                                } else {
                                    totalEntity = entity.selectTotalMap.get(storeListEntity.getId());
                                }
                                double price = 0;
                                int count = 0;
                                for (int j = 0; j < shopIdMap.get(storeListEntity.getId()).size(); j++) {
                                    ShopListEntity shopListEntity = shopIdMap.get(storeListEntity.getId()).get(j);
                                    shopListEntity.setAdapterType(30);
                                    price = DoubleUtil.add(price, DoubleUtil.mul(Double.parseDouble(shopListEntity.getCommodityCount()), Double.valueOf(shopListEntity.getCommodityPrice())));
                                    count += Integer.parseInt(shopListEntity.getCommodityCount());
                                    list.add(shopListEntity);
                                    list.add(new MixEntity(50));
                                }
                                totalEntity.setMoney(price + "");
                                totalEntity.setCount(count);
                                // Per-store freight is 0 with type 0 when there is no store
                                // address and no self-pickup, and 0 with type 1 for self-pickup.
                                // Otherwise getShopFreight is applied to this store's goods total,
                                // and the pay money adds that freight to the goods price.
                                if (entity.addressEntity1 == null && !entity.hasSelf) {
                                    totalEntity.setWlMoney("0");
                                    totalEntity.setType(0);
                                } else if (entity.hasSelf) {
                                    totalEntity.setWlMoney("0");
                                    totalEntity.setType(1);
                                } else {
                                    totalEntity.setWlMoney(getShopFreight(storeListEntity.getId(), price) + "");
                                    totalEntity.setType(0);
                                }
                                totalEntity.setPayMoney(DoubleUtil.add(Double.parseDouble(totalEntity.getMoney()), Double.parseDouble(totalEntity.getWlMoney())) + "");
                                list.add(totalEntity);
                            }
                            // The grand totals cover every item regardless of group, and the
                            // coupon is subtracted once.
                            double price = 0;
                            int count = 0;
                            for (int i = 0; i < goodList.size(); i++) {
                                ShopListEntity shopListEntity = goodList.get(i);
                                shopListEntity.setAdapterType(30);
                                price = DoubleUtil.add(price, DoubleUtil.mul(Double.parseDouble(shopListEntity.getCommodityCount()), Double.valueOf(shopListEntity.getCommodityPrice())));
                                count += Integer.parseInt(shopListEntity.getCommodityCount());
                            }
                            if (entity.getCouponEntity() != null) {
                                if (!TextUtils.isEmpty(entity.getCouponEntity().getReduceMoney())) {
                                    price = DoubleUtil.sub(price, Double.valueOf(entity.getCouponEntity().getReduceMoney())); // 减去
                                }
                            }
                            entity.setMoney(price + "");
                            entity.setCount(count);
                            // entity's freight is the sum that createData computes over store
                            // groups. The check uses addressEntity, which the blocks above may
                            // have set from addressEntity1.
                            if (entity.addressEntity == null && !entity.hasSelf) {
                                entity.setWlMoney("0");
                            } else {
                                entity.setWlMoney(createData() + "");
                            }
                            entity.setPayMoney(DoubleUtil.add(Double.parseDouble(entity.getMoney()), Double.parseDouble(entity.getWlMoney())) + "");
                            // This second call refreshes jsonEntity with the pay money set on the
                            // line above.
                            createData();
                            e.onNext(list);
                            e.onComplete();
                        }
                    });

                }
            });
        }
        return requestObservable;
    }

}
