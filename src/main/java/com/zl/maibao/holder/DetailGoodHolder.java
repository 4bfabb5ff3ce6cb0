/*
 * Renders one product line of an order detail list from an OrderDetailsBean: image, name, amount,
 * quantity, and optional color and size. The list adapter drives convert. The color and size views
 * are shown or hidden on every call, so recycled rows do not keep a previous product's visibility.
 */
package com.zl.maibao.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.util.ImageLoader;
import com.zl.maibao.R;
import com.zl.maibao.entity.OrderDetailEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class DetailGoodHolder extends ListViewHolder {

    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.llTag)
    LinearLayout llTag;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvCount)
    TextView tvCount;

    public DetailGoodHolder(View itemView) {
        super(itemView);
    }

    OrderDetailEntity.OrderDetailsBean detailsBean;

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        // The adapter must supply an OrderDetailEntity.OrderDetailsBean here, or the cast throws.
        detailsBean = (OrderDetailEntity.OrderDetailsBean) o;

        // Loads the commodity image center-cropped into ivImg through the project ImageLoader,
        // using the item view's context.
        ImageLoader.loadCenterCrop(itemView.getContext(), detailsBean.getCommodityImg(), ivImg, 0);

        tvTitle.setText(detailsBean.getCommodityName());
        tvMoney.setText("¥" + detailsBean.getCommodityAmount());
        tvCount.setText("数量：x" + detailsBean.getCommodityCount());

        // A null or empty color hides tvColor, so no blank gap is left. Size below follows the
        // same rule.
        if (TextUtils.isEmpty(detailsBean.getColor())) {
            tvColor.setVisibility(View.GONE);
        } else {
            tvColor.setVisibility(View.VISIBLE);
            tvColor.setText(detailsBean.getColor());
        }

        if (TextUtils.isEmpty(detailsBean.getSize())) {
            tvSize.setVisibility(View.GONE);
        } else {
            tvSize.setVisibility(View.VISIBLE);
            tvSize.setText(detailsBean.getSize());
        }


    }
}
