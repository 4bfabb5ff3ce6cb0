/*
 * Shows the title of a SubmitNoAddressEntity and opens the address selection screen when the row
 * is tapped. convert must run before any tap, because the click listener reads the entity that
 * convert stores. The tap puts the current user's id and token, the entity's showId, its type and
 * isAllShop into a Bundle and launches AddressSelectFragment with it.
 */
package com.zl.maibao.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.MaiBaoApp;
import com.zl.maibao.R;
import com.zl.maibao.entity.SubmitNoAddressEntity;
import com.zl.maibao.listdata.AddressListData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.fragment.AddressSelectFragment;

public class SubmitNoAddressHolder extends ListViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Replaced on every convert call, so a tap always acts on the entity this holder was last
     * bound to.
     */
    SubmitNoAddressEntity addressEntity;

    public SubmitNoAddressHolder(final View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The true flag sends AddressListData down its selectable branch, where a
                // non-empty showId narrows the list to the one matching address.
                bundle.putSerializable("data", new AddressListData(MaiBaoApp.getID(), MaiBaoApp.getToken(), true, addressEntity.showId));
                bundle.putInt("type", addressEntity.getType());
                bundle.putInt("isAllShop", addressEntity.isAllShop);
                CommonActivity.lauch(itemView.getContext(), "addressSelect", AddressSelectFragment.class, bundle);
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object object, int position) {
        addressEntity = (SubmitNoAddressEntity) object;
        tvTitle.setText(addressEntity.title);
    }
}
