/*
 * Loads the user's collected items for one collection type and turns them into list rows of
 * adapter type 13. loadData calls getUserCollectionCommodity with the app-wide id and token plus
 * type, then flatMaps the response into one list that is emitted once and then completed. The
 * constructor turns refresh on.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.google.gson.Gson;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.CollectListEntity;
import com.zl.maibao.entity.json.ListNoPagePostEntity;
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

public class CollectListData extends ListRefreshData {

    /**
     * The collection type sent as the third argument of the request; it is public, so a new value
     * takes effect on the next loadData call.
     */
    public int type;

    public CollectListData(int type) {
        enableRefresh = true;
        this.type = type;
    }

    @Override
    public Observable<List<MixEntity>> loadData() {

        ListNoPagePostEntity entity = new ListNoPagePostEntity();
        entity.setType(type);
        entity.setUserId(MaiBaoApp.getID());
        entity.setToken(MaiBaoApp.getToken());

        Gson gson=new Gson();
        String json=gson.toJson(entity);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);

        // The request runs on the io scheduler and is built from MaiBaoApp's id and token plus
        // this type.
        return RetrofitProvide.getRetrofitService().getUserCollectionCommodity(MaiBaoApp.getID(),MaiBaoApp.getToken(),type)
                .subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<List<CollectListEntity>>, ObservableSource<List<MixEntity>>>() {

                    @Override
                    public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<List<CollectListEntity>> listBaseNetEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<MixEntity>> observableEmitter) throws Exception {

                                List<MixEntity> mixEntities = new ArrayList<>();
                                List<CollectListEntity> listEntities = listBaseNetEntity.getData();
                                // Each item is tagged in place and added in server order. An empty
                                // data list emits an empty row list, while null data throws inside
                                // create and reaches subscribers as onError.
                                for(int i = 0;i < listEntities.size() ; i++){
                                    CollectListEntity collectEntity = listEntities.get(i);
                                    collectEntity.setAdapterType(13);
                                    mixEntities.add(collectEntity);

                                }
                                observableEmitter.onNext(mixEntities);
                                observableEmitter.onComplete();
                            }
                        });
                    }
                });
    }
}
