/*
 * Shows one coupon row with its discount and minimum-spend text, and shows a check icon when the
 * coupon's select flag is set. Tapping a row whose canSelect is true sends the coupon entity on
 * RxBus and closes the hosting activity.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.RxBus;
import com.zl.maibao.R;
import com.zl.maibao.entity.CouponListEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class CouponListHolder extends ListViewHolder {
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvTip)
    TextView tvTip;
    CouponListEntity listEntity;
    int position;
    CommonAdapter commonAdapter;

    public CouponListHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listEntity.canSelect) {
                    // The entity is sent before finish, so a subscriber receives the chosen
                    // coupon; a row with canSelect false ignores the tap.
                    RxBus.getInstance().send(listEntity);
                    ((BaseActivity) itemView.getContext()).finish();

                }
            }
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object data, int position) {
        listEntity = (CouponListEntity) data;
        commonAdapter = adapter;
        this.position = position;
        if(listEntity.select){
            ivSelect.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the icon's space, so rows stay aligned whether or not they are
            // selected.
            ivSelect.setVisibility(View.INVISIBLE);
        }
        tvMoney.setText("¥"+listEntity.getReduceMoney());
        // The tip text is built from FullMoney; for example, FullMoney 100 gives "满100使用".
        tvTip.setText("满"+listEntity.getFullMoney()+"使用");
    }

}
