/*
 * Coupon row with no bound views. convert only caches the entity, adapter and position, and a tap
 * on a row whose canSelect is true asks the adapter to mark that position as selected.
 */
package com.zl.maibao.holder;

import android.view.View;

import com.zl.maibao.entity.CouponListEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class CouponNoSelectHolder extends ListViewHolder {
    CouponListEntity listEntity;
    int position;
    CommonAdapter commonAdapter;
    public CouponNoSelectHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listEntity.canSelect) {
                    // Uses the position cached by the last convert; rows with canSelect false
                    // ignore the tap.
                    commonAdapter.setSelectedItem(position);
                }
            }
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object data, int position) {
        listEntity = (CouponListEntity) data;
        commonAdapter = adapter;
        this.position = position;
    }
}
