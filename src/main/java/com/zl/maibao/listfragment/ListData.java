/*
 * Serializable source of one list's rows, carried in MyListFragment's arguments and subscribed
 * once per updateViews.
 */
package com.zl.maibao.listfragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.List;

public abstract class ListData implements Serializable {
    public CompositeDisposable mCompositeDisposable;

    public abstract Observable<List<MixEntity>> loadData();
}
