/*
 * Builds the rows of a shop home page from one getFrist response. loadData requests the home data
 * with the app-wide id and token and this shopId, keeps the parsed HomeEntity in homeEntity, and
 * flattens it into an ordered row list. The order is: a banner row; a top row holding notices,
 * other header data and the first three shop columns; the remaining shop columns; a hot title and
 * hot items; a recommendation title and recommended items; and a closing row. Every row that takes
 * a shop id is stamped with shopId. The empty and non-empty shopId branches issue the same call
 * and assemble the rows the same way, so a change to the layout must be made in both.
 */
package com.zl.maibao.listdata;

import android.text.TextUtils;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.HomeAllEntity;
import com.zl.maibao.entity.HomeBannerEntity;
import com.zl.maibao.entity.HomeEntity;
import com.zl.maibao.entity.HomeTitleEntity;
import com.zl.maibao.entity.HomeTopEntity;
import com.zl.maibao.entity.HotListEntity;
import com.zl.maibao.entity.RecommendListEntity;
import com.zl.maibao.entity.ShopColumnEntity;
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

public class HomeListData extends ListRefreshData {
    /**
     * Null until the first load emits; it is assigned on the io scheduler's thread inside the
     * mapping.
     */
    public  HomeEntity homeEntity;


    /**
     * shopId's declaration with its "" initializer appears below, but field initializers run
     * before the constructor body, so the argument passed here is the value that stays. Passing
     * null leaves shopId null, which the empty check in loadData treats like "".
     */
    public  HomeListData(String shopid){
        enableRefresh = true;

        shopId = shopid;
    }
    public String shopId = "";
    public String getShopId() {
        return shopId;
    }
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        Observable<List<MixEntity>> observable;
        // TextUtils.isEmpty is true for both null and "", so either one sends loadData down this
        // branch, and getFrist then receives that same null or empty value.
        if(TextUtils.isEmpty(shopId)) {
            observable = RetrofitProvide.getRetrofitService().getFrist(MaiBaoApp.getID(), MaiBaoApp.getToken(), shopId)
                    .subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<HomeEntity>, ObservableSource<List<MixEntity>>>() {
                        @Override
                        public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<HomeEntity> homeEntityBaseNetEntity) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<MixEntity>> observableEmitter) throws Exception {
                                    List<MixEntity> entities = new ArrayList<>();

                                    HomeEntity entity = homeEntityBaseNetEntity.getData();
                                    homeEntity = entity;

                                    // The banner list feeds two rows: this banner row and the top
                                    // row built next.
                                    HomeBannerEntity homeBannerEntity = new HomeBannerEntity();
                                    homeBannerEntity.setBannerListEntities(entity.getBannerList());
                                    entities.add(homeBannerEntity);

                                    HomeTopEntity topEntity = new HomeTopEntity();
                                    topEntity.setBannerListEntities(entity.getBannerList());
                                    topEntity.setNoticeEntities(entity.getNotices());
                                    topEntity.setAbcEntities(entity.getAbcEntities());
                                    topEntity.setInvitationCode(entity.getInvitationCode());
                                    topEntity.setZBUrl(entity.getZBUrl());

                                    // The top row needs the first three shop columns. With 5
                                    // columns, columns 0 to 2 go into the top row and columns 3
                                    // and 4 follow as separate rows of adapter type 36. With 2
                                    // columns, no top row is added and both columns become type-36
                                    // rows. With a null list, neither happens.
                                    if(entity.getShopColumnList() != null && entity.getShopColumnList().size() >= 3){
                                        ShopColumnEntity shopColumnEntity1 = entity.getShopColumnList().get(0);
                                        ShopColumnEntity shopColumnEntity2 = entity.getShopColumnList().get(1);
                                        ShopColumnEntity shopColumnEntity3 = entity.getShopColumnList().get(2);

                                        shopColumnEntity1.setShopId(shopId);
                                        shopColumnEntity2.setShopId(shopId);
                                        shopColumnEntity3.setShopId(shopId);

                                        // The three columns placed in the top row keep whatever
                                        // adapter type the response gave them; only the rows added
                                        // one by one get type 36.
                                        topEntity.entity1 = shopColumnEntity1;
                                        topEntity.entity2 = shopColumnEntity2;
                                        topEntity.entity3 = shopColumnEntity3;
                                        // The top row, and with it the notices, invitation code
                                        // and other header data set above, is added only on this
                                        // path, so fewer than three columns also drops that data.
                                        entities.add(topEntity);
                                        for (int i = 3; i < entity.getShopColumnList().size(); i++) {
                                            ShopColumnEntity shopColumnEntity = entity.getShopColumnList().get(i);
                                            shopColumnEntity.setAdapterType(36);
                                            shopColumnEntity.setShopId(shopId);
                                            entities.add(shopColumnEntity);
                                        }
                                    }else if(entity.getShopColumnList() != null){
                                        for(int i = 0; i < entity.getShopColumnList().size(); i++){
                                            ShopColumnEntity shopColumnEntity = entity.getShopColumnList().get(i);
                                            shopColumnEntity.setAdapterType(36);
                                            shopColumnEntity.setShopId(shopId);
                                            entities.add(shopColumnEntity);
                                        }
                                    }

                                    // Each title row carries an index, 0 for the first section and
                                    // 1 for the second, along with shopId.
                                    entities.add(new HomeTitleEntity("热卖", 0,shopId));

                                    // getHotCommodity and getTJCommodity are read without a null
                                    // check; a null list throws inside create, and the subscriber
                                    // receives onError instead of a partial list.
                                    for (int i = 0; i < entity.getHotCommodity().size(); i++) {
                                        HotListEntity hotListEntity = entity.getHotCommodity().get(i);
                                        hotListEntity.setAdapterType(9);
                                        hotListEntity.setShopId(shopId);
                                        entities.add(hotListEntity);
                                    }

                                    entities.add(new HomeTitleEntity("爆款推荐", 1,shopId));

                                    for (int i = 0; i < entity.getTJCommodity().size(); i++) {
                                        RecommendListEntity recommendListEntity = entity.getTJCommodity().get(i);
                                        recommendListEntity.setAdapterType(10);
                                        recommendListEntity.setShopId(shopId);
                                        entities.add(recommendListEntity);
                                    }
                                    // The closing row is a HomeAllEntity built with 47 and shopId,
                                    // and it is always appended, even when both item lists are
                                    // empty.
                                    entities.add(new HomeAllEntity(47,shopId));
                                    // The whole page is emitted as one list followed by
                                    // completion, so subscribers receive either this full list or
                                    // an error.
                                    observableEmitter.onNext(entities);
                                    observableEmitter.onComplete();
                                }
                            });
                        }
                    });
        }else{
            // The same getFrist call as in the empty-shopId branch, here with a non-empty shop id.
            observable = RetrofitProvide.getRetrofitService().getFrist(MaiBaoApp.getID(), MaiBaoApp.getToken(), shopId)
                    .subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<HomeEntity>, ObservableSource<List<MixEntity>>>() {
                        @Override
                        public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<HomeEntity> homeEntityBaseNetEntity) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<MixEntity>> observableEmitter) throws Exception {
                                    List<MixEntity> entities = new ArrayList<>();

                                    HomeEntity entity = homeEntityBaseNetEntity.getData();
                                    // homeEntity is replaced on every load, so it holds the latest
                                    // response that reached this mapping.
                                    homeEntity = entity;
                                    HomeBannerEntity homeBannerEntity = new HomeBannerEntity();
                                    homeBannerEntity.setBannerListEntities(entity.getBannerList());
                                    entities.add(homeBannerEntity);

                                    HomeTopEntity topEntity = new HomeTopEntity();
                                    topEntity.setBannerListEntities(entity.getBannerList());
                                    topEntity.setNoticeEntities(entity.getNotices());
                                    topEntity.setAbcEntities(entity.getAbcEntities());
                                    topEntity.setInvitationCode(entity.getInvitationCode());
                                    topEntity.setZBUrl(entity.getZBUrl());

                                    // The threshold of three matches the three slots, entity1 to
                                    // entity3, on the top row; any change to that count must also
                                    // change the loop below, which starts at index 3.
                                    if(entity.getShopColumnList() != null && entity.getShopColumnList().size() >= 3){
                                        ShopColumnEntity shopColumnEntity1 = entity.getShopColumnList().get(0);
                                        ShopColumnEntity shopColumnEntity2 = entity.getShopColumnList().get(1);
                                        ShopColumnEntity shopColumnEntity3 = entity.getShopColumnList().get(2);

                                        shopColumnEntity1.setShopId(shopId);
                                        shopColumnEntity2.setShopId(shopId);
                                        shopColumnEntity3.setShopId(shopId);

                                        topEntity.entity1 = shopColumnEntity1;
                                        topEntity.entity2 = shopColumnEntity2;
                                        topEntity.entity3 = shopColumnEntity3;
                                        entities.add(topEntity);
                                        // Starting at 3 skips the columns already placed in the
                                        // top row, so no column is added twice.
                                        for (int i = 3; i < entity.getShopColumnList().size(); i++) {
                                            ShopColumnEntity shopColumnEntity = entity.getShopColumnList().get(i);
                                            shopColumnEntity.setAdapterType(36);
                                            shopColumnEntity.setShopId(shopId);
                                            entities.add(shopColumnEntity);
                                        }
                                    }else if(entity.getShopColumnList() != null){
                                        // When there are fewer than three columns, every column,
                                        // including the first ones, becomes a standalone type-36
                                        // row.
                                        for(int i = 0; i < entity.getShopColumnList().size(); i++){
                                            ShopColumnEntity shopColumnEntity = entity.getShopColumnList().get(i);
                                            shopColumnEntity.setAdapterType(36);
                                            shopColumnEntity.setShopId(shopId);
                                            entities.add(shopColumnEntity);
                                        }
                                    }

                                    entities.add(new HomeTitleEntity("热卖", 0,shopId));

                                    // Hot items are tagged adapter type 9 and recommended items
                                    // type 10, each stamped with shopId and kept in server order.
                                    for (int i = 0; i < entity.getHotCommodity().size(); i++) {
                                        HotListEntity hotListEntity = entity.getHotCommodity().get(i);
                                        hotListEntity.setAdapterType(9);
                                        hotListEntity.setShopId(shopId);
                                        entities.add(hotListEntity);
                                    }

                                    entities.add(new HomeTitleEntity("爆款推荐", 1,shopId));

                                    for (int i = 0; i < entity.getTJCommodity().size(); i++) {
                                        RecommendListEntity recommendListEntity = entity.getTJCommodity().get(i);
                                        recommendListEntity.setAdapterType(10);
                                        recommendListEntity.setShopId(shopId);
                                        entities.add(recommendListEntity);
                                    }
                                    entities.add(new HomeAllEntity(47,shopId));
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
