/*
 * Binds the summary row at the bottom of an order submission list to a SubmitOrderTotalEntity. It
 * shows the delivery line, the item count, the amount due and the tip. Tapping the coupon row
 * opens a coupon list. Every edit of the tip field is written back into the entity. The holder
 * keeps the last bound entity in a field, so the text watcher always writes into the entity that
 * convert received most recently.
 */
package com.zl.maibao.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.entity.SubmitOrderTotalEntity;
import com.zl.maibao.listdata.CouponListData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonRefreshToolbarActivity;

public class OrderBottomHolder extends ListViewHolder {

    @BindView(R.id.tvReduce)
    TextView tvReduce;
    @BindView(R.id.rlCoupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.rlExpress)
    RelativeLayout rlExpress;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.ivMore)
    ImageView ivMore;

    @BindView(R.id.etTip)
    EditText etTip;

    @BindView(R.id.tvCount)
    TextView tvCount;

    @BindView(R.id.tvMoney)
    TextView tvMoney;

    /**
     * Set by convert. The tip watcher writes into this field, so it must be assigned before the
     * tip field's text is changed.
     */
    SubmitOrderTotalEntity orderEntity;

    public OrderBottomHolder(View itemView) {
        super(itemView);
        rlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the coupon list screen under the key "couponList", with a CouponListData
                // built from true.
                CommonRefreshToolbarActivity.lauch(itemView.getContext(), "couponList", "优惠券", new CouponListData(true));
            }
        });

        etTip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires both for typing and for the setText calls in convert. Each time it stores
                // the field's full text as the tip.
                orderEntity.setTip(s.toString());
            }
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        orderEntity = (SubmitOrderTotalEntity) o;

        // Type 0 shows the freight charge from getWlMoney, and any other type shows store pickup.
        // The tip, count and amount lines are the same in both branches.
        if (orderEntity.getType() == 0) {//快递
            tvAdd.setText("运费" + orderEntity.getWlMoney() + "元");
            // orderEntity is already reassigned at this point, so the watcher triggered by this
            // setText writes the tip back into the new entity rather than the previous one.
            etTip.setText(orderEntity.getTip());
            tvCount.setText("共" + orderEntity.getCount() + "件商品  小计：");
            tvMoney.setText("¥" + orderEntity.getPayMoney());
        } else {
            tvAdd.setText("门店自提");
            etTip.setText(orderEntity.getTip());
            tvCount.setText("共" + orderEntity.getCount() + "件商品  小计：");
            tvMoney.setText("¥" + orderEntity.getPayMoney());
        }
    }
}
