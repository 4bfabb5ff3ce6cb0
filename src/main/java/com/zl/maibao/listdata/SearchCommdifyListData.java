/*
 * Searches goods by keyword within shopId, with type choosing which of two source codes is sent.
 * The setters only store values; loadData reads keyWord, shopId, type and the inherited page at
 * call time, so they must be set before each load. Each returned item is tagged 48 and given the
 * same source code the request used, and the inherited enableLoadMore flag is set on every reply.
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

public class SearchCommdifyListData extends ListRefreshData {
    /**
     * Null until setKeyWord is called; passed to selectCommodity as it is.
     */
    public String keyWord;
    /**
     * Sent as given; it starts as an empty string, not null.
     */
    public String shopId = "";
    /**
     * Defaults to 1 from the constructor; only 1 maps to "1", and every other value maps to "2".
     */
    public int type;

    public SearchCommdifyListData() {
        type = 1;
        enableRefresh = true;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService()
                .selectCommodity(keyWord, MaiBaoApp.getID(), shopId, MaiBaoApp.getToken(),
                        type == 1 ? "1" : "2", page)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<List<CommodityGoodsEntity>>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(
                            final BaseNetEntity<List<CommodityGoodsEntity>> netArrayEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                List<MixEntity> list = new ArrayList<>();
                                enableLoadMore = true;
                                List<CommodityGoodsEntity> data = netArrayEntity.getData();

                                for (int i = 0; i < data.size(); i++) {
                                    CommodityGoodsEntity commodityGoodsEntity = data.get(i);
                                    commodityGoodsEntity.setAdapterType(48);
                                    // Matches the code sent in the request, so each row records
                                    // which source it was searched under.
                                    if (type == 1) {
                                        commodityGoodsEntity.sourceType = "1";
                                    } else {
                                        commodityGoodsEntity.sourceType = "2";
                                    }
                                    list.add(commodityGoodsEntity);
                                }

                                e.onNext(list);
                                e.onComplete();
                            }
                        });
                    }
                });
    }
}
