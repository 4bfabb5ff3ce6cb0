/*
 * Shows one address row (name, phone and detail) and reacts to a tap in one of two ways, chosen by
 * the row's canSelect flag. convert stores the entity that the click listener later reads, so the
 * listener acts on the last item bound to this recycled row.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.RxBus;
import com.zl.maibao.R;
import com.zl.maibao.entity.AddressEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.center.AddAdderssActivity;

public class AddressListHolder extends ListViewHolder {


    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ivMore)
    ImageView ivMore;

    AddressEntity addressEntity;

    public AddressListHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In select mode the chosen entity is posted on RxBus and the hosting screen is
                // closed, which requires the row's context to be a BaseActivity. Otherwise the
                // address editor opens for this id.
                if (addressEntity.canSelect) {
                    RxBus.getInstance().send(addressEntity);
                    ((BaseActivity) itemView.getContext()).finish();
                } else {
                    AddAdderssActivity.launch(itemView.getContext(), addressEntity.getId());
                }
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object o, int position) {
        addressEntity = (AddressEntity) o;
        tvName.setText(addressEntity.getName());
        tvPhone.setText(addressEntity.getTel());
        tvAddress.setText(addressEntity.getAddressDetail());
    }
}
