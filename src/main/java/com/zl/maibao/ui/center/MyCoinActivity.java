/*
 * Shows the coin balance passed in the "coin" extra and opens related screens. initViews stores
 * the extra and updateViews writes it into tvCoin. The two rule items open RemarkActivity with
 * types "4" and "5". The detail item opens CashDeatilListActivity with true.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;

public class MyCoinActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tvCoin)
    TextView tvCoin;
    @BindView(R.id.itemCoinGet)
    ListItemView itemCoinGet;
    @BindView(R.id.itemCoinUse)
    ListItemView itemCoinUse;
    @BindView(R.id.itemDetail)
    ListItemView itemDetail;
    /**
     * Set only from the launch intent; this screen makes no request for the balance.
     */
    String coin;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_coin;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "麦穗金币");
        coin = getIntent().getStringExtra("coin");
    }

    @Override
    protected void updateViews() {
        getMessage();
    }

    public void getMessage() {
        // String concatenation turns a missing extra into "null  金币", so the label is never empty.
        tvCoin.setText(coin + "  金币");
    }

    @OnClick({R.id.itemCoinGet, R.id.itemCoinUse, R.id.itemDetail})
    public void onClick(View view) {
        if (view.getId() == R.id.itemCoinGet) {
            // The title and type string pick what RemarkActivity shows; the coin-use item passes
            // "5".
            RemarkActivity.launch(this, "金币获取", "4");
        } else if (view.getId() == R.id.itemCoinUse) {
            RemarkActivity.launch(this, "金币使用", "5");
        } else if (view.getId() == R.id.itemDetail) {
            // Passes true, whereas MyMoneyActivity opens the same list with false.
            CashDeatilListActivity.launch(this, true);
        }
    }

    public static void launch(Context context, String coin) {
        Intent intent = new Intent(context, MyCoinActivity.class);
        intent.putExtra("coin", coin);
        context.startActivity(intent);
    }
}
