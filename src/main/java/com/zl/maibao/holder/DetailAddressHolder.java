/*
 * Fills an order-detail address row. ButterKnife binds the three text views, and convert copies
 * the name, phone and address from the row's entity into them.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.entity.DetailAddressEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

/**
 * 订单详情收货地址
 */
public class DetailAddressHolder extends ListViewHolder {
    /**
     * These fields are package-private because DetailAddressHolder_ViewBinding assigns them
     * directly from the same package.
     */
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    public DetailAddressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        // The adapter must pass a DetailAddressEntity here, because any other object makes this
        // cast throw ClassCastException.
        DetailAddressEntity addressEntity = (DetailAddressEntity) o;
        tvName.setText(addressEntity.getName());
        tvPhone.setText(addressEntity.getTel());
        tvAddress.setText(addressEntity.getAddress());
    }
}
