/*
 * Collects a bank card's holder name, card number, chosen bank and branch, and posts them as JSON
 * to the add-card service. Tapping the bank row fetches the bank list once and shows it in a
 * bottom sheet holding a BankSelectView. A BankBus event on RxBus carries the chosen bank back and
 * fills the row's text and tag. Tapping the toolbar's right button runs validate, which copies the
 * form into the shared BankPostEntity. If validation passes, addBankCard sends that entity,
 * rebroadcasts it on RxBus and closes the screen.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DensityUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.BankBus;
import com.zl.maibao.entity.BankEntity;
import com.zl.maibao.entity.json.BankPostEntity;
import com.zl.maibao.widget.BankSelectView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddBankActivity extends BaseActivity {


    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.itemName)
    InputItemView itemName;
    @BindView(R.id.itemNumber)
    InputItemView itemNumber;
    @BindView(R.id.itemBank)
    ListItemView itemBank;
    @BindView(R.id.itemSubBank)
    InputItemView itemSubBank;
    /**
     * Created once in initViews and reused for the sheet; getBank hands it the dialog and the bank
     * list before making it the sheet's content.
     */
    public BankSelectView selectView;
    /**
     * Stays null until the bank list has loaded once, and getBank uses that null to choose between
     * fetching the list and just reshowing the sheet.
     */
    BottomSheetDialog sheetDialog;
    /**
     * validate fills this and addBankCard reads it, so validate must run first; the same object is
     * sent on RxBus after a successful save.
     */
    BankPostEntity bankPostEntity;

    /**
     * Copied into the request's id; it is null when the screen was opened through launch(Context),
     * because that overload puts no extra.
     */
    String bankId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "添加银行卡");
        bankId = getIntent().getStringExtra("bankId");
        btnBarRight.setText("保存");
        // The chosen bank's id is kept as the row's tag because validate later reads it back from
        // there as the YH value. The subscription goes into the activity's composite disposable,
        // which holds it along with the network calls.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(BankBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                BankBus bankBus = (BankBus) o;
                itemBank.setText(bankBus.getName());
                itemBank.setTag(bankBus.getId());
            }
        }));

        // Both objects must exist before any click, since validate writes into bankPostEntity and
        // getBank uses selectView.
        bankPostEntity = new BankPostEntity();
        selectView = new BankSelectView(this);
    }

    @Override
    protected void updateViews() {

    }


    @OnClick({R.id.itemBank, R.id.btn_bar_right})
    public void onClick(View view) {
        if (view.getId() == R.id.itemBank) {
            getBank();
        }
        else if (view.getId() == R.id.btn_bar_right) {
            // addBankCard sends whatever validate last copied into bankPostEntity, so the check
            // has to come first.
            if(validate()){
                addBankCard();
            }
        }
    }

    /**
     * Copies every field into bankPostEntity before checking, so the entity is overwritten even
     * when validation fails. Until a bank is picked the row's tag is null, which makes YH null.
     * Checks run in form order and stop at the first empty field with one toast; e.g. with both
     * name and number empty, only the name prompt shows and false is returned.
     */
    public boolean validate() {
        bankPostEntity.setName(itemName.getText());
        bankPostEntity.setId(bankId);
        bankPostEntity.setCard(itemNumber.getText());
        bankPostEntity.setYH((String) itemBank.getTag());
        bankPostEntity.setYHname(itemBank.getText());
        bankPostEntity.setZH(itemSubBank.getText());
        bankPostEntity.setUserId(MaiBaoApp.getID());
        boolean tag = true;
        if (TextUtils.isEmpty(itemName.getText())) {
            ToastUtils.showToast("请输入姓名");
            tag = false;
        }
        else if (TextUtils.isEmpty(itemNumber.getText())) {
            ToastUtils.showToast("请输入卡号");
            tag = false;
        }
        else if (TextUtils.isEmpty(itemBank.getText())) {
            ToastUtils.showToast("请选择开户银行");
            tag = false;
        }
        else if (TextUtils.isEmpty(itemSubBank.getText())) {
            ToastUtils.showToast("请输入所属支行");
            tag = false;
        }
        return tag;
    }

    /**
     * Serializes bankPostEntity with Gson into a UTF-8 JSON body. On success it toasts the
     * server's message, sends the posted entity on RxBus and finishes.
     */
    public void addBankCard() {
        LoadingDialog.showDialog(this);
        Gson gson = new Gson();
        String strEntity = gson.toJson(bankPostEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().addUserBankCard(body);
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(String message, Object o) {
                ToastUtils.showToast(message);
                RxBus.getInstance().send(bankPostEntity);
                finish();
            }
        });

    }

    /**
     * Only the first tap fetches the bank list; later taps reopen the same sheet with the list it
     * already holds. If the request fails, sheetDialog stays null, so the next tap tries again.
     */
    public void getBank() {
        if (sheetDialog == null) {
            LoadingDialog.showDialog(this);
            Observable<BaseNetEntity<List<BankEntity>>> observable = RetrofitProvide.getRetrofitService().getYH();
            observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<List<BankEntity>>() {
                @Override
                protected void onHandleSuccess(String message, List<BankEntity> bankList) {

                    sheetDialog = new BottomSheetDialog(AddBankActivity.this);
                    selectView.setDialog(sheetDialog);
                    selectView.setJsonEntity(bankList);
                    sheetDialog.setContentView(selectView);
                    // BottomSheetDialog wraps the content in a parent container, and it is that
                    // parent whose behavior and layout params control the sheet;
                    // BottomSheetBehavior.from throws if the view carries no such behavior.
                    View parent = (View) selectView.getParent();
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
                    selectView.measure(0, 0);
                    // Peek height is 560dp converted to pixels, so the sheet opens at that height
                    // instead of the default peek.
                    behavior.setPeekHeight(DensityUtil.dip2px(AddBankActivity.this, 560));
                    // anchor the sheet to the top, horizontally centered
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                    params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    parent.setLayoutParams(params);
                    sheetDialog.getDelegate().setHandleNativeActionModesEnabled(false);
                    sheetDialog.show();
                }
            });
        } else {
            sheetDialog.show();
        }

    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, AddBankActivity.class);
        context.startActivity(intent);
    }

    /**
     * The bankId extra is read in initViews and posted as the request's id.
     */
    public static void launch(Context context, String bankId) {
        Intent intent = new Intent(context, AddBankActivity.class);
        intent.putExtra("bankId", bankId);
        context.startActivity(intent);
    }
}
