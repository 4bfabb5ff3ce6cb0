/*
 * Fetches one page of orders filtered by state, wlType, psOrShop and gmType and turns each order
 * into a row tagged 20. sourceType and isDaiZiTi are not sent to the server; they are copied onto
 * each returned order so the rows carry the screen's context. The inherited page value goes out
 * with every request, and the inherited enableLoadMore flag is set each time a reply is converted.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.OrderListEntity;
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

public class OrderListData extends ListRefreshData {
    public String state;
    public String wlType;
    public String psOrShop;
    /**
     * Package-private and set only by the constructor; copied into the sourceType of every
     * returned order.
     */
    int sourceType;
    public String gmType;
    /**
     * Starts false; setDaiZiTi must be called before loadData for the flag to reach the rows of
     * that load.
     */
    public boolean isDaiZiTi;

    public OrderListData(String state, String wlType, String psOrShop, int sourceType,
                         String gmType) {
        enableRefresh = true;
        this.state = state;
        this.wlType = wlType;
        this.psOrShop = psOrShop;
        this.sourceType = sourceType;
        this.gmType = gmType;
        isDaiZiTi = false;
    }

    public boolean isDaiZiTi() {
        return isDaiZiTi;
    }

    public void setDaiZiTi(boolean daiZiTi) {
        isDaiZiTi = daiZiTi;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        // All four filters and page are read at call time, so changing them before the next
        // loadData changes the query.
        return RetrofitProvide.getRetrofitService().
                getOrder(MaiBaoApp.getID(),
                        MaiBaoApp.getToken(), state, wlType, psOrShop, gmType, page)
                .subscribeOn(Schedulers.io())
                .flatMap(
                        new Function<BaseNetEntity<List<OrderListEntity>>, ObservableSource<List<MixEntity>>>() {
                            @Override
                            public ObservableSource<List<MixEntity>> apply(
                                    final BaseNetEntity<List<OrderListEntity>> netArrayEntity)
                                    throws Exception {
                                return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                    @Override
                                    public void subscribe(
                                            ObservableEmitter<List<MixEntity>> e)
                                            throws Exception {
                                        // Set true on every reply, empty pages included; nothing
                                        // here sets it back to false.
                                        enableLoadMore = true;
                                        List<MixEntity> list = new ArrayList<>();
                                        List<OrderListEntity> data = netArrayEntity.getData();
                                        for (int i = 0; i < data.size(); i++) {
                                            OrderListEntity orderListEntity = data.get(i);
                                            orderListEntity.setAdapterType(20);
                                            orderListEntity.sourceType = sourceType;
                                            // Only a true flag is copied; when it is false the
                                            // order keeps its own isDaiZiTi value as the server
                                            // gave it.
                                            if (isDaiZiTi) orderListEntity.isDaiZiTi = true;
                                            list.add(orderListEntity);
                                        }
                                        e.onNext(list);
                                        e.onComplete();
                                    }
                                });
                            }
                        }
                );


    }
}
