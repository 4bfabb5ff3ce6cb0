/*
 * Paged money log for the current user, with the endpoint chosen from two constructor values. isMB
 * picks between two families of calls, and type 0 or 1 picks one within the family. This gives
 * getUserMBMoneyLogMore, getUserZCMBMoneyLogMore, getUserSRMoneyLogMore or getUserZCMoneyLogMore.
 * Every branch maps its page of MoneyEntity the same way: adapter type 34, the list's type copied
 * onto each item, load-more switched on, then one list emitted and completion. The user id and
 * token come from MaiBaoApp on each load, and the page number from the inherited counter.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.MoneyEntity;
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

public class CashDetailListData extends ListRefreshData {

    /**
     * Read at each loadData call to choose the endpoint, and again when each page is mapped, where
     * it is copied into every MoneyEntity.type.
     */
    public int type;
    /**
     * Chooses between the two endpoint families; with isMB true and type 0 the request is
     * getUserMBMoneyLogMore.
     */
    public boolean isMB;

    public CashDetailListData(int type, boolean isMB) {
        enableRefresh = true;
        this.type = type;
        this.isMB = isMB;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        // Starts as null and is returned unchanged when type is neither 0 nor 1, for example type
        // 2. In that case the caller gets null instead of an Observable.
        Observable<List<MixEntity>> requestObservable = null;
        if (isMB) {
            if (type == 0) {
                // isMB true, type 0: getUserMBMoneyLogMore. The same mapping follows in all four
                // branches.
                requestObservable = RetrofitProvide.getRetrofitService().getUserMBMoneyLogMore(MaiBaoApp.getID(), MaiBaoApp.getToken(), page)
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Function<BaseNetEntity<List<MoneyEntity>>, ObservableSource<List<MixEntity>>>() {
                            @Override
                            public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<MoneyEntity>> netArrayEntity) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                        // Load-more is enabled on every page that arrives, even an
                                        // empty one.
                                        enableLoadMore = true;
                                        List<MixEntity> list = new ArrayList<>();
                                        // datas is looped over without a null check; an exception
                                        // thrown here inside Observable.create is passed
                                        // downstream as onError.
                                        List<MoneyEntity> datas = netArrayEntity.getData();
                                        for (int i = 0; i < datas.size(); i++) {
                                            MoneyEntity listEntity = datas.get(i);
                                            listEntity.setAdapterType(34);
                                            // Items from all four endpoints share adapter type 34.
                                            // This copied type is therefore the only value set
                                            // here that shows whether type 0 or 1 produced them;
                                            // isMB is not copied.
                                            listEntity.type = type;
                                            list.add(listEntity);
                                        }
                                        // One list per response, then completion, so each
                                        // subscription yields at most one page.
                                        e.onNext(list);
                                        e.onComplete();
                                    }
                                });
                            }
                        });
            } else if (type == 1) {
                // isMB true, type 1: getUserZCMBMoneyLogMore, mapped exactly like the type 0
                // branch.
                requestObservable = RetrofitProvide.getRetrofitService().getUserZCMBMoneyLogMore(MaiBaoApp.getID(), MaiBaoApp.getToken(), page)
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Function<BaseNetEntity<List<MoneyEntity>>, ObservableSource<List<MixEntity>>>() {
                            @Override
                            public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<MoneyEntity>> netArrayEntity) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                        enableLoadMore = true;
                                        List<MixEntity> list = new ArrayList<>();
                                        List<MoneyEntity> datas = netArrayEntity.getData();
                                        for (int i = 0; i < datas.size(); i++) {
                                            MoneyEntity listEntity = datas.get(i);
                                            listEntity.setAdapterType(34);
                                            listEntity.type = type;
                                            list.add(listEntity);
                                        }
                                        e.onNext(list);
                                        e.onComplete();
                                    }
                                });
                            }
                        });
            }
        } else {
            if (type == 0) {
                // isMB false, type 0: getUserSRMoneyLogMore. subscribeOn sits on the same line but
                // still subscribes to the request on the io scheduler.
                requestObservable = RetrofitProvide.getRetrofitService().getUserSRMoneyLogMore(MaiBaoApp.getID(), MaiBaoApp.getToken(), page).subscribeOn(Schedulers.io())
                        .flatMap(new Function<BaseNetEntity<List<MoneyEntity>>, ObservableSource<List<MixEntity>>>() {
                            @Override
                            public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<MoneyEntity>> netArrayEntity) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                        enableLoadMore = true;
                                        List<MixEntity> list = new ArrayList<>();
                                        List<MoneyEntity> datas = netArrayEntity.getData();
                                        for (int i = 0; i < datas.size(); i++) {
                                            MoneyEntity listEntity = datas.get(i);
                                            listEntity.setAdapterType(34);
                                            listEntity.type = type;
                                            list.add(listEntity);
                                        }
                                        e.onNext(list);
                                        e.onComplete();
                                    }
                                });
                            }
                        });
            } else if (type == 1) {
                // isMB false, type 1: getUserZCMoneyLogMore, mapped like the other three branches.
                requestObservable = RetrofitProvide.getRetrofitService().getUserZCMoneyLogMore(MaiBaoApp.getID(), MaiBaoApp.getToken(), page).subscribeOn(Schedulers.io())
                        .flatMap(new Function<BaseNetEntity<List<MoneyEntity>>, ObservableSource<List<MixEntity>>>() {
                            @Override
                            public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<MoneyEntity>> netArrayEntity) throws Exception {
                                return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                        enableLoadMore = true;
                                        List<MixEntity> list = new ArrayList<>();
                                        List<MoneyEntity> datas = netArrayEntity.getData();
                                        for (int i = 0; i < datas.size(); i++) {
                                            MoneyEntity listEntity = datas.get(i);
                                            listEntity.setAdapterType(34);
                                            listEntity.type = type;
                                            list.add(listEntity);
                                        }
                                        e.onNext(list);
                                        e.onComplete();
                                    }
                                });
                            }
                        });
            }
        }
        // Returned without a subscriber; the caller's subscription is what starts the request on
        // the io scheduler.
        return requestObservable;
    }
}
