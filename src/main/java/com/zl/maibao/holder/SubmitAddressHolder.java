/*
 * Shows the address row on the order submit screen and opens the address picker on tap. convert()
 * fills name, phone and address and labels the mode: type 0 shows home delivery, and any other
 * type shows store pickup. The click handler builds the picker bundle from the entity stored by
 * the last convert(), so a tap before any bind has no entity.
 */
package com.zl.maibao.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.MaiBaoApp;
import com.zl.maibao.R;
import com.zl.maibao.entity.OrderAddressEntity;
import com.zl.maibao.listdata.AddressListData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.fragment.AddressSelectFragment;

/**
 * 提交订单地址
 */
public class SubmitAddressHolder extends ListViewHolder {
    OrderAddressEntity addressEntity;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    public SubmitAddressHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The picker receives the app's id and token, true, and the entity's showId, with
            // sourceType and isAllShop added as ints.
            bundle.putSerializable("data", new AddressListData(MaiBaoApp.getID(), MaiBaoApp.getToken(), true,addressEntity.showId));
            bundle.putInt("type",addressEntity.getSourceType());
            bundle.putInt("isAllShop",addressEntity.isAllShop);
            CommonActivity.lauch(itemView.getContext(), "addressSelect", AddressSelectFragment.class, bundle);
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        addressEntity = (OrderAddressEntity) item;
        tvName.setText(addressEntity.getName());
        tvPhone.setText(addressEntity.getTel());
        tvAddress.setText(addressEntity.getAddressDetail());
        // Only type 0 gets the delivery label; any other value, for example 1, falls to store
        // pickup.
        if (addressEntity.getType() == 0) {
            tvStatus.setText("配送上门");
        } else {
            tvStatus.setText("门店自提");
        }

    }
}
