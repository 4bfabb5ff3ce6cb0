/*
 * Product search screen. Before any keyword is submitted it shows a single row built from the
 * cached search history; after that it pages results from the list-data object passed in its
 * arguments into a pull-to-refresh list. A search starts from the search button or from a
 * SearchBus event, and both set the keyword on mListData, record it in history and call
 * refreshView. refreshView, onRefresh and onLoadMore all end in loadData, whose result goes to
 * displayUI on success or to netError on failure, and both of those switch the SwipeToLoadLayout
 * and EmptyLayout states. History is stored in ACache under "historyList" as a JSON array of at
 * most six words.
 */
package com.zl.maibao.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseFragment;
import com.example.mylibrary.network.ApiException;
import com.example.mylibrary.swipetoload.GoogleCircleProgressView;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ScreenManager;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.EmptyLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zl.maibao.R;
import com.zl.maibao.bus.SearchBus;
import com.zl.maibao.entity.HistoryEntity;
import com.zl.maibao.listdata.SearchCommdifyListData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListRefreshData;
import com.zl.maibao.listfragment.MixEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Acts as both the refresh and the load-more listener of swipeToLoadLayout, which it registers in
 * initViews, so pull gestures arrive at onRefresh and onLoadMore here.
 */
public class SearchFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.btn_bar_search)
    ImageButton btnBarSearch;
    @BindView(R.id.googleProgress)
    GoogleCircleProgressView googleProgress;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    SpinKitView progressbar;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    String pageName;
    /**
     * At runtime this must be a SearchCommdifyListData, because initViews and both search paths
     * cast it to set the shop id, type and keyword.
     */
    public ListRefreshData mListData;
    public CommonAdapter mCommonAdapter;
    int type;
    String shopId;
    /**
     * Stays true until the first keyword is submitted. While it is true, loadData shows the
     * history row and makes no request, so the first refresh from updateViews never queries.
     */
    boolean isFirst = true;

    /**
     * Packs the values that initViews reads back, so the Bundle keys here must match the keys read
     * there. The data argument has to be a SearchCommdifyListData.
     */
    public static SearchFragment newInstance(String pageName, int type, String shopId, ListRefreshData data) {

        SearchFragment listFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("pageName", pageName);
        bundle.putInt("type", type);
        bundle.putString("shopId", shopId);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initViews() {
        // A type 0 event only reloads the current view. Any other type treats bus.word as a
        // submitted search and runs the same steps as the search button.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(SearchBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                SearchBus bus = (SearchBus) o;
                if (bus.type == 0) {
                    refreshView();
                }else{
                    etSearch.setText(bus.word);
                    isFirst = false;
                    ((SearchCommdifyListData)mListData).setKeyWord(etSearch.getText().toString());
                    historyInsert(etSearch.getText().toString());
                    refreshView();
                }
            }
        }));
        type = getArguments().getInt("type");
        shopId = getArguments().getString("shopId");
        mCommonAdapter = CommonAdapter.getCommonAdapter(getCompositeDisposable());
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(mCommonAdapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // mListData is read only after the adapter and listeners are in place. The shop id is
        // applied only when it is non-empty; the type is always applied.
        mListData = (ListRefreshData) getArguments().getSerializable("data");
        pageName = getArguments().getString("pageName");
        if (!TextUtils.isEmpty(shopId)) {
            ((SearchCommdifyListData) mListData).setShopId(shopId);
        }
        ((SearchCommdifyListData) mListData).setType(type);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void updateViews() {
        // This is the first load after the views exist, and with isFirst still true it only shows
        // the history row.
        refreshView();
    }


    @Override
    public void onLoadMore() {
        loadData(mListData.loadMore());
    }

    @Override
    public void onRefresh() {
        // This is the pull-to-refresh entry; refreshView also calls it directly when the list is
        // empty.
        loadData(mListData.refresh());
    }

    @OnClick(R.id.btn_bar_search)
    public void onClick(View view) {
        // An empty field only shows a toast asking for a product name. Otherwise the keyword is
        // set, stored in history and a reload starts.
        if (view.getId() == R.id.btn_bar_search) {
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                ToastUtils.showToast("请输入商品名称");
            } else {
                isFirst = false;
                ((SearchCommdifyListData)mListData).setKeyWord(etSearch.getText().toString());
                historyInsert(etSearch.getText().toString());
                refreshView();
            }
        }
    }

    public void loadData(Observable<List<MixEntity>> requestObservable) {
        // While isFirst is true, one HistoryEntity with adapter type 49 is shown as a refresh
        // result. It has type 1 and the word list when history exists, and type 0 otherwise.
        if (isFirst) {
            List<MixEntity> list = new ArrayList<>();
            HistoryEntity entity = new HistoryEntity();
            List<String> strings = historyList();
            if (strings != null && strings.size() > 0) {
                entity.setType(1);
                entity.setHistoryList(strings);
            } else {
                entity.setType(0);
            }
            entity.setAdapterType(49);
            list.add(entity);
            displayUI(list, mListData.enableRefresh, mListData.isRefresh, mListData.enableLoadMore);
        } else {
            // Once a search has been made, rows come from mListData.loadData() and are delivered
            // on the main thread. Its Disposable joins the fragment's composite so it is dropped
            // along with the fragment.
            mListData.loadData()
                .observeOn(AndroidSchedulers.mainThread())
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
                        // API errors clear the list before reporting, so netError finds zero items
                        // and shows the empty layout with a retry listener. Other errors keep the
                        // current items, so netError shows a toast if any are present.
                        if (e instanceof ApiException) {
                            if (mListData.isRefresh) {
                                swipeToLoadLayout.setRefreshing(false);
                            }
                            swipeToLoadLayout.setRefreshEnabled(mListData.isRefresh);
                            mCommonAdapter.clear();
                            mCommonAdapter.notifyDataSetChanged();
                            int code = ((ApiException) e).getmErrorCode();
                            // Code 450 removes the cached Token and Id, shows a login-expired
                            // toast and opens the login screen from the activity that
                            // ScreenManager reports as current.
                            if (code == 450) {
                                Activity activity = ScreenManager.getScreenManager().currentActivity();
                                ACache.get(activity).remove("Token");
                                ACache.get(activity).remove("Id");
                                ToastUtils.showToast("登录过期，请重新登录");
                                MaiBaoApp.getApplication().toLoginActivity(activity);
                            } else {
                                netError(mListData.enableRefresh, mListData.isRefresh);
                            }
                        } else {
                            swipeToLoadLayout.setRefreshEnabled(mListData.isRefresh);
                            netError(mListData.enableRefresh, mListData.isRefresh);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        }
    }

    /**
     * On a refresh the adapter is cleared before the new list is appended; on load-more the new
     * list is added after what is already shown. For example, a refresh with 10 items shows 10,
     * and a following load-more with 10 shows 20. An empty refresh shows the no-data state with no
     * retry listener.
     */
    public void displayUI(List<MixEntity> list, boolean enableRefresh, boolean isRefresh, boolean enabeleLoadMore) {
        swipeToLoadLayout.setRefreshEnabled(enableRefresh);
        if (isRefresh) {
            swipeToLoadLayout.setRefreshing(false);
            mCommonAdapter.clear();
            if (list == null || list.size() == 0) {
                if (emptyLayout != null) {
                    emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
                    emptyLayout.setRetryListener(null);
                }
            } else {
                if (emptyLayout != null) {
                    emptyLayout.hide();
                }
            }
            requestFinish();
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
        // Load-more availability is taken from mListData on every result, so the list can stop
        // offering further pages.
        swipeToLoadLayout.setLoadMoreEnabled(enabeleLoadMore);
        mCommonAdapter.appendToList(list);
        mCommonAdapter.notifyDataSetChanged();
    }

    /**
     * displayUI calls this only after a refresh result is shown. The body is empty, so a subclass
     * can add work here.
     */
    public void requestFinish() {

    }

    /**
     * Stops whichever indicator was running, then chooses the error display by item count. No
     * items gives the no-data state with retryListener attached; items present give a toast and
     * keep the list.
     */
    public void netError(boolean enableRefresh, boolean isRefresh) {
        if (isRefresh) {
            swipeToLoadLayout.setRefreshing(false);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
        if (mCommonAdapter.getItemCount() == 0) {
            if (emptyLayout != null) {
                emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
                emptyLayout.setRetryListener(retryListener);
            }
        } else {
            ToastUtils.showToast(R.string.net_error);
        }
    }

    /**
     * With an empty list it shows the loading state and calls onRefresh directly. Otherwise it
     * only turns the refresh indicator on and does not call onRefresh itself.
     */
    public void refreshView() {
        if (mCommonAdapter.getItemCount() == 0) {
            if (emptyLayout != null) {
                emptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
            }
            onRefresh();
        } else {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    /**
     * Only netError attaches this, and only when no items are shown. A tap shows the loading state
     * and repeats the refresh.
     */
    private EmptyLayout.OnRetryListener retryListener = new EmptyLayout.OnRetryListener() {
        @Override
        public void onRetry() {
            emptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
            onRefresh();
        }
    };


    /**
     * 历史记录存入
     */
    public void historyInsert(String word) {
        // Rebuilds the stored set, adds the word and trims to six entries by dropping the oldest.
        // For example, with a to f stored, adding g makes seven entries; the reversed list ends
        // with a, so a is removed and b to g are saved. A word that is already stored is not added
        // again and keeps its old position.
        String key = "historyList";
        LinkedHashSet<String> set = new LinkedHashSet<String>();
        String json = ACache.get(getActivity()).getAsString(key);
        Gson gson = new Gson();
        LinkedHashSet<String> linkedHashSet = gson.fromJson(json, new TypeToken<LinkedHashSet<String>>() {
        }.getType());
        if (linkedHashSet != null) {
            set.addAll(linkedHashSet);
        }
        // Adding only at six or fewer entries keeps the set at no more than seven before the trim
        // below.
        if (set.size() <= 6) {
            set.add(word);
        }
        if (set.size() == 7) {
            List<String> words = new ArrayList<String>();
            words.addAll(set);
            // Reversing puts the newest word first, so the last element is the oldest insertion.
            Collections.reverse(words);
            set.remove(words.get(words.size() - 1));
        }
        ACache.get(getActivity()).put(key, gson.toJson(set));
    }

    public List<String> historyList() {
        String key = "historyList";
        String json = ACache.get(getActivity()).getAsString(key);
        Gson gson = new Gson();
        // A null parse result leaves the set empty, and an empty list is returned.
        LinkedHashSet<String> linkedHashSet = gson.fromJson(json, new TypeToken<LinkedHashSet<String>>() {
        }.getType());
        LinkedHashSet<String> set = new LinkedHashSet<String>();
        if (linkedHashSet != null) {
            set.addAll(linkedHashSet);
        }
        List<String> words = new ArrayList<String>();
        words.addAll(set);
        // Insertion order is oldest first, so reversing returns the newest searches first.
        Collections.reverse(words);
        return words;
    }
}
