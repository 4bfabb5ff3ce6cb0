package com.example.mylibrary.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * For an Observable of BaseNetEntity: runs the request on Schedulers.io(), turns a reply whose
     * Code is not 200 into an ApiException(Code, Msg) error and delivers on the main thread. The
     * subscription is added to compositeDisposable (if not null), so clearing it drops the reply.
     * The transformer is raw so that callers may name either the data type or the entity type as
     * the type argument.
     */
    @SuppressWarnings("rawtypes")
    public static <T> ObservableTransformer compose(final CompositeDisposable compositeDisposable) {
        return new ObservableTransformer<BaseNetEntity<Object>, BaseNetEntity<Object>>() {
            @Override
            public ObservableSource<BaseNetEntity<Object>> apply(Observable<BaseNetEntity<Object>> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(new Function<BaseNetEntity<Object>, ObservableSource<BaseNetEntity<Object>>>() {
                            @Override
                            public ObservableSource<BaseNetEntity<Object>> apply(BaseNetEntity<Object> entity) {
                                if (entity.isSuccess()) {
                                    return Observable.just(entity);
                                }
                                return Observable.error(new ApiException(entity.getStatus(), entity.getMessage()));
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                if (compositeDisposable != null) {
                                    compositeDisposable.add(disposable);
                                }
                            }
                        });
            }
        };
    }
}
