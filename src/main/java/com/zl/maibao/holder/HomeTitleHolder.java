/*
 * Binds a section-title row on the home list. convert stores the HomeTitleEntity and shows its
 * title, and a tap anywhere on the row opens the more-goods list built from that entity's type,
 * shop id and title.
 */
package com.zl.maibao.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.entity.HomeTitleEntity;
import com.zl.maibao.listdata.HomeMoreData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.fragment.HomeMoreFragment;

public class HomeTitleHolder extends ListViewHolder {

    /**
     * Set by convert; the row click reads titleEntity, so it depends on convert having run first.
     */
    HomeTitleEntity titleEntity;
    CommonAdapter commonAdapter;
    int position;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public HomeTitleHolder(View itemView) {
        super(itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Unlike the image route in HomeNoticeHolder, this HomeMoreData gets only the type
                // and shop id, with no column id.
                bundle.putSerializable("data", new HomeMoreData(titleEntity.getType(),titleEntity.getShopid()));
                bundle.putString("pageName", "homeMore");
                bundle.putString("title", titleEntity.getTitle());
                CommonActivity.lauch(itemView.getContext(), "homeMore", HomeMoreFragment.class, bundle);
            }
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        titleEntity = (HomeTitleEntity) o;
        commonAdapter = adapter;
        this.position = position;
        tvTitle.setText(titleEntity.title);
    }
}
