/*
 * Paged source of the user's addresses for a refreshable list. loadData requests one page on the
 * io scheduler, using the stored id and token and the inherited page counter. It then turns the
 * response into a list of MixEntity items. With canSelect, the items get adapter type 45 and may
 * be narrowed to the one whose id equals showId; otherwise every item gets type 14. Each page that
 * arrives turns on load-more, and both constructors turn on pull-to-refresh.
 */
package com.zl.maibao.listdata;

import android.text.TextUtils;

import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.AddressEntity;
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

public class AddressListData extends ListRefreshData {
    /**
     * canSelect picks the adapter type and the filtering branch in loadData and is copied onto
     * each address. showId is read only when canSelect is true.
     */
    boolean canSelect;
    String id, token, showId;

    /**
     * Leaves showId null, so even the selectable branch lists every address on the page.
     */
    public AddressListData(String id, String token, boolean canSelect) {
        this.id = id;
        this.token = token;
        this.canSelect = canSelect;
        this.enableRefresh = true;
    }

    /**
     * The submit-order rows use this constructor, passing true for canSelect and their entity's
     * showId.
     */
    public AddressListData(String id, String token, boolean canSelect, String showId) {
        this.id = id;
        this.token = token;
        this.canSelect = canSelect;
        this.showId = showId;
        this.enableRefresh = true;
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
        // Both branches send the same request; they differ only in adapter type and in the showId
        // filter.
        if (canSelect) {
            // subscribeOn makes the request subscribe on the io scheduler; the thread results are
            // observed on is left to the caller.
            requestObservable = RetrofitProvide.getRetrofitService().getUserAddress(id, token, page)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaseNetEntity<List<AddressEntity>>, ObservableSource<List<MixEntity>>>() {
                        @Override
                        public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<AddressEntity>> netArrayEntity) throws Exception {

                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                    // Set to true for each page that arrives, even one with no
                                    // addresses.
                                    enableLoadMore = true;
                                    List<MixEntity> list = new ArrayList<>();
                                    // getData() is looped over without a null check; an exception
                                    // thrown inside Observable.create reaches subscribers as
                                    // onError.
                                    List<AddressEntity> datas = netArrayEntity.getData();
                                    for (int i = 0; i < datas.size(); i++) {
                                        AddressEntity listEntity = datas.get(i);
                                        // with a showId set, only the matching address is listed
                                        if (TextUtils.isEmpty(showId)) {
                                            listEntity.setAdapterType(45);
                                            listEntity.setCanSelect(canSelect);
                                            list.add(listEntity);
                                        } else {
                                            // With showId "12", a page holding ids "10", "12" and
                                            // "15" yields a one-item list with only "12". If no id
                                            // matches, an empty list is emitted.
                                            if (listEntity.getId().equals(showId)) {
                                                // Same adapter type and selectable flag as the
                                                // unfiltered path, so a filtered row is shown the
                                                // same way.
                                                listEntity.setAdapterType(45);
                                                listEntity.setCanSelect(canSelect);
                                                list.add(listEntity);
                                            }
                                        }
                                    }
                                    e.onNext(list);
                                    e.onComplete();
                                }
                            });
                        }
                    });
        } else {
            // Non-selectable path: the whole page is kept, and every address gets adapter type 14
            // with canSelect false.
            requestObservable = RetrofitProvide.getRetrofitService().getUserAddress(id, token, page)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaseNetEntity<List<AddressEntity>>, ObservableSource<List<MixEntity>>>() {
                        @Override
                        public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<AddressEntity>> netArrayEntity) throws Exception {

                            return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                    List<MixEntity> list = new ArrayList<>();
                                    enableLoadMore = true;
                                    List<AddressEntity> datas = netArrayEntity.getData();
                                    for (int i = 0; i < datas.size(); i++) {
                                        AddressEntity listEntity = datas.get(i);
                                        listEntity.setAdapterType(14);
                                        listEntity.setCanSelect(canSelect);
                                        list.add(listEntity);
                                    }
                                    // Each response maps to exactly one list followed by
                                    // completion.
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
