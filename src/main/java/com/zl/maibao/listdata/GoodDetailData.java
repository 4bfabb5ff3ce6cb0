/*
 * Loads one product's detail and splits it into two rows: an image-only row of adapter type 38,
 * followed by the full detail entity as adapter type 37. type picks the endpoint. A type of 0
 * calls getCommodityDetail with the product id, shop id and SourceType; a type of 1 calls
 * getShopColumnComdityDetail with the shop id, product id and a fixed "2". Mapping the response
 * also stores the entity in detailEntity and its collection id in both UserCollentionId and
 * collectId, so those fields are filled only after the Observable emits.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.GoodDetailEntity;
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

/**
 * Extends ListData instead of ListRefreshData, so none of the refresh or load-more flags set by
 * the other list sources are touched here.
 */
public class GoodDetailData extends ListData {

    public String id;
    public int type;
    public String shopID;
    /**
     * Stays null when the three-argument constructor is used, and in that case it is still passed
     * as the last argument of getCommodityDetail.
     */
    public String SourceType;
    public String UserCollentionId;
    public GoodDetailEntity detailEntity;
    /**
     * Always holds the same value as UserCollentionId, since both are written together on each
     * load.
     */
    public String collectId;
    public GoodDetailData(String id, int type, String shopID) {
        this.id = id;
        this.type = type;
        this.shopID = shopID;
    }
    public GoodDetailData(String id, int type, String shopID, String sourceType) {
        this.id = id;
        this.type = type;
        SourceType = sourceType;
        this.shopID = shopID;
    }


    @Override
    public Observable<List<MixEntity>> loadData() {

        // Only types 0 and 1 assign this; any other type returns null, so callers must pass one of
        // those two.
        Observable<List<MixEntity>> observable = null;

        if(type == 0){
            observable = RetrofitProvide.getRetrofitService().getCommodityDetail(id, MaiBaoApp.getID(), MaiBaoApp.getToken(),shopID,SourceType)
                    .subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<GoodDetailEntity>, ObservableSource<List<MixEntity>>>() {

                        @Override
                        public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<GoodDetailEntity> goodDetailEntityBaseNetEntity) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<MixEntity>> observableEmitter) throws Exception {

                                    List<MixEntity> entities = new ArrayList<>();
                                    GoodDetailEntity detailEntity1 = goodDetailEntityBaseNetEntity.getData();
                                    detailEntity = detailEntity1;
                                    UserCollentionId = detailEntity1.getUserCollentionId();
                                    collectId = detailEntity1.getUserCollentionId();
                                    // The header row is a new entity that carries only the image
                                    // URL and adapter type 38, so the detail entity itself appears
                                    // once, as the second row.
                                    GoodDetailEntity entity = new GoodDetailEntity();
                                    entity.setAdapterType(38);
                                    entity.setImageUrl(detailEntity1.getImageUrl());
                                    entities.add(entity);
                                    detailEntity1.setAdapterType(37);
                                    entities.add(detailEntity1);
                                    observableEmitter.onNext(entities);
                                    observableEmitter.onComplete();
                                }
                            });
                        }
                    });

        }else if(type == 1){

            // The shop column endpoint takes the shop id before the product id, and it does not
            // receive SourceType.
            observable = RetrofitProvide.getRetrofitService().getShopColumnComdityDetail(shopID, id, "2",MaiBaoApp.getID(), MaiBaoApp.getToken())
                    .subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<GoodDetailEntity>, ObservableSource<List<MixEntity>>>() {

                        @Override
                        public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<GoodDetailEntity> goodDetailEntityBaseNetEntity) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<MixEntity>> observableEmitter) throws Exception {

                                    List<MixEntity> entities = new ArrayList<>();
                                    GoodDetailEntity detailEntity1 = goodDetailEntityBaseNetEntity.getData();
                                    // The mapping is the same as for type 0: the fields are
                                    // updated before the rows are emitted, and the image row comes
                                    // first.
                                    detailEntity = detailEntity1;
                                    UserCollentionId = detailEntity1.getUserCollentionId();
                                    collectId = detailEntity1.getUserCollentionId();
                                    GoodDetailEntity entity = new GoodDetailEntity();
                                    entity.setAdapterType(38);
                                    entity.setImageUrl(detailEntity1.getImageUrl());
                                    entities.add(entity);
                                    detailEntity1.setAdapterType(37);
                                    entities.add(detailEntity1);
                                    observableEmitter.onNext(entities);
                                    observableEmitter.onComplete();
                                }
                            });
                        }
                    });

        }

        return observable;
    }
}
