/*
 * Withdrawal form. It shows the balance passed in by launch, lets the user pick a bank card on a
 * separate selection page, takes an amount, and posts a withdrawal request. The picked card comes
 * back as a BankListEntity on the RxBus and is kept in listEntity; this swaps the empty picker row
 * for a row showing the card. The submit button runs validate() before putForward(), which refills
 * the reused jsonEntity, sends it as JSON and closes the screen on success.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.BankListEntity;
import com.zl.maibao.entity.json.PutforwardJsonEntity;
import com.zl.maibao.listdata.SelectBankData;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.fragment.SelectBankFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PutForwardActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.rlSelect)
    RelativeLayout rlSelect;
    @BindView(R.id.rlBank)
    RelativeLayout rlBank;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.btnPut)
    Button btnPut;
    @BindView(R.id.tvUseMoney)
    TextView tvUseMoney;
    @BindView(R.id.btnAll)
    TextView btnAll;
    @BindView(R.id.btnWechat)
    Button btnWechat;
    /**
     * Card chosen on the selection page; it stays null until a BankListEntity arrives, and
     * validate() treats null as no card chosen.
     */
    BankListEntity listEntity;
    /**
     * Balance string from the launch intent's money extra, shown in the balance text and copied
     * as-is into the amount field by the all button.
     */
    String money;
    /**
     * Created once in initViews; each putForward call overwrites its fields before sending.
     */
    PutforwardJsonEntity jsonEntity;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_put_forward;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "提现");
        money = getIntent().getStringExtra("money");
        tvUseMoney.setText("可用余额：" + money + "元");
        // Any BankListEntity posted on the bus replaces the current card and switches the visible
        // row, so a later post overrides an earlier pick.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(BankListEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                BankListEntity listEntity = (BankListEntity) o;
                PutForwardActivity.this.listEntity = listEntity;
                rlSelect.setVisibility(View.GONE);
                rlBank.setVisibility(View.VISIBLE);
                tvName.setText(listEntity.getYHname());
                tvNumber.setText(listEntity.getCard());
            }
        }));
        jsonEntity = new PutforwardJsonEntity();
    }

    @Override
    protected void updateViews() {

    }

    public void putForward() {
        LoadingDialog.showDialog(this);
        jsonEntity.setUserId(MaiBaoApp.getID());
        jsonEntity.setType("1");
        // The amount is sent as typed, as a string; validate() has already checked that it parses
        // to at least 1.
        jsonEntity.setMoney(etMoney.getText().toString());
        // The chosen card is where the money goes; validate() makes sure there is one.
        jsonEntity.setBankCardId(listEntity.getId());
        Gson gson = new Gson();
        String gsonString = gson.toJson(jsonEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().addWithdrawals(body);
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(String msg, Object o) {
                // Shows the server's message and closes the form. No onHandleError override here,
                // so failures get BaseObserver's default handling.
                ToastUtils.showToast(msg);
                finish();
            }
        });
    }

    @OnClick({R.id.rlSelect, R.id.rlBank, R.id.btnPut, R.id.btnWechat, R.id.btnAll})
    public void onClick(View v) {
        // Both the empty picker row and the chosen-card row open the same selection page, so the
        // card can be changed after one is picked.
        if (v.getId() == R.id.rlSelect) {//选择银行
            Bundle bundle = new Bundle();
            SelectBankData selectBankData = new SelectBankData();
            bundle.putSerializable("data", selectBankData);
            bundle.putString("pageName", "selectBank");
            CommonActivity.lauch(this, "selectBank", SelectBankFragment.class, bundle);
        } else if (v.getId() == R.id.rlBank) {
            Bundle bundle = new Bundle();
            SelectBankData selectBankData = new SelectBankData();
            bundle.putSerializable("data", selectBankData);
            bundle.putString("pageName", "selectBank");
            CommonActivity.lauch(this, "selectBank", SelectBankFragment.class, bundle);
        } else if (v.getId() == R.id.btnPut) {
            if (validate()) {
                putForward();
            }
        } else if (v.getId() == R.id.btnAll) {//提现全部
            // Copies the balance text unchanged; validate() still checks it on submit.
            etMoney.setText(money);
        } else if (v.getId() == R.id.btnWechat) { //提现到微信
        }
    }

    /**
     * An empty field is rejected with a prompt, and so is any amount below 1.00 or a lone decimal
     * point. "0.5" fails and "1" passes. A valid amount still needs a chosen card.
     */
    public boolean validate() {
        boolean result = false;
        // Checks run in order and stop at the first failure: empty, then a lone dot, then the
        // minimum, then the card. The dot test comes first in the || so Double.parseDouble(".") is
        // never called.
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            ToastUtils.showToast("请输入提现金额");
        } else if (".".equals(etMoney.getText().toString()) || Double.parseDouble(etMoney.getText().toString()) < 1.00) {
            ToastUtils.showToast("提现金额大于1元才能申请提现");
        } else if (listEntity == null) {
            ToastUtils.showToast("请选择提现银行卡");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Passes the balance as the money extra that initViews reads.
     */
    public static void launch(Context context, String userMoney) {
        Intent intent = new Intent(context, PutForwardActivity.class);
        intent.putExtra("money", userMoney);
        context.startActivity(intent);
    }
}
