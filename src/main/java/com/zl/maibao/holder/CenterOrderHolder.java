/*
 * Binds the order-summary row and opens the order list. convert casts the bound object to
 * CenterOrderEntity and handles three count strings the same way. An empty count hides its badge.
 * Any other count shows the badge, capped at "99+". onClick checks login first and then maps each
 * tapped view to a fixed pair of integers for OrderListActivity.launch.
 */
package com.zl.maibao.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;
import com.zl.maibao.entity.CenterOrderEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.center.OrderListActivity;

public class CenterOrderHolder extends ListViewHolder {
    @BindView(R.id.itemOrder)
    ListItemView itemOrder;
    @BindView(R.id.ivCart)
    ImageView ivCart;
    @BindView(R.id.tabWaitPay)
    LinearLayout tabWaitPay;
    @BindView(R.id.tabWaitGet)
    LinearLayout tabWaitGet;
    @BindView(R.id.tabWaitSelf)
    LinearLayout tabWaitSelf;
    @BindView(R.id.tabExchange)
    LinearLayout tabExchange;
    @BindView(R.id.tvWaitPay)
    TextView tvWaitPay;
    @BindView(R.id.tvWaitGet)
    TextView tvWaitGet;
    @BindView(R.id.tvWaitHave)
    TextView tvWaitHave;

    /**
     * Entity from the last convert call. onClick does not read it.
     */
    CenterOrderEntity orderEntity;

    public CenterOrderHolder(View itemView) {
        super(itemView);
    }

    @OnClick({R.id.itemOrder, R.id.tabWaitPay, R.id.tabWaitGet, R.id.tabWaitSelf, R.id.tabExchange})
    public void onClick(View view) {
        // Every tap goes through this login check, the exchange tab included. Nothing happens when
        // the check returns false.
        if (MaiBaoApp.getApplication().checkLogin(itemView.getContext())) {
            // Argument pairs passed to launch: itemOrder (0,0), tabWaitPay (1,0), tabWaitGet
            // (2,0), tabWaitSelf (1,1).
            if (view.getId() == R.id.itemOrder)
                OrderListActivity.launch(itemView.getContext(), 0, 0);
            else if (view.getId() == R.id.tabWaitPay)
                OrderListActivity.launch(itemView.getContext(), 1, 0);
            else if (view.getId() == R.id.tabWaitGet)
                OrderListActivity.launch(itemView.getContext(), 2, 0);
            else if (view.getId() == R.id.tabWaitSelf)
                OrderListActivity.launch(itemView.getContext(), 1, 1);
            else if (view.getId() == R.id.tabExchange) {
                // exchange tab has no action
            }
        }
    }

    @Override
    public void convert(CommonAdapter adapter, Object obj, int position) {
        // A bound object of another type throws ClassCastException here. A null object fails on
        // the next line.
        orderEntity = (CenterOrderEntity) obj;
        // TextUtils.isEmpty covers both null and "", and either one hides the badge.
        if (TextUtils.isEmpty(orderEntity.getNonPaymentCount())) {
            tvWaitPay.setVisibility(View.GONE);
        } else {
            tvWaitPay.setVisibility(View.VISIBLE);
            // The count must parse as an int, otherwise parseInt throws NumberFormatException. For
            // example, "120" shows "99+", "99" shows "99", and "0" still shows a visible "0".
            if (Integer.parseInt(orderEntity.getNonPaymentCount()) > 99)
                tvWaitPay.setText("99+");
            else
                tvWaitPay.setText(orderEntity.getNonPaymentCount());
        }
        // The same hide, show and cap rule applied to the second count.
        if (TextUtils.isEmpty(orderEntity.getDescriptionCount())) {
            tvWaitGet.setVisibility(View.GONE);
        } else {
            tvWaitGet.setVisibility(View.VISIBLE);
            if (Integer.parseInt(orderEntity.getDescriptionCount()) > 99)
                tvWaitGet.setText("99+");
            else
                tvWaitGet.setText(orderEntity.getDescriptionCount());
        }
        // The same rule again for the third count, shown in tvWaitHave.
        if (TextUtils.isEmpty(orderEntity.getDescriptionZTCount())) {
            tvWaitHave.setVisibility(View.GONE);
        } else {
            tvWaitHave.setVisibility(View.VISIBLE);
            if (Integer.parseInt(orderEntity.getDescriptionZTCount()) > 99)
                tvWaitHave.setText("99+");
            else
                tvWaitHave.setText(orderEntity.getDescriptionZTCount());
        }
    }
}
