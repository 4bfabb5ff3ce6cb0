/*
 * Serializable paged row source: refresh resets page to 1 and sets isRefresh, loadMore advances
 * page and clears isRefresh, and both then call loadData, which can read those fields to build its
 * request.
 */
package com.zl.maibao.listfragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.List;

public abstract class ListRefreshData implements Serializable {

    public boolean enableRefresh;
    public boolean enableLoadMore;
    public boolean isRefresh;
    public int page = 1;
    public CompositeDisposable mCompositeDisposable;
    public Observable<List<MixEntity>> refresh() {
        page = 1;
        isRefresh = true;
        return loadData();
    }

    public  Observable<List<MixEntity>> loadMore() {
        // The page is raised before loading, so the first loadMore after refresh asks for page 2.
        page ++;
        isRefresh = false;
        return loadData();
    }

    public abstract Observable<List<MixEntity>> loadData();
}
