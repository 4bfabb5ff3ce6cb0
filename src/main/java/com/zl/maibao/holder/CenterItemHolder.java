/*
 * Shows a personal-center menu of seven entries and sends each tap to a screen. convert takes
 * nothing from the bound object, so the row looks the same at every position. onClick picks a
 * branch by the tapped view's id. The invite and settings entries open right away. The other five
 * open only when the application's checkLogin returns true, so a logged-out tap ends at that
 * check. ButterKnife fills the fields and wires the clicks from the annotations.
 */
package com.zl.maibao.holder;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.GoodMainActivity;
import com.zl.maibao.R;
import com.zl.maibao.listdata.CollectListData;
import com.zl.maibao.listdata.RankListData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.CommonRefreshToolbarActivity;
import com.zl.maibao.ui.center.ManageAddressActivity;
import com.zl.maibao.ui.center.MyRedPacketActivity;
import com.zl.maibao.ui.center.MyTeamActivity;
import com.zl.maibao.ui.center.SettingActivity;
import com.zl.maibao.ui.fragment.RankingListFragment;

public class CenterItemHolder extends ListViewHolder {

    /**
     * Holds the adapter passed to the most recent convert call.
     */
    CommonAdapter adapter;

    @BindView(R.id.itemInvite)
    ListItemView itemInvite;
    @BindView(R.id.itemShop)
    ListItemView itemShop;
    @BindView(R.id.itemCollect)
    ListItemView itemCollect;
    @BindView(R.id.itemAddress)
    ListItemView itemAddress;
    @BindView(R.id.itemTeam)
    ListItemView itemTeam;
    @BindView(R.id.itemActivity)
    ListItemView itemActivity;
    @BindView(R.id.itemSetting)
    ListItemView itemSetting;

    public CenterItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * Ignores obj and position and only keeps the adapter, because everything this row shows comes
     * from its layout.
     */
    @Override
    public void convert(CommonAdapter adapter, Object obj, int position) {
        this.adapter = adapter;
    }


    @OnClick({R.id.itemInvite, R.id.itemShop, R.id.itemCollect, R.id.itemAddress, R.id.itemTeam, R.id.itemActivity, R.id.itemSetting})
    public void onClick(View view) {
        if (view.getId() == R.id.itemInvite) {
            // The invite entry opens the ranking list inside CommonActivity. It passes a new
            // RankListData under "data" and the page name "rank" in the bundle, and the same
            // "rank" string goes to lauch.
            Bundle bundle = new Bundle();
            RankListData rankListData = new RankListData();
            bundle.putSerializable("data", rankListData);
            bundle.putString("pageName", "rank");
            CommonActivity.lauch(itemView.getContext(), "rank", RankingListFragment.class, bundle);
        } else if (view.getId() == R.id.itemCollect) {
            // Opens the collection list, titled by the string literal, with a CollectListData
            // built from 2, only after the login check passes.
            if (MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext()))
                CommonRefreshToolbarActivity.lauch(itemView.getContext(), "collect", "我的收藏", new CollectListData(2));
        } else if (view.getId() == R.id.itemAddress) {
            // The address, team, red-packet and shop entries below follow the same rule: the
            // screen opens only when checkLogin returns true.
            if (MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext())) {
                ManageAddressActivity.lauch(itemView.getContext());
            }
        } else if (view.getId() == R.id.itemTeam) {
            if (MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext()))
                MyTeamActivity.launch(itemView.getContext());
        } else if (view.getId() == R.id.itemActivity) {
            if (MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext()))
                MyRedPacketActivity.launch(itemView.getContext());
        } else if (view.getId() == R.id.itemSetting) {
            // Settings is the only entry besides invite that opens without a login check.
            SettingActivity.launch(itemView.getContext());
        } else if (view.getId() == R.id.itemShop) {
            if (MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext())){
                GoodMainActivity.launch(itemView.getContext());
            }
        }
    }
}
