/*
 * Shows one RedDetailEntity as a row: convert writes the entity's creation time and money amount
 * into the two bound text views.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.entity.RedDetailEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class RedListHolder extends ListViewHolder {
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    RedDetailEntity detailEntity;

    public RedListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object t, int position) {
        // The cast throws ClassCastException if the adapter supplies any other item type.
        detailEntity = (RedDetailEntity) t;
        tvTime.setText(detailEntity.getCreateTime());
        // Concatenation turns the amount into text with a 元 suffix, e.g. an amount of 12.5 renders
        // as "12.5元".
        tvMoney.setText(detailEntity.getMoney()+"元");
    }
}
