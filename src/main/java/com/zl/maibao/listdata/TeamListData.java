/*
 * Loads the current user's team for a given type and emits the entries of getListMyUserOne as list
 * rows tagged with adapter type 15. loadData calls myTeam on an io thread with the stored id and
 * the type. For type "1" it also sends both counts from the response over RxBus before the rows
 * are emitted, so listeners receive the counts from that same load.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.util.RxBus;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.TeamListBus;
import com.zl.maibao.entity.MyTeamEntity;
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

public class TeamListData extends ListRefreshData {
    /**
     * Compared with "1" inside loadData and also sent with the request; a null value simply skips
     * the counts event.
     */
    public String type;

    public TeamListData(String type) {
        enableRefresh = true;
        this.type = type;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {
        // Only the user id and type go with this request; no token is sent.
        return RetrofitProvide.getRetrofitService().myTeam(MaiBaoApp.getID(), type).subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<MyTeamEntity>, ObservableSource<List<MixEntity>>>() {
            @Override
            public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<MyTeamEntity> netEntity) throws Exception {
                return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                        List<MixEntity> list = new ArrayList<>();
                        MyTeamEntity datas = netEntity.getData();
                        // The counts event fires only for type "1", and it is sent on the io
                        // thread running this load.
                        if ("1".equals(type)) {
                            RxBus.getInstance().send(new TeamListBus(datas.getListMyUserOneCount(), datas.getListMyUserTwoCount()));
                        }
                        // Only the first member list is turned into rows; the second list appears
                        // only through its count.
                        for (int i = 0; i < datas.getListMyUserOne().size(); i++) {
                            MyTeamEntity.TeamListEntity teamListEntity = datas.getListMyUserOne().get(i);
                            teamListEntity.setAdapterType(15);
                            list.add(teamListEntity);
                        }
                        e.onNext(list);
                        e.onComplete();
                    }
                });
            }
        });
    }
}
