/*
 * Builds the rows of a user center list as an Observable for the ListRefreshData base. loadData
 * picks one of two paths by the app-wide token: a fixed placeholder list when it is empty, or a
 * list built from the getUserPersonal response when it is not. Both paths produce the same
 * three-row shape: an index row of adapter type 1, an order-count row, and an index row of adapter
 * type 3. The network path also stores the fetched entity in indexEntity, so that field is set
 * only after the Observable has been subscribed and has emitted.
 */
package com.zl.maibao.listdata;

import android.text.TextUtils;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.CenterIndexEntity;
import com.zl.maibao.entity.CenterOrderEntity;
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

public class CenterListData extends ListRefreshData {

    String id;
    String token;
    /**
     * Null until a load with a token emits; it is assigned on the io scheduler's thread inside the
     * flatMap.
     */
    public CenterIndexEntity indexEntity;

    /**
     * Sets the inherited flags so refresh is enabled and load more is not.
     */
    public CenterListData(String id , String token) {
        this.id = id;
        this.token = token;
        enableRefresh = true;
        enableLoadMore = false;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {

        Observable<List<MixEntity>> requestObservable;

        // The branch is chosen from MaiBaoApp's token, not the token field, and the network call
        // below also takes its id and token from MaiBaoApp.
        if(TextUtils.isEmpty(MaiBaoApp.getToken())){

            requestObservable = Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<MixEntity>> observableEmitter) throws Exception {

                    List<MixEntity> list = new ArrayList<>();
                    // The placeholder keeps the same row order as the network path, but its order
                    // row holds empty strings for all three counts.
                    list.add(new CenterIndexEntity(1));
                    list.add(new CenterOrderEntity("","",""));
                    list.add(new CenterIndexEntity(3));
                    observableEmitter.onNext(list);
                    observableEmitter.onComplete();
                }
            }).subscribeOn(Schedulers.io());
        }else{
            requestObservable = RetrofitProvide.getRetrofitService().getUserPersonal(MaiBaoApp.getID() , MaiBaoApp.getToken())
                    .subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<CenterIndexEntity>, ObservableSource<List<MixEntity>>>() {

                        @Override
                        public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<CenterIndexEntity> centerIndexEntityBaseNetEntity) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<MixEntity>> observableEmitter) throws Exception {
                                    List<MixEntity> list = new ArrayList<>();
                                    CenterIndexEntity entity1 = centerIndexEntityBaseNetEntity.getData();
                                    // indexEntity is assigned before the order row is built,
                                    // because that row reads its three counts from it; a null data
                                    // payload throws here, and Observable.create passes the
                                    // exception to subscribers as onError.
                                    entity1.setAdapterType(1);
                                    indexEntity = entity1;
                                    list.add(entity1);
                                    list.add(new CenterOrderEntity(indexEntity.getNonPaymentCount(),indexEntity.getDescriptionCount(),indexEntity.getDescriptionZTCount()));
                                    // The trailing type-3 row is a new entity and carries no data
                                    // from the server.
                                    list.add(new CenterIndexEntity(3));
                                    observableEmitter.onNext(list);
                                    observableEmitter.onComplete();
                                }
                            });
                        }
                    });
        }

        return requestObservable;
    }
}
