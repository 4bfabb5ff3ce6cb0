/*
 * Holds the views of an address-style row whose content is not filled from data. convert ignores
 * the adapter, object and position, and only hides ivMore.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class DetailSelfAddressHolder extends ListViewHolder {

    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;

    public DetailSelfAddressHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        // Set on every bind, so a recycled view that had ivMore visible is hidden again.
        ivMore.setVisibility(View.GONE);
    }
}
