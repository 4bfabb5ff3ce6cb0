/*
 * Row with no bound views that opens the address selection screen for the OrderAddressEntity from
 * its latest convert call. Unlike the no-address row, it always passes type 1. It also sends the
 * entity's showId and isAllShop along with the current user's id and token.
 */
package com.zl.maibao.holder;

import android.os.Bundle;
import android.view.View;

import com.example.mylibrary.MaiBaoApp;
import com.zl.maibao.entity.OrderAddressEntity;
import com.zl.maibao.listdata.AddressListData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.fragment.AddressSelectFragment;

public class SubmitSelfAddressHolder extends ListViewHolder {
    OrderAddressEntity addressEntity;

    public SubmitSelfAddressHolder(final View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", new AddressListData(MaiBaoApp.getID(), MaiBaoApp.getToken(), true, addressEntity.showId));
                bundle.putInt("type", 1);
                bundle.putInt("isAllShop", addressEntity.isAllShop);
                CommonActivity.lauch(itemView.getContext(), "addressSelect", AddressSelectFragment.class, bundle);
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object object, int position) {
        // Only stores the entity for the click handler; this holder sets no view content.
        addressEntity = (OrderAddressEntity) object;
    }
}
