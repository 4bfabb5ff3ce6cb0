/*
 * Loads the user's coupons as list rows, and showNoSelect picks the endpoint. When it is true,
 * loadData calls getUserCouponMore, puts a header row of adapter type 11 ahead of the coupons, and
 * turns load more on once a response is mapped. When it is false, loadData calls
 * getUserCouponMoreAll and emits the coupons alone. Both paths pass the inherited page value, tag
 * every coupon with adapter type 12, and copy showNoSelect into each coupon's canSelect flag.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.CouponListEntity;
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

public class CouponListData extends ListRefreshData {

    /**
     * Read twice per load: once to pick the endpoint, and again inside the mapping to set each
     * coupon's canSelect.
     */
    public boolean showNoSelect;

    /**
     * Only refresh is enabled here. Load more is turned on later, and only by the showNoSelect
     * branch of loadData.
     */
    public CouponListData(boolean showNoSelect) {
        this.showNoSelect = showNoSelect;
        this.enableRefresh = true;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {

        Observable<List<MixEntity>> observable;

        // Only this branch adds a header row and changes enableLoadMore; the else branch uses the
        // All endpoint and emits coupons only.
        if(showNoSelect){

            //可使用优惠券
            observable = RetrofitProvide.getRetrofitService().getUserCouponMore(MaiBaoApp.getID(),MaiBaoApp.getToken(),page)
                    .subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<List<CouponListEntity>>, ObservableSource<List<MixEntity>>>() {

                        @Override
                        public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<CouponListEntity>> listBaseNetEntity) throws Exception {

                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<MixEntity>> observableEmitter) throws Exception {

                                    // Set on the io thread each time a response is mapped, so load
                                    // more becomes enabled only after a first successful load in
                                    // this mode.
                                    enableLoadMore = true;
                                    List<MixEntity> entityList = new ArrayList<>();

                                    List<CouponListEntity> entities = listBaseNetEntity.getData();

                                    // The header is an empty CouponListEntity whose only value is
                                    // adapter type 11. Every emitted list in this mode begins with
                                    // it, including lists for later page values.
                                    CouponListEntity entity = new CouponListEntity();
                                    entity.setAdapterType(11);
                                    entityList.add(entity);
                                    for(int i = 0 ; i < entities.size() ; i++){

                                        CouponListEntity entity1 = entities.get(i);
                                        entity1.setAdapterType(12);
                                        // canSelect is always true here, because this branch runs
                                        // only when showNoSelect is true.
                                        entity1.canSelect = showNoSelect;
                                        entityList.add(entity1);
                                    }

                                    observableEmitter.onNext(entityList);
                                    observableEmitter.onComplete();
                                }
                            });
                        }
                    });

        }else{

            observable = RetrofitProvide.getRetrofitService().getUserCouponMoreAll(MaiBaoApp.getID(),MaiBaoApp.getToken(),page)
                    .subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<List<CouponListEntity>>, ObservableSource<List<MixEntity>>>() {

                        @Override
                        public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<CouponListEntity>> listBaseNetEntity) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<MixEntity>> observableEmitter) throws Exception {

                                    // This mapping matches the one above but has no header row and
                                    // leaves enableLoadMore unchanged; canSelect is false for
                                    // every coupon.
                                    List<MixEntity> entities = new ArrayList<>();
                                    List<CouponListEntity> couponListEntities = listBaseNetEntity.getData();
                                    for(int i = 0 ; i < couponListEntities.size() ; i++){

                                        CouponListEntity entity1 = couponListEntities.get(i);
                                        entity1.setAdapterType(12);
                                        entity1.canSelect = showNoSelect;
                                        entities.add(entity1);
                                    }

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
