/*
 * Builds one of three lists, chosen by the type given at construction, for the inherited
 * refresh-list base. Each constructor fills only the inputs its type needs: type 0 the shop id
 * list, type 2 the two location strings, and type 1 nothing beyond the inherited page. loadData
 * starts the matching request on an io thread and uses flatMap to turn the response data into
 * MixEntity rows tagged with adapter type 43, 14 or 33. Only these three type values produce a
 * stream.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.google.gson.Gson;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.AddressEntity;
import com.zl.maibao.entity.StoreListEntity;
import com.zl.maibao.entity.json.StoreIdEntity;
import com.zl.maibao.entity.json.StoreIdJosnEntity;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StoreListData extends ListRefreshData {

    /**
     * Chooses the branch in loadData; setType can switch it between loads, but the inputs that the
     * new branch reads must already be set.
     */
    public int type;
    /**
     * Ids sent in the type 0 request; must be non-null when type is 0, because loadData iterates
     * it.
     */
    public List<String> shopIds;
    /**
     * Passed, in this order, as the two arguments of the type 2 shop list request.
     */
    String location1;
    String location2;

    public StoreListData(int type) {
        this.type = type;
        enableRefresh = true;
    }

    public StoreListData(int type, List<String> shopIds) {
        this.type = type;
        enableRefresh = true;
        this.shopIds = shopIds;
    }

    public StoreListData(int type, String location1, String location2) {
        this.type = type;
        enableRefresh = true;
        this.location1 = location1;
        this.location2 = location2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        // Stays null when type is not 0, 1 or 2, so such callers receive null instead of an
        // Observable.
        Observable<List<MixEntity>> listObservable = null;
        if (type == 0) {
            // Each id is wrapped in a StoreIdEntity and only the inner list is serialized, so the
            // body is a JSON array with one object per id; two ids give a two-element array.
            StoreIdJosnEntity json = new StoreIdJosnEntity();
            for (int i = 0; i < shopIds.size(); i++) {
                json.josnEntities.add(new StoreIdEntity(shopIds.get(i)));
            }
            Gson gson = new Gson();
            String jsonStr = gson.toJson(json.josnEntities);
            // Sent as a raw JSON body with an explicit UTF-8 content type rather than as form
            // fields.
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    jsonStr);
            listObservable = RetrofitProvide.getRetrofitService().getShopMore(requestBody).subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<List<StoreListEntity>>, ObservableSource<List<MixEntity>>>() {
                @Override
                public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<StoreListEntity>> listBaseNetEntity) throws Exception {
                    return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                            List<MixEntity> list = new ArrayList<>();
                            List<StoreListEntity> datas = listBaseNetEntity.getData();
                            // An empty data list emits an empty page; null data throws inside
                            // create and arrives at subscribers as onError.
                            for (int i = 0; i < datas.size(); i++) {
                                StoreListEntity storeListEntity = datas.get(i);
                                // Rows from the multi-shop lookup are tagged with adapter type 43.
                                storeListEntity.setAdapterType(43);
                                list.add(storeListEntity);
                            }
                            e.onNext(list);
                            e.onComplete();
                        }
                    });
                }
            });
        } else if (type == 1) {
            // This page of addresses uses the inherited page field together with the stored id and
            // token.
            listObservable = RetrofitProvide.getRetrofitService().getUserAddress(MaiBaoApp.getID(), MaiBaoApp.getToken(), page).subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<List<AddressEntity>>, ObservableSource<List<MixEntity>>>() {
                @Override
                public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<AddressEntity>> netArrayEntity) throws Exception {
                    return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                            List<MixEntity> list = new ArrayList<>();
                            List<AddressEntity> datas = netArrayEntity.getData();
                            for (int i = 0; i < datas.size(); i++) {
                                AddressEntity addressEntity = datas.get(i);
                                // Every address in this list is marked selectable and tagged with
                                // adapter type 14.
                                addressEntity.canSelect = true;
                                addressEntity.setAdapterType(14);
                                list.add(addressEntity);
                            }
                            e.onNext(list);
                            e.onComplete();
                        }
                    });
                }
            });
        } else if (type == 2) {
            listObservable = RetrofitProvide.getRetrofitService().getShopList(location1, location2).subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<List<StoreListEntity>>, ObservableSource<List<MixEntity>>>() {
                @Override
                public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<StoreListEntity>> netArrayEntity) throws Exception {
                    return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                            List<MixEntity> list = new ArrayList<>();
                            List<StoreListEntity> datas = netArrayEntity.getData();
                            for (int i = 0; i < datas.size(); i++) {
                                StoreListEntity storeListEntity = datas.get(i);
                                // Type 2 rows use adapter type 33, which sets them apart from the
                                // type 0 rows built from the same StoreListEntity class.
                                storeListEntity.setAdapterType(33);
                                list.add(storeListEntity);
                            }
                            e.onNext(list);
                            e.onComplete();
                        }
                    });
                }
            });
        }
        return listObservable;
    }
}
