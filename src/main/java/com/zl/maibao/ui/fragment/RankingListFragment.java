/*
 * Ranking list page built on MyListFragment. Each RankMoreBus event advances the page in
 * RankListData, marks the load as a load-more, and reloads. Once the page number passes 10, the
 * event shows a toast instead of loading.
 */
package com.zl.maibao.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.MyToolBarNoLine;
import com.zl.maibao.R;
import com.zl.maibao.bus.RankMoreBus;
import com.zl.maibao.listdata.RankListData;
import com.zl.maibao.listfragment.ListData;
import com.zl.maibao.listfragment.MyListFragment;

import io.reactivex.functions.Consumer;

public class RankingListFragment extends MyListFragment {

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBarNoLine mToolbar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolBar(mToolbar, true, "排行榜");
        // The subscription runs on the main thread because the handler may show a toast or update
        // views. It is disposed along with the fragment.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThreed(RankMoreBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((RankListData) mListData).page++;
                ((RankListData) mListData).isMore = true;
                // The page counter and isMore change before this check. For example, an event that
                // moves the page from 10 to 11 shows the toast, and every later event keeps
                // incrementing the counter without loading.
                if (((RankListData) mListData).page > 10) {
                    ToastUtils.showToast("仅显示前一百名");
                } else updateViews();
            }
        }));
    }

    /**
     * Stores the name and data under "pageName" and "data", the same keys used by the other
     * fragment factories.
     */
    public static RankingListFragment newInstance(String pageName, ListData listData) {
        RankingListFragment fragment = new RankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }
}
