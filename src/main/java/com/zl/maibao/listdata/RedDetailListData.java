/*
 * Fetches one page of red envelope records for the current token and tags each record 42 as a list
 * row. The inherited page value goes out with the request, and the inherited enableLoadMore flag
 * is set to true whenever a reply is converted, including an empty one. The conversion runs inside
 * flatMap on the thread that delivers the reply and emits one list before completing.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.RedDetailEntity;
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

public class RedDetailListData extends ListRefreshData {
    public RedDetailListData() {
        // Turns on the inherited refresh flag; no other setup is needed, since the request uses
        // only the app token and page.
        enableRefresh = true;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().
                getRedEnvelopeList(MaiBaoApp.getToken(), page)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<List<RedDetailEntity>>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(
                            final BaseNetEntity<List<RedDetailEntity>> netArrayEntity)
                            throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(
                                    ObservableEmitter<List<MixEntity>> e)
                                    throws Exception {
                                enableLoadMore = true;
                                List<MixEntity> list = new ArrayList<>();
                                List<RedDetailEntity> data = netArrayEntity.getData();
                                // Records keep server order, and the objects themselves become the
                                // rows; an empty reply gives an empty list.
                                for (int i = 0; i < data.size(); i++) {
                                    RedDetailEntity redDetailEntity = data.get(i);
                                    redDetailEntity.setAdapterType(42);
                                    list.add(redDetailEntity);
                                }
                                e.onNext(list);
                                e.onComplete();
                            }
                        });
                    }
                });
    }
}
