/*
 * Personal-center page built on MyRefreshListFragment with a CenterListData. When a
 * UserMessageEntity arrives on RxBus, it either refreshes directly or first updates the list
 * data's user id and token and then refreshes. After every display it caches the user's type,
 * avatar and name in ACache under "type", "img" and "name". MyTeamFragment reads the last two of
 * these for its header.
 */
package com.zl.maibao.ui.fragment;

import android.os.Bundle;

import com.example.mylibrary.ACache;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.RxBus;
import com.zl.maibao.R;
import com.zl.maibao.entity.UserMessageEntity;
import com.zl.maibao.listdata.CenterListData;
import com.zl.maibao.listfragment.ListRefreshData;
import com.zl.maibao.listfragment.MixEntity;
import com.zl.maibao.listfragment.MyRefreshListFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PersonalCenterFragment extends MyRefreshListFragment {

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_personal_center;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((BaseActivity) getActivity()).getCompositeDisposable().add(RxBus.getInstance().subscribe(UserMessageEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                UserMessageEntity entity = (UserMessageEntity) o;
                // adapter type 52 only asks for a refresh, otherwise the user id and token change first
                if (entity.getAdapterType() == 52) {
                    refreshView();
                } else {
                    ((CenterListData)mListData).setId(entity.UserId);
                    ((CenterListData)mListData).setToken(entity.Token);
                    refreshView();
                }
            }
        }));
        // Sets the swipe layout to style 1.
        swipeToLoadLayout.setSwipeStyle(1);
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        // Runs after the parent's update, so mIsMulti is false every time the views update.
        mIsMulti = false;
    }

    @Override
    public void displayUI(List<MixEntity> list, boolean enableRefresh, boolean isRefresh, boolean hasMore) {
        super.displayUI(list, enableRefresh, isRefresh, hasMore);
        // indexEntity can be null before the data arrives, and the activity can be gone when the
        // callback runs. Without this check the cache writes could fail.
        if (((CenterListData) mListData).indexEntity !=null&&getActivity()!=null){
            ACache.get(getActivity()).put("type",((CenterListData) mListData).indexEntity.Type);
            ACache.get(getActivity()).put("img",((CenterListData) mListData).indexEntity.getImg());
            ACache.get(getActivity()).put("name",((CenterListData) mListData).indexEntity.getName());
        }
    }

    /**
     * The list data must be a ListRefreshData. Its key names match those of the other factories.
     */
    public static PersonalCenterFragment newInstance(String pageName, ListRefreshData listData) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }
}
