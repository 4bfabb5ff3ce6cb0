/*
 * Turns a whole list row into a button that broadcasts a RankMoreBus event on the shared RxBus;
 * whoever subscribes decides what happens.
 */
package com.zl.maibao.holder;

import android.view.View;

import com.example.mylibrary.util.RxBus;
import com.zl.maibao.bus.RankMoreBus;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

/**
 * 排行榜查看更多: a tap asks RankingListFragment for the next page.
 */
public class RankMoreHolder extends ListViewHolder {

    public RankMoreHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().send(new RankMoreBus());
            }
        });
    }

    /**
     * Empty because the row shows no item data; o and position are ignored.
     */
    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
    }
}
