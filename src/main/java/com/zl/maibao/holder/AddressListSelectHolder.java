/*
 * Shows one address row with a selection marker. Tapping the row opens the address editor for that
 * id, with false as the extra argument. Tapping the marker, when the entity allows selection,
 * posts a ClickBus event and makes the adapter mark this position as selected. convert records the
 * entity, adapter and position that both listeners read.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.util.RxBus;
import com.zl.maibao.R;
import com.zl.maibao.bus.ClickBus;
import com.zl.maibao.entity.AddressEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.center.AddAdderssActivity;

public class AddressListSelectHolder extends ListViewHolder {

    AddressEntity addressEntity;

    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    CommonAdapter commonAdapter;
    int position;

    public AddressListSelectHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAdderssActivity.launch(itemView.getContext(), addressEntity.getId(), false);
            }
        });
        // ivSelect must already be bound at this point, during the super constructor, or this call
        // fails with a NullPointerException.
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressEntity.canSelect) {
                    RxBus.getInstance().send(new ClickBus());
                    // Records the selection in the adapter, then redraws every row rather than
                    // only this one, so any other row whose state changed is refreshed as well.
                    commonAdapter.setSelectedItem(position);
                    commonAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object o, int position) {
        addressEntity = (AddressEntity) o;
        this.commonAdapter = commonAdapter;
        this.position = position;
        ivSelect.setSelected(addressEntity.select);
        tvName.setText(addressEntity.getName());
        tvPhone.setText(addressEntity.getTel());
        tvAddress.setText(addressEntity.getAddressDetail());
    }
}
