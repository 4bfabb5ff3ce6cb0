/*
 * Shows one read-only goods row on the order submit screen: image, name, row total and quantity,
 * plus color and size tags. It has no click handling, and convert() fills every view on each bind
 * from the ShopListEntity it is given.
 */
package com.zl.maibao.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.util.DoubleUtil;
import com.example.mylibrary.util.ImageLoader;
import com.zl.maibao.R;
import com.zl.maibao.entity.ShopListEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

/**
 * 提交订单列表
 */
public class SubmitListHolder extends ListViewHolder {
    CommonAdapter commonAdapter;
    ShopListEntity listEntity;
    int position;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llTag)
    LinearLayout llTag;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.tvSize)
    TextView tvSize;

    public SubmitListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        listEntity = (ShopListEntity) item;
        commonAdapter = adapter;
        this.position = position;
        // The row total is count times unit price, both parsed from strings; "2" and "15" show the
        // product of 2.0 and 15.0.
        tvMoney.setText("¥" + DoubleUtil.mul(Double.parseDouble(listEntity.getCommodityCount()), Double.valueOf(listEntity.getCommodityPrice())));
        tvTitle.setText(listEntity.getCommodityName());
        // This plain count is overwritten below by the x-prefixed form, so the row ends up
        // showing, for example, x2.
        tvCount.setText(listEntity.getCommodityCount());
        // The whole tag row is hidden only when both color and size are null or empty; otherwise
        // each tag view is shown or hidden on its own.
        if (TextUtils.isEmpty(listEntity.getColor()) && TextUtils.isEmpty(listEntity.getSize())) {
            llTag.setVisibility(View.GONE);
        } else {
            llTag.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(listEntity.getColor())) {
                tvColor.setVisibility(View.GONE);
            } else {
                tvColor.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(listEntity.getSize())) {
                tvSize.setVisibility(View.GONE);
            } else {
                tvSize.setVisibility(View.VISIBLE);
            }


            // Both texts are set even when one view is hidden, so a hidden tag just holds an empty
            // value.
            tvColor.setText(listEntity.getColor());
            tvSize.setText(listEntity.getSize());
        }
        tvCount.setText("x" + listEntity.getCommodityCount());
        ImageLoader.loadCenterCrop(itemView.getContext(), listEntity.getCommodityImg(), ivImg, 0);
    }
}
