/*
 * Shows the search-history block of a search list, either a placeholder or a flow of past
 * keywords, depending on the bound HistoryEntity's type. User actions leave through RxBus as
 * SearchBus events. Type 0 is sent after the cached history is deleted. Type 1 carries the tapped
 * keyword.
 */
package com.zl.maibao.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.ACache;
import com.example.mylibrary.util.RxBus;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zl.maibao.R;
import com.zl.maibao.bus.SearchBus;
import com.zl.maibao.entity.HistoryEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class SearchHistoryHolder extends ListViewHolder {
    @BindView(R.id.tvClear)
    TextView tvClear;
    @BindView(R.id.mFlow)
    TagFlowLayout mFlow;
    @BindView(R.id.tvNull)
    TextView tvNull;
    HistoryEntity entity;
    CommonAdapter commonAdapter;

    public SearchHistoryHolder(View itemView) {
        super(itemView);

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "historyList" cache entry is removed before the event is sent, so any
                // handler already finds it gone.
                ACache.get(itemView.getContext()).remove("historyList");
                SearchBus searchBus = new SearchBus();
                searchBus.type = 0;
                RxBus.getInstance().send(searchBus);
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object t, int position) {
        entity = (HistoryEntity) t;
        this.commonAdapter = commonAdapter;
        // Type 0 shows the placeholder and hides the tags; any other type shows the tags.
        if (entity.getType() == 0) {
            mFlow.setVisibility(View.GONE);
            tvNull.setVisibility(View.VISIBLE);
        } else {
            mFlow.setVisibility(View.VISIBLE);
            tvNull.setVisibility(View.GONE);
            // A fresh TagAdapter is set on every bind, inflating one adapter_tag TextView per
            // keyword in list order.
            mFlow.setAdapter(new TagAdapter<String>(entity.getHistoryList()) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Passing false for attachToRoot returns the view unattached, leaving the flow
                    // layout to add it.
                    TextView tv = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.adapter_tag, mFlow, false);
                    tv.setText(o);
                    return tv;
                }
            });
            mFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    SearchBus searchBus = new SearchBus();
                    searchBus.type = 1;
                    // The word is looked up when the tap happens, from the entity bound then; e.g.
                    // position 2 sends the third keyword.
                    searchBus.word = entity.getHistoryList().get(position);
                    RxBus.getInstance().send(searchBus);
                    // Returning false reports the tap as not consumed.
                    return false;
                }
            });
        }
    }
}
