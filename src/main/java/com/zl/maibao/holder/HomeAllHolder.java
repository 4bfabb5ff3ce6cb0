/*
 * Opens the full commodity list for a shop when the row is tapped. The click listener is set once
 * in the constructor, while convert only stores the HomeAllEntity that the listener reads later.
 */
package com.zl.maibao.holder;

import android.view.View;

import com.zl.maibao.entity.HomeAllEntity;
import com.zl.maibao.listdata.AllCommdifyListData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonRefreshToolbarActivity;

public class HomeAllHolder extends ListViewHolder {

    public HomeAllHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // allEntity is read at click time, so the shop id comes from whichever entity this
                // recycled holder was bound to most recently.
                CommonRefreshToolbarActivity.lauch(itemView.getContext(), "all", "全部商品", new AllCommdifyListData(allEntity.shopId));
            }
        });
    }

    HomeAllEntity allEntity;

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        allEntity = (HomeAllEntity) o;
    }
}
