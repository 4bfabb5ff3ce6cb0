/*
 * Loads one order by id and expands it into the ordered rows of a detail screen. loadData sends
 * the id and the app token. When the reply arrives on the io thread, it stores the order in entity
 * and builds the rows in a fixed order: a status row, an address row or its placeholder, the order
 * lines, optional coupon and freight rows, and last the order object itself. A MixEntity of type
 * 50 follows the address block, every order line and each optional row.
 */
package com.zl.maibao.listdata;

import android.text.TextUtils;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.DetailAddressEntity;
import com.zl.maibao.entity.DetailTitleEntity;
import com.zl.maibao.entity.DetailTopEntity;
import com.zl.maibao.entity.OrderDetailEntity;
import com.zl.maibao.listfragment.ListData;
import com.zl.maibao.listfragment.MixEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailListData extends ListData {
    /**
     * The order id, passed unchanged to getOrderDetail; set only through the constructor.
     */
    public String id;

    public OrderDetailListData(String id) {
        this.id = id;
    }

    /**
     * Holds the order from the latest reply so callers can read its fields after the list is
     * shown; it is null until the first reply and is written on the io thread.
     */
    public OrderDetailEntity entity;

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().
                getOrderDetail(id, MaiBaoApp.getToken())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<OrderDetailEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(
                            final BaseNetEntity<OrderDetailEntity> netArrayEntity)
                            throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(
                                    ObservableEmitter<List<MixEntity>> e)
                                    throws Exception {
                                List<MixEntity> list = new ArrayList<>();
                                OrderDetailEntity data = netArrayEntity.getData();
                                // Stored before any row is built, so entity is set even if a later
                                // step throws.
                                entity = data;
                                // The order object itself is the final row, tagged 27.
                                data.setAdapterType(27);
                                DetailTopEntity topEntity = new DetailTopEntity();
                                topEntity.setAdapterType(21);
                                topEntity.setStateName(data.getStateName());
                                list.add(topEntity);
                                // TextUtils.isEmpty treats null and "" alike, so either one gives
                                // the plain type 25 row instead of an address row with address,
                                // name and contact phone.
                                if (TextUtils.isEmpty(data.getUserAddress())) {
                                    //收货地址为空显示一个添加收货地址
                                    list.add(new MixEntity(25));
                                } else {
                                    DetailAddressEntity detailAddressEntity = new DetailAddressEntity();
                                    detailAddressEntity.setAdapterType(22);
                                    detailAddressEntity.setAddress(data.getUserAddress());
                                    detailAddressEntity.setName(data.getUserName());
                                    detailAddressEntity.setTel(data.getContacterTel());
                                    list.add(detailAddressEntity);
                                }
                                list.add(new MixEntity(50));

                                // Each order line is tagged 23 and followed by a type 50 row, so n
                                // lines add 2n rows. Example: two lines, no coupon and a freight
                                // value give top, address, 50, line, 50, line, 50, freight, 50,
                                // order, ten rows in all.
                                for (int i = 0; i < data.getOrderDetails().size(); i++) {
                                    OrderDetailEntity.OrderDetailsBean orderDetailsBean = data.getOrderDetails().get(i);
                                    orderDetailsBean.setAdapterType(23);
                                    list.add(orderDetailsBean);
                                    list.add(new MixEntity(50));
                                }
                                // The coupon row appears only when a coupon id exists; it shows
                                // the discount amount, not the id, and setType(0) sets it apart
                                // from the freight row's 1.
                                if (!TextUtils.isEmpty(data.getUserCouponId())) {
                                    DetailTitleEntity detailTitleEntity = new DetailTitleEntity();
                                    detailTitleEntity.setAdapterType(24);
                                    detailTitleEntity.setTitle("优惠券");
                                    detailTitleEntity.setContent(data.getDiscountAmount());
                                    detailTitleEntity.setType(0);
                                    list.add(detailTitleEntity);
                                    list.add(new MixEntity(50));
                                }
                                // The freight row depends only on the freight text being non-empty
                                // and does not depend on the coupon row.
                                if (!TextUtils.isEmpty(data.getFreight())) {
                                    DetailTitleEntity detailTitleEntity = new DetailTitleEntity();
                                    detailTitleEntity.setAdapterType(24);
                                    detailTitleEntity.setTitle("运费");
                                    detailTitleEntity.setContent(data.getFreight());
                                    detailTitleEntity.setType(1);
                                    list.add(detailTitleEntity);
                                    list.add(new MixEntity(50));
                                }

                                list.add(data);
                                e.onNext(list);
                                e.onComplete();
                            }
                        });
                    }
                });
    }
}
