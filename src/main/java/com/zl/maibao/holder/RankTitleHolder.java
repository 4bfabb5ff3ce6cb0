/*
 * Binds a title row of the ranking list, copying the title and content text from a
 * RankContentEntity into two text views.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.entity.RankContentEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class RankTitleHolder extends ListViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;

    RankContentEntity contentEntity;

    public RankTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        // The item must be a RankContentEntity. The field keeps the last bound entity, though only
        // these two setText calls read it.
        contentEntity = (RankContentEntity) o;

        tvTitle.setText(contentEntity.getTitle());
        tvContent.setText(contentEntity.getContent());
    }
}
