/*
 * Shows a title plus one value, placed in one of two text views chosen by the entity's type. Type
 * 0 fills tvAdd and type 1 fills tvReduce, and the other view is hidden.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.entity.DetailTitleEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class DetailTitleHolder extends ListViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvReduce)
    TextView tvReduce;
    @BindView(R.id.tvAdd)
    TextView tvAdd;

    public DetailTitleHolder(View itemView) {
        super(itemView);

    }

    DetailTitleEntity titleEntity;

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        titleEntity = (DetailTitleEntity) o;
        tvTitle.setText(titleEntity.getTitle());
        // Any type other than 0 or 1 sets only the title. Both value views then keep whatever
        // visibility and text the recycled row last had.
        if (titleEntity.getType() == 0) {
            tvAdd.setVisibility(View.VISIBLE);
            tvReduce.setVisibility(View.GONE);
            tvAdd.setText(titleEntity.getContent());
        } else if (titleEntity.getType() == 1) {
            tvAdd.setVisibility(View.GONE);
            tvReduce.setVisibility(View.VISIBLE);
            tvReduce.setText(titleEntity.getContent());
        }
    }
}
