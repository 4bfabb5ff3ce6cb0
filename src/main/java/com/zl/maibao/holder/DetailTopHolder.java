/*
 * Shows the order state name from a DetailTopEntity in tvStatus. The adapter must pass a
 * DetailTopEntity to convert, or the cast fails.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.entity.DetailTopEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class DetailTopHolder extends ListViewHolder {


    @BindView(R.id.tvStatus)
    TextView tvStatus;

    public DetailTopHolder(View itemView) {
        super(itemView);

    }

    /**
     * Replaced with the adapter's object on each bind.
     */
    DetailTopEntity topEntity;
    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        topEntity = (DetailTopEntity) o;
        tvStatus.setText(topEntity.getStateName());

    }
}
