/*
 * Fetches the current user's bank cards with the app's ID and token and turns each card into a
 * list row tagged 40. It has no paging or filter fields, so every load sends the same request and
 * returns the whole set the server gives. The request subscribes on the io scheduler, and the
 * conversion in flatMap emits one list per reply and then completes.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.BankListEntity;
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

public class SelectBankData extends ListData {

    /**
     * Each call builds a new Observable; no request goes out until it is subscribed.
     */
    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService().
                getUserBankCard(MaiBaoApp.getID(),
                        MaiBaoApp.getToken())
                .subscribeOn(Schedulers.io())
                .flatMap(
                        new Function<BaseNetEntity<List<BankListEntity>>, ObservableSource<List<MixEntity>>>() {
                            @Override
                            public ObservableSource<List<MixEntity>> apply(
                                    final BaseNetEntity<List<BankListEntity>> netArrayEntity)
                                    throws Exception {
                                return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                    @Override
                                    public void subscribe(
                                            ObservableEmitter<List<MixEntity>> e)
                                            throws Exception {
                                        List<MixEntity> list = new ArrayList<>();
                                        List<BankListEntity> data = netArrayEntity.getData();
                                        // Cards keep server order, and the entities themselves are
                                        // the rows; an empty reply emits an empty list and still
                                        // completes normally.
                                        for (int i = 0; i < data.size(); i++) {
                                            BankListEntity bankListEntity = data.get(i);
                                            bankListEntity.setAdapterType(40);
                                            list.add(bankListEntity);
                                        }
                                        e.onNext(list);
                                        e.onComplete();
                                    }
                                });
                            }
                        });
    }
}
