/*
 * Shows one nearby store row with name, address, opening hours and distance in km. A tap sends the
 * store on RxBus with sourceType 0 and finishes the current activity. convert() must run before a
 * tap, since the click handler reads the entity it stores.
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
 * 门店列表附近
 */
public class StoreListHolder extends ListViewHolder {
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

    public StoreListHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            // sourceType 0 marks a tap from this list, against 1 from StoreListNoJlHolder. It is
            // set on the shared entity before the send so receivers see it.
            storeListEntity.sourceType = 0;
            // After posting, the hosting context is cast to BaseActivity and finished, so this
            // holder must live in a BaseActivity.
            RxBus.getInstance().send(storeListEntity);
            ((BaseActivity) itemView.getContext()).finish();
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        storeListEntity = (StoreListEntity) item;
        commonAdapter = adapter;
        tvName.setText(storeListEntity.getName());
        tvAddress.setText(storeListEntity.getAddressDetail());
        tvTime.setText("营业时间：" + storeListEntity.getBusinessHours());
        // The value from getJL() is shown with a km suffix.
        tvLocation.setText(storeListEntity.getJL() + "km");
    }
}
