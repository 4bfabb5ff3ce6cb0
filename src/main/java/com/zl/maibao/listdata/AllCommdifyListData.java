/*
 * Paged list of a shop's commodities. loadData calls selectCommodity with an empty first argument,
 * the current user's id, the stored shopId, the token, the fixed string "1" and the inherited page
 * number, on the io scheduler. It adds every CommodityGoodsEntity of the response to the list with
 * adapter type 48. The constructor enables pull-to-refresh, and each page that arrives enables
 * load-more.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.CommodityGoodsEntity;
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

public class AllCommdifyListData extends ListRefreshData {
    String shopId;

    /**
     * shopId is kept as given and sent with every page request; the user id and token are read
     * from MaiBaoApp at each load instead.
     */
    public AllCommdifyListData(String shopId) {
        enableRefresh = true;
        this.shopId = shopId;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().selectCommodity("",
                MaiBaoApp.getID(),
                shopId, MaiBaoApp.getToken(), "1", page)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<List<CommodityGoodsEntity>>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<CommodityGoodsEntity>> data) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                List<MixEntity> list = new ArrayList<>();
                                // Turned on for each page that arrives, even an empty one. A
                                // missing data list throws inside subscribe and reaches
                                // subscribers as onError.
                                enableLoadMore = true;
                                List<CommodityGoodsEntity> listEntities = data.getData();
                                for (int i = 0; i < listEntities.size(); i++) {
                                    CommodityGoodsEntity listEntity = listEntities.get(i);
                                    listEntity.setAdapterType(48);
                                    list.add(listEntity);
                                }
                                // One list per response, then completion.
                                e.onNext(list);
                                e.onComplete();
                            }
                        });
                    }
                });
    }
}
