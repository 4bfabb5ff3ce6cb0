/*
 * Shows a RecyclerView list inside a SwipeToLoadLayout with pull-to-refresh and load-more, driven
 * by a ListRefreshData passed in the fragment arguments. initViews reads the arguments and wires
 * the adapter and both gesture listeners, and updateViews starts the first load through
 * refreshView. Both gestures end in loadData, which subscribes on the main thread and sends
 * results to displayUI and errors to netError or the login-expired path. A refresh result replaces
 * the adapter rows, a load-more result is appended, and the EmptyLayout switches between loading,
 * no-data and retry states.
 */
package com.zl.maibao.listfragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseFragment;
import com.example.mylibrary.network.ApiException;
import com.example.mylibrary.util.ScreenManager;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.EmptyLayout;
import com.zl.maibao.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 有刷新和加载更多功能的列表Fragment
 */
public class MyRefreshListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    public RecyclerView recyclerView;

    @BindView(R.id.empty_layout)
    public EmptyLayout emptyLayout;

    /**
     * Read from arguments in initViews; its isRefresh, enableRefresh and enableLoadMore fields
     * decide how each result or error is shown.
     */
    public ListRefreshData mListData;

    public CommonAdapter mCommonAdapter;

    String pageName;

    /**
     * Stores the data and page name under "data" and "pageName", the keys initViews reads back, so
     * a fragment built any other way lacks the arguments initViews needs.
     */
    public static MyRefreshListFragment newInstance(String pageName, ListRefreshData listData) {
        MyRefreshListFragment listFragment = new MyRefreshListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.layout_swipe_receclerview;
    }

    @Override
    protected void initViews() {
        mCommonAdapter = CommonAdapter.getCommonAdapter(getCompositeDisposable());
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(mCommonAdapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // getArguments() must be non-null here, otherwise this line throws a NullPointerException.
        mListData = (ListRefreshData) getArguments().getSerializable("data");
        pageName = getArguments().getString("pageName");
    }

    /**
     * Subclasses can override this to lay rows out differently; initViews installs whatever it
     * returns.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }


    @Override
    protected void updateViews() {
        refreshView();
    }


    @Override
    public void onLoadMore() {
        // refresh() or loadMore() is called on mListData before loadData, and the handlers
        // afterwards read mListData.isRefresh to tell a refresh result from a load-more one.
        loadData(mListData.loadMore());
    }

    @Override
    public void onRefresh() {
        loadData(mListData.refresh());
    }


    public void loadData(Observable<List<MixEntity>> requestObservable) {
        // observeOn the main thread because displayUI and netError change views and the adapter.
        mListData.loadData().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MixEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(List<MixEntity> mixEntities) {
                        displayUI(mixEntities, mListData.enableRefresh, mListData.isRefresh, mListData.enableLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            // Clearing the rows on a failed refresh means netError then finds zero
                            // items and shows the no-data status with the retry listener instead
                            // of a toast.
                            if (mListData.isRefresh) {
                                swipeToLoadLayout.setRefreshing(false);
                                swipeToLoadLayout.setRefreshEnabled(mListData.isRefresh);
                                mCommonAdapter.clear();
                                mCommonAdapter.notifyDataSetChanged();
                            }
                            ApiException exception = (ApiException) e;
                            // 450: 登录过期
                            if (exception.getmErrorCode() == 450) {
                                // Login expired: the cached Token and Id are removed for the
                                // current activity and the user is sent to login, with no netError
                                // call and so no retry status.
                                Activity activity = ScreenManager.getScreenManager().currentActivity();
                                ACache.get(activity).remove("Token");
                                ACache.get(activity).remove("Id");
                                ToastUtils.showToast("登录过期，请重新登录");
                                MaiBaoApp.getApplication().toLoginActivity(activity);
                            } else {
                                netError(mListData.enableRefresh, mListData.isRefresh);
                            }
                        } else {
                            // Other errors keep the existing rows, so a refresh that fails with
                            // rows on screen only shows the network-error toast.
                            swipeToLoadLayout.setRefreshEnabled(mListData.isRefresh);
                            netError(mListData.enableRefresh, mListData.isRefresh);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Example: a refresh with 3 items clears the adapter and then appends 3 rows; a later
     * load-more with 2 keeps them and appends 2, giving 5.
     */
    public void displayUI(List<MixEntity> list, boolean enableRefresh, boolean isRefresh, boolean hasMore) {
        swipeToLoadLayout.setRefreshEnabled(enableRefresh);
        if (isRefresh) {
            swipeToLoadLayout.setRefreshing(false);
            mCommonAdapter.clear();
            // An empty refresh result shows no-data status with no retry listener, while a failed
            // first load uses the no-data status with retryListener.
            if (list == null || list.size() == 0) {
                if (emptyLayout != null) {
                    emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
                    emptyLayout.setRetryListener(null);
                }
            } else {
                if (emptyLayout != null)
                    emptyLayout.hide();
            }
            requestFinish();
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
        swipeToLoadLayout.setLoadMoreEnabled(hasMore);
        mCommonAdapter.appendToList(list);
        mCommonAdapter.notifyDataSetChanged();
    }

    /**
     * Empty hook that displayUI calls after each refresh result; subclasses can override it.
     */
    public void requestFinish() {

    }


    /**
     * Stops whichever indicator is running; only a failed refresh changes the screen further, and
     * a failed load-more just stops the spinner.
     */
    public void netError(boolean enableRefresh, boolean isRefresh){
        if (isRefresh) {
            swipeToLoadLayout.setRefreshing(false);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
        if (isRefresh){
            // No rows means nothing to keep on screen, so the retry status replaces the list;
            // otherwise the old rows stay and a toast reports the error.
            if (mCommonAdapter.getItemCount() == 0) {//第一次加载
                if (emptyLayout != null) {
                    emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
                    emptyLayout.setRetryListener(retryListener);
                }
            } else {
                ToastUtils.showToast(R.string.net_error);
            }
        }
    }

    /**
     * On first load it shows loading status and calls onRefresh directly; with rows already shown
     * it only turns on the refresh indicator.
     */
    public void refreshView() {
        if (mCommonAdapter.getItemCount() == 0) {
            if (emptyLayout != null)
                emptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
            onRefresh();
        } else {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    /**
     * Retry puts the layout back to the loading status, as on a first load, before reloading.
     */
    private EmptyLayout.OnRetryListener retryListener = new EmptyLayout.OnRetryListener() {
        @Override
        public void onRetry() {
            emptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
            onRefresh();
        }
    };

}
