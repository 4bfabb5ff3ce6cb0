/*
 * Shows one list through CommonAdapter, filling it from a ListData passed in the fragment's
 * arguments. newInstance stores a page name and the data source; initViews creates the adapter,
 * attaches it to the RecyclerView and reads both values back. updateViews sets the loading state,
 * subscribes to loadData on the main thread and adds the subscription to the fragment's
 * CompositeDisposable. The result either replaces the adapter's list or moves the empty layout to
 * its no-data, error-with-retry or login-expired path.
 */
package com.zl.maibao.listfragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseFragment;
import com.example.mylibrary.network.ApiException;
import com.example.mylibrary.util.ScreenManager;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.EmptyLayout;
import com.zl.maibao.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyListFragment extends BaseFragment {

    public RecyclerView recyclerView;

    protected ListData mListData;

    public CommonAdapter mCommonAdapter;
    public EmptyLayout emptyLayout;

    String pageName;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mylist;
    }

    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        emptyLayout = (EmptyLayout) mRootView.findViewById(R.id.emptyLayout);
        mCommonAdapter = CommonAdapter.getCommonAdapter(getCompositeDisposable());
        // The layout manager comes from an overridable method, so subclasses can change how rows
        // are laid out.
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(mCommonAdapter);
        // Both values come from the arguments bundle, so the fragment must be built through
        // newInstance.
        mListData = (ListData) getArguments().getSerializable("data");
        pageName = getArguments().getString("pageName");
    }

    /**
     * Default is a LinearLayoutManager, which stacks rows vertically.
     */
    public RecyclerView.LayoutManager getLayoutManager(){
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void updateViews() {
        // The loading status is set before the request starts; onNext and onError then change it.
        emptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
        // Only the delivery of results is moved to the main thread; the thread loadData works on
        // is set by the Observable it returns.
        mListData.loadData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MixEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(List<MixEntity> mixEntityList) {
                        if(mixEntityList == null || mixEntityList.size() == 0) {
                            emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
                        } else {
                            emptyLayout.hide();
                            // Assigns the received list itself rather than copying it, so later
                            // adapter edits change that same list object.
                            mCommonAdapter.mDatas = mixEntityList;
                            mCommonAdapter.notifyDataSetChanged();
                        }
                        // Called only after a successful emission; the error path never reaches
                        // it.
                        requestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Server errors hide the empty layout and show only a toast, with no
                        // retry. Any other error keeps the empty layout visible with its message
                        // and a retry action.
                        if (e instanceof ApiException) {
                            emptyLayout.hide();
                            ApiException exception = (ApiException) e;
                            // 450: login expired, clear the session and go to login
                            if (exception.getmErrorCode() == 450) {
                                // The token and id are removed from the cache of the current
                                // foreground activity before the login screen is opened.
                                Activity activity = ScreenManager.getScreenManager().currentActivity();
                                ACache.get(activity).remove("Token");
                                ACache.get(activity).remove("Id");
                                ToastUtils.showToast("登录过期，请重新登录");
                                MaiBaoApp.getApplication().toLoginActivity(activity);
                            } else {
                                ToastUtils.showToast(e.getMessage());
                            }
                        } else {
                            emptyLayout.setEmptyMessage(e.getMessage());
                            emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
                            // Retry reruns updateViews, which starts again from the loading state.
                            emptyLayout.setRetryListener(retryListener);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Empty hook that subclasses can override to run after rows or the empty state have been
     * shown.
     */
    protected void requestFinish() {

    }

    /**
     * Reruns updateViews, which first sets the empty layout back to the loading status.
     */
    public EmptyLayout.OnRetryListener retryListener = new EmptyLayout.OnRetryListener() {
        @Override
        public void onRetry() {
            updateViews();
        }
    };

    /**
     * The ListData is stored as a Serializable argument, so a subclass's fields are packed into
     * the bundle along with it.
     */
    public static MyListFragment newInstance(String pageName, ListData listData) {
        MyListFragment fragment = new MyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageName", pageName);
        bundle.putSerializable("data", listData);
        fragment.setArguments(bundle);
        return fragment;
    }
}
