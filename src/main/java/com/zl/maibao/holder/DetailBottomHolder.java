/*
 * Fills the order summary row of an order detail list from an OrderDetailEntity: notes, item count
 * and pay amount, order number, optional transaction number, creation time and optional logistics
 * lines. The list adapter calls convert with the row's data object and position. Each optional
 * part is shown or hidden on every call, so a recycled row does not keep the visibility left by a
 * previous order.
 */
package com.zl.maibao.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.entity.OrderDetailEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class DetailBottomHolder extends ListViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.tvBusiness)
    TextView tvBusiness;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvWLNumber)
    TextView tvWLNumber;
    @BindView(R.id.tvWLType)
    TextView tvWLType;
    @BindView(R.id.rlTip)
    RelativeLayout rlTip;

    public DetailBottomHolder(View itemView) {
        super(itemView);

    }

    /**
     * The entity from the latest convert call, cast from the adapter's Object.
     */
    OrderDetailEntity detailEntity;

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {

        // The cast throws ClassCastException if the adapter hands this holder anything other than
        // an OrderDetailEntity.
        detailEntity = (OrderDetailEntity) o;

        // TextUtils.isEmpty treats null and "" alike, so a missing note hides the whole tip row
        // instead of showing an empty one.
        if (TextUtils.isEmpty(detailEntity.getNotes())) {
            rlTip.setVisibility(View.GONE);
        } else {
            rlTip.setVisibility(View.VISIBLE);
            tvTip.setText(detailEntity.getNotes());
        }

        // The count and amount are appended in their plain string form. For example, an amount of
        // 12.5 shows as ¥12.5, with no rounding or padding.
        tvCount.setText("共" + detailEntity.getOrderCommdityCount() + "件商品  小计：");
        tvMoney.setText("¥" + detailEntity.getPayAmount());

        tvOrder.setText("订单编号：  " + detailEntity.getOrderNumber());

        if (TextUtils.isEmpty(detailEntity.getSourceNumber())) {
            tvBusiness.setVisibility(View.GONE);
        } else {
            tvBusiness.setVisibility(View.VISIBLE);
            tvBusiness.setText("交易流水号：  " + detailEntity.getSourceNumber());
        }

        tvTime.setText("创建时间：  " + detailEntity.getCreateTime());

        // Logistics lines appear only when the WL type is not "1" and a type name exists. A WL
        // type of "1", or an empty name, hides both lines. Calling "1".equals also copes with a
        // null WL type without throwing, and the number line is shown alongside the name even when
        // the number is empty.
        if (!"1".equals(detailEntity.getWLType())) {
            if(!TextUtils.isEmpty(detailEntity.getWLTypeName())){
                tvWLType.setVisibility(View.VISIBLE);
                tvWLNumber.setVisibility(View.VISIBLE);

                tvWLType.setText("物流类型：  " + detailEntity.getWLTypeName());
                tvWLNumber.setText("物流单号：  " + detailEntity.getWLNumber());
            }else{
                tvWLType.setVisibility(View.GONE);
                tvWLNumber.setVisibility(View.GONE);
            }

        } else {
            tvWLType.setVisibility(View.GONE);
            tvWLNumber.setVisibility(View.GONE);
        }
    }

}
