/*
 * Builds the product list for a "more" screen by picking one of four server requests from type and
 * turning the reply into MixEntity rows. Each constructor fills only the fields its kind of
 * request reads: shopid for types 0 and 1, cType for type 3, and shopid, shopColumnid and shopType
 * for type 2. loadData reads those fields when it is called, so setters used before the call
 * change the request. The network call subscribes on the RxJava io scheduler, and the conversion
 * inside flatMap runs on the thread that delivers the reply, emitting one list and then
 * completing.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.CommodityGoodsEntity;
import com.zl.maibao.entity.HotListEntity;
import com.zl.maibao.listfragment.ListRefreshData;
import com.zl.maibao.listfragment.MixEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeMoreData extends ListRefreshData {
    /**
     * Chooses the branch in loadData; a value outside 0 to 3 matches no branch.
     */
    public int type;  //0热点商品 1推荐商品 2店铺栏目商品 3按分类的商品
    public String shopid;
    public String cType;

    /**
     * For the shop-based requests of type 0 and 1, which send shopid along with the app's ID and
     * token; it also turns on the inherited refresh flag.
     */
    public HomeMoreData(int type, String shopid) {
        this.type = type;
        this.shopid = shopid;
        enableRefresh = true;
    }

    /**
     * For type 3, where cType is the only request field; shopid stays null, and type 3 never reads
     * it.
     */
    public HomeMoreData(String cType, int type) {
        this.type = type;
        this.cType = cType;
        enableRefresh = true;
    }


    /**
     * Sets every field the type 2 request sends; unlike the other two constructors it does not
     * touch the inherited enableRefresh flag.
     */
    public HomeMoreData(int type, String shopColumnid, String shopType, String shopid) {
        this.shopColumnid = shopColumnid;
        this.shopType = shopType;
        this.type = type;
        this.shopid = shopid;
    }

    /**
     * Read only by the type 2 branch; the setters below let a caller change them between loads.
     */
    public String shopColumnid, shopType;

    public String getShopColumnid() {
        return shopColumnid;
    }

    public void setShopColumnid(String shopColumnid) {
        this.shopColumnid = shopColumnid;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {

        // Stays null unless type is 0, 1, 2 or 3; for any other type it is returned as null.
        Observable<List<MixEntity>> requestObservable =null;
        if (type == 0) {
            // Types 0 and 1 differ only in the service method called; both send ID, token and
            // shopid and map the reply the same way.
            requestObservable = RetrofitProvide.getRetrofitService().
                    getHotCommodityMore(MaiBaoApp.getID(), MaiBaoApp.getToken(), shopid)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaseNetEntity<List<HotListEntity>>, ObservableSource<List<MixEntity>>>() {
                        @Override
                        public ObservableSource<List<MixEntity>> apply(
                                final BaseNetEntity<List<HotListEntity>> netArrayEntity)
                                throws Exception {
                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(
                                        ObservableEmitter<List<MixEntity>> e)
                                        throws Exception {
                                    // Each HotListEntity becomes a row itself rather than a copy:
                                    // it is tagged with adapter type 9 and stamped with this
                                    // screen's shopid, then added in server order.
                                    List<MixEntity> list = new ArrayList<>();
                                    List<HotListEntity> data = netArrayEntity.getData();
                                    for (int i = 0; i < data.size(); i++) {
                                        HotListEntity hotListEntity = data.get(i);
                                        hotListEntity.setAdapterType(9);
                                        hotListEntity.setShopId(shopid);
                                        list.add(hotListEntity);
                                    }
                                    // onNext is followed at once by onComplete; an empty reply
                                    // list gives an empty row list.
                                    e.onNext(list);
                                    e.onComplete();
                                }
                            });
                        }
                    });
        } else if (type == 1) {
            requestObservable = RetrofitProvide.getRetrofitService().
                    getTJCommodityMore(MaiBaoApp.getID(), MaiBaoApp.getToken(), shopid)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaseNetEntity<List<HotListEntity>>, ObservableSource<List<MixEntity>>>() {
                        @Override
                        public ObservableSource<List<MixEntity>> apply(
                                final BaseNetEntity<List<HotListEntity>> netArrayEntity)
                                throws Exception {
                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(
                                        ObservableEmitter<List<MixEntity>> e)
                                        throws Exception {
                                    List<MixEntity> list = new ArrayList<>();
                                    List<HotListEntity> data = netArrayEntity.getData();
                                    for (int i = 0; i < data.size(); i++) {
                                        HotListEntity hotListEntity = data.get(i);
                                        hotListEntity.setAdapterType(9);
                                        hotListEntity.setShopId(shopid);
                                        list.add(hotListEntity);
                                    }
                                    e.onNext(list);
                                    e.onComplete();
                                }
                            });
                        }
                    });
        } else if (type == 2) {
            // Type 2 sends shopid, shopColumnid and shopType first and the ID and token last, an
            // order unlike the other calls; its rows get the same adapter type 9 and shopid as
            // types 0 and 1.
            requestObservable = RetrofitProvide.getRetrofitService().
                    getShopColumnCommodityList(shopid, shopColumnid, shopType, MaiBaoApp.getID(), MaiBaoApp.getToken())
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaseNetEntity<List<HotListEntity>>, ObservableSource<List<MixEntity>>>() {
                        @Override
                        public ObservableSource<List<MixEntity>> apply(
                                final BaseNetEntity<List<HotListEntity>> netArrayEntity)
                                throws Exception {
                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(
                                        ObservableEmitter<List<MixEntity>> e)
                                        throws Exception {
                                    List<MixEntity> list = new ArrayList<>();
                                    List<HotListEntity> data = netArrayEntity.getData();
                                    for (int i = 0; i < data.size(); i++) {
                                        HotListEntity hotListEntity = data.get(i);
                                        hotListEntity.setAdapterType(9);
                                        hotListEntity.setShopId(shopid);
                                        list.add(hotListEntity);
                                    }
                                    e.onNext(list);
                                    e.onComplete();
                                }
                            });
                        }
                    });
        } else if (type == 3) {
            // Type 3 queries by cType with a fixed last argument "1" and gets CommodityGoodsEntity
            // rows instead of HotListEntity.
            requestObservable = RetrofitProvide.getRetrofitService().
                    getCommodity(cType, MaiBaoApp.getID(), MaiBaoApp.getToken(), "1")
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaseNetEntity<List<CommodityGoodsEntity>>, ObservableSource<List<MixEntity>>>() {
                        @Override
                        public ObservableSource<List<MixEntity>> apply(
                                final BaseNetEntity<List<CommodityGoodsEntity>> netArrayEntity)
                                throws Exception {
                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(
                                        ObservableEmitter<List<MixEntity>> e)
                                        throws Exception {
                                    List<MixEntity> list = new ArrayList<>();
                                    List<CommodityGoodsEntity> data = netArrayEntity.getData();
                                    for (int i = 0; i < data.size(); i++) {
                                        CommodityGoodsEntity commodityGoodsEntity = data.get(i);
                                        // These rows use adapter type 41 and, unlike the other
                                        // branches, get no shopid set on them.
                                        commodityGoodsEntity.setAdapterType(41);
                                        list.add(commodityGoodsEntity);
                                    }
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
