/*
 * Loads the cart for the current user and a given type, and turns the response into rows for the
 * inherited refresh-list base. loadData calls listShopCartCount on an io thread, keeps the whole
 * cart payload in cartEntity, and emits each entry of its list as a MixEntity with adapter type 4,
 * in one emission followed by completion.
 */
package com.zl.maibao.listdata;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.ShopCartEntity;
import com.zl.maibao.entity.ShopListEntity;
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

public class ShopListData extends ListRefreshData {
     /**
      * Holds the last payload received; it is null until the first response and is overwritten on
      * the io thread by every load.
      */
     public ShopCartEntity cartEntity;
     public String type;

     /**
      * The type string is sent unchanged as the third argument of the cart request; refresh is
      * turned on for every instance.
      */
     public ShopListData(String type) {
          enableRefresh = true;
          this.type = type;
     }

     @Override
     public Observable<List<MixEntity>> loadData() {
          // The request carries the stored id and token; subscribeOn(io) runs the network call and
          // the mapping below off the caller's thread.
          return RetrofitProvide.getRetrofitService().listShopCartCount(MaiBaoApp.getID(),MaiBaoApp.getToken(),type).subscribeOn(Schedulers.io()).flatMap(new Function<BaseNetEntity<ShopCartEntity>, ObservableSource<List<MixEntity>>>() {
               @Override
               public ObservableSource<List<MixEntity>> apply(final BaseNetEntity<ShopCartEntity> netArrayEntity) throws Exception {
                    return Observable.create(new ObservableOnSubscribe<List<MixEntity>>() {
                         @Override
                         public void subscribe(ObservableEmitter<List<MixEntity>> e) throws Exception {
                              List<MixEntity> list = new ArrayList<>();
                              ShopCartEntity datas = netArrayEntity.getData();
                              // Stored before the loop so callers can read cart-level fields; an
                              // empty list still emits an empty page, while null data throws
                              // inside create and reaches subscribers as onError.
                              cartEntity = datas;
                              for (int i = 0; i < datas.getList().size(); i++) {
                                   ShopListEntity shopListEntity = datas.getList().get(i);
                                   shopListEntity.setAdapterType(4);
                                   list.add(shopListEntity);
                              }
                              e.onNext(list);
                              e.onComplete();
                         }
                    });
               }
          });
     }
}
