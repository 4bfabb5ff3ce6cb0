/*
 * Shows one store row without the distance area. A tap sends the store on RxBus with sourceType 1
 * and finishes the current activity. convert() hides rlRight on each bind and fills name, address
 * and hours, and the click handler uses the entity stored by the last convert().
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.RxBus;
import com.zl.maibao.R;
import com.zl.maibao.entity.StoreListEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

/**
 * 门店列表
 */
public class StoreListNoJlHolder extends ListViewHolder {
    CommonAdapter commonAdapter;
    StoreListEntity storeListEntity;
    @BindView(R.id.llLeft)
    LinearLayout llLeft;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rlRight)
    RelativeLayout rlRight;
    @BindView(R.id.tvLocation)
    TextView tvLocation;

    public StoreListNoJlHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            // sourceType 1 tells receivers that the tap came from this list rather than
            // StoreListHolder, which sets 0 on the same kind of entity.
            storeListEntity.sourceType = 1;
            RxBus.getInstance().send(storeListEntity);
            ((BaseActivity) itemView.getContext()).finish();
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        storeListEntity = (StoreListEntity) item;
        commonAdapter = adapter;
        // rlRight is hidden on every bind, and tvLocation is never filled here.
        rlRight.setVisibility(View.GONE);
        tvName.setText(storeListEntity.getName());
        tvAddress.setText(storeListEntity.getAddressDetail());
        tvTime.setText("营业时间：" + storeListEntity.getBusinessHours());
    }
}
