/*
 * Loads the ranking page by page and keeps every page received so far in mData. In normal mode a
 * reply replaces mData; in more mode its list is appended to mData's list and the flag is cleared.
 * Either way the emitted list is rebuilt from all of mData: every rank row tagged 17, one type 18
 * row, then two text rows for the explain and rule fields.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.RankContentEntity;
import com.zl.maibao.entity.RankEntity;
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

public class RankListData extends ListData {
    /**
     * Sent unchanged to getUserlist; the caller moves it forward before a load-more request.
     */
    public int page = 1;
    /**
     * The accumulated ranking; a first page must already be in it before a load runs with isMore
     * true.
     */
    RankEntity mData;
    public boolean isMore = false;

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        return RetrofitProvide.getRetrofitService()
                .getUserlist(page)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseNetEntity<RankEntity>, ObservableSource<List<MixEntity>>>() {
                    @Override
                    public ObservableSource<List<MixEntity>> apply(
                            final BaseNetEntity<RankEntity> netArrayEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                                List<MixEntity> list = new ArrayList<>();
                                // Example: 10 rows on page 1 and 5 on page 2 with isMore true give
                                // 15 rank rows plus 3 trailing rows, 18 in all. If either list is
                                // null nothing is appended, but mData is still sent out again.
                                if (isMore) {
                                    RankEntity data = netArrayEntity.getData();
                                    if (mData.getList() != null && data.getList() != null) {
                                        mData.getList().addAll(data.getList());
                                    }
                                    // Cleared here, on the io thread, once the reply is merged, so
                                    // the next load replaces mData unless setMore(true) is called
                                    // again.
                                    isMore = false;
                                } else
                                    mData = netArrayEntity.getData();
                                for (int i = 0; i < mData.getList().size(); i++) {
                                    RankEntity.RankListEntity rankListEntity = mData.getList().get(i);
                                    rankListEntity.setAdapterType(17);
                                    list.add(rankListEntity);
                                }
                                list.add(new MixEntity(18));
                                list.add(new RankContentEntity("奖励说明", mData.getExplain()));
                                list.add(new RankContentEntity("活动规则", mData.getRule()));

                                e.onNext(list);
                                e.onComplete();
                            }
                        });
                    }
                });
    }
}
