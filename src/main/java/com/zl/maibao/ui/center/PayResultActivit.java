/*
 * Result screen shown after a payment attempt. The success flag and amount come from the launch
 * intent, and updateViews shows either the success image with the amount or the failure image with
 * the amount hidden. The close button sends HomeBus(0) on the RxBus and finishes.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.bus.HomeBus;

public class PayResultActivit extends BaseActivity {

    /**
     * PayActivity passes its own amount string through unchanged.
     */
    public static void launch(Context context, boolean isSuccess,String amount) {
        Intent intent = new Intent(context, PayResultActivit.class);
        intent.putExtra("isSuccess", isSuccess);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.ivResult)
    ImageView ivResult;
    @BindView(R.id.tvSuccess)
    TextView tvSuccess;
    @BindView(R.id.tvFail)
    TextView tvFail;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.btnClose)
    Button btnClose;

    boolean isSuccess;

    String amount;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "支付结果");
        // A missing extra counts as success, so a launch without isSuccess shows the success view.
        isSuccess = getIntent().getBooleanExtra("isSuccess", true);
        amount = getIntent().getStringExtra("amount");
    }

    @Override
    protected void updateViews() {
        if (isSuccess) {
            rlTop.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.VISIBLE);
            // The amount is shown as given, followed by 元; e.g. "12.50" becomes "12.50元", and null
            // becomes "null元".
            tvMoney.setText(amount+"元");
            ivResult.setImageResource(R.drawable.mb_pay_success);
            tvSuccess.setVisibility(View.VISIBLE);
            tvFail.setVisibility(View.GONE);
        } else {
            rlTop.setVisibility(View.VISIBLE);
            tvMoney.setVisibility(View.GONE);
            ivResult.setImageResource(R.drawable.mb_pay_failure);
            tvSuccess.setVisibility(View.GONE);
            tvFail.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnClose)
    public void onClick(View view) {
        if (view.getId() == R.id.btnClose) {
            // HomeBus(0) is sent for subscribers elsewhere before this screen closes.
            RxBus.getInstance().send(new HomeBus(0));
            finish();
        }
    }
}
