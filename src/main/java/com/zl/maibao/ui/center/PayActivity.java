/*
 * Checkout screen that collects a payment of the launch amount from the account balance, through
 * Alipay, or through WeChat Pay. initViews reads the launch extras and subscribes to RxBus events,
 * and updateViews fetches the user's balance to fill the labels and to hide the external options
 * when isJh is set. Tapping a row moves the selected state between the three rows. The pay button
 * sends a request chosen by the selected row and by isOrder. Balance, Alipay and bus-reported
 * results all end in PayResultActivit and a PayBus broadcast, which this screen answers by
 * finishing.
 */
package com.zl.maibao.ui.center;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.LogUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.PayBus;
import com.zl.maibao.bus.PayStatusBus;
import com.zl.maibao.entity.UserMoneyEntity;
import com.zl.maibao.entity.WxPayEntity;
import com.zl.maibao.entity.json.PayJsonEntity;
import com.zl.maibao.widget.PayResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayActivity extends BaseActivity {

    /**
     * Starts the screen with all five extras; isOrder true makes pay() call the endpoint variants
     * ending in One.
     */
    public static void launch(Context context, String id, String amount, String OrderMainNumber, boolean isJh, boolean isOrder) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("amount", amount);
        intent.putExtra("OrderMainNumber", OrderMainNumber);
        intent.putExtra("isJh", isJh);
        intent.putExtra("isOrder", isOrder);
        context.startActivity(intent);
    }

    /**
     * Same as the six-argument launch but without the isOrder extra, so initViews reads isOrder as
     * false.
     */
    public static void launch(Context context, String id, String amount, String OrderMainNumber, boolean isJh) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("amount", amount);
        intent.putExtra("OrderMainNumber", OrderMainNumber);
        intent.putExtra("isJh", isJh);
        context.startActivity(intent);
    }

    /**
     * Record id placed in the JSON body of balance payments.
     */
    public String id;

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvMallMoney)
    TextView tvMallMoney;
    @BindView(R.id.ivMoney)
    ImageView ivMoney;
    @BindView(R.id.ivAlipay)
    ImageView ivAlipay;
    @BindView(R.id.rlAlipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.ivWechat)
    ImageView ivWechat;
    @BindView(R.id.rlWechat)
    RelativeLayout rlWechat;
    @BindView(R.id.rlMoney)
    RelativeLayout rlMoney;
    @BindView(R.id.btnPay)
    Button btnPay;

    /**
     * When true, balance is the only option left visible and balance payments use source type 4
     * instead of 3.
     */
    boolean isJh;

    /**
     * Row currently holding the selected state; onClick clears it before selecting the tapped row.
     */
    public RelativeLayout selectItem;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initViews() {
        // Any PayBus finishes this screen, including the ones this screen sends after a result, so
        // each result path also closes it here.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        }));

        // Results reported on the bus as PayStatusBus take the same showPayResult path as Alipay
        // results.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayStatusBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                PayStatusBus payStatusBus = (PayStatusBus) o;
                showPayResult(payStatusBus.payStyle, payStatusBus.payStatus,payStatusBus.payStatusName);
            }
        }));

        initToolBar(mToolbar, true, "支付");
        // amount stays a string and is only displayed and passed on, never parsed.
        id = getIntent().getStringExtra("id");
        amount = getIntent().getStringExtra("amount");
        OrderMainNumber = getIntent().getStringExtra("OrderMainNumber");
        isJh = getIntent().getBooleanExtra("isJh", false);
        isOrder = getIntent().getBooleanExtra("isOrder", false);
        // Balance is selected by default, so tapping pay without choosing a row takes the balance
        // branch.
        rlMoney.setSelected(true);
        selectItem = rlMoney;
    }

    @Override
    protected void updateViews() {
        getMessage();
    }

    /**
     * OrderMainNumber is the whole request body of the Alipay and WeChat order calls.
     */
    public String amount, OrderMainNumber;

    /**
     * Fetches the balance with the app-wide id and token; the labels and the button text are set
     * only on success, so after a failed call they keep their layout text.
     */
    public void getMessage() {
        LoadingDialog.showDialog(this);
        Observable<BaseNetEntity<UserMoneyEntity>> observable = RetrofitProvide.getRetrofitService().getUserMoney(MaiBaoApp.getID(), MaiBaoApp.getToken());
        observable.compose(RxSchedulers.<BaseNetEntity<UserMoneyEntity>>compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<UserMoneyEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, UserMoneyEntity moneyEntity) {
                        // tvMoney shows the launch amount, not the fetched balance; e.g. amount
                        // "12.50" gives "¥12.50".
                        tvMoney.setText("¥" + amount);
                        // Hiding the Alipay and WeChat rows leaves rlMoney as the only row that
                        // can be selected.
                        if (isJh) {
                            tvTitle.setText("麦币余额");
                            tvMallMoney.setVisibility(View.GONE);
                            rlWechat.setVisibility(View.GONE);
                            rlAlipay.setVisibility(View.GONE);
                        } else {
                            // The fetched balance is shown only when the external options are
                            // shown too.
                            tvMallMoney.setText("¥" + moneyEntity.getMoney());
                            tvMallMoney.setVisibility(View.VISIBLE);
                            rlWechat.setVisibility(View.VISIBLE);
                            rlAlipay.setVisibility(View.VISIBLE);
                        }
                        btnPay.setText("立即支付(¥" + amount + ")");
                    }
                });
    }

    @OnClick({R.id.rlAlipay, R.id.rlWechat, R.id.rlMoney, R.id.btnPay})
    public void onClick(View view) {
        // Each row tap clears the previous row and selects the tapped one, so exactly one row is
        // selected; tapping the same row again leaves it selected. pay() reads isSelected on the
        // rows, not selectItem.
        if (view.getId() == R.id.rlAlipay) {
            if (selectItem != null) {
                selectItem.setSelected(false);
            }
            rlAlipay.setSelected(true);
            selectItem = rlAlipay;
        } else if (view.getId() == R.id.rlWechat) {
            if (selectItem != null) {
                selectItem.setSelected(false);
            }
            rlWechat.setSelected(true);
            selectItem = rlWechat;
        } else if (view.getId() == R.id.rlMoney) {
            if (selectItem != null) {
                selectItem.setSelected(false);
            }
            rlMoney.setSelected(true);
            selectItem = rlMoney;
        } else if (view.getId() == R.id.btnPay) {
            pay();
        }
    }

    /**
     * Picks between the plain and the One variant of each payment endpoint.
     */
    boolean isOrder;

    /**
     * Branches on the selected row, checking balance first, then Alipay, then WeChat.
     */
    public void pay() {
        PayJsonEntity entity = new PayJsonEntity();
        // Source type is set only for the balance row; e.g. isJh true gives "4", false gives "3".
        // The entity is sent only by the balance branch.
        if (!rlAlipay.isSelected() && !rlWechat.isSelected() && rlMoney.isSelected()) {
            //余额支付
            if (isJh) {
                entity.setSourceType("4");
            } else {
                entity.setSourceType("3");
            }
        }
        LoadingDialog.showDialog(this);
        entity.setId(id);

        Gson gson = new Gson();
        String json = gson.toJson(entity);
        // Balance payment posts the serialized entity; success and error both send PayBus, open
        // the result screen with the matching flag and finish.
        if (rlMoney.isSelected()) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Observable<BaseNetEntity<Object>> observable;
            if (isOrder) {
                observable = RetrofitProvide.getRetrofitService().addSourceTypeOne(body);
            } else {
                observable = RetrofitProvide.getRetrofitService().addSourceType(body);
            }
            observable.compose(RxSchedulers.<BaseNetEntity<Object>>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onHandleSuccess(String msg, Object result) {
                            RxBus.getInstance().send(new PayBus());
                            PayResultActivit.launch(PayActivity.this, true, amount);
                            finish();
                        }

                        @Override
                        protected void onHandleError(int code, String msg) {
                            super.onHandleError(code, msg);
                            RxBus.getInstance().send(new PayBus());
                            PayResultActivit.launch(PayActivity.this, false, amount);
                            finish();
                        }
                    });
        } else if (rlAlipay.isSelected()) {
            //阿里支付
            Gson gsonAlipay = new Gson();
            // Gson turns the bare order number into a JSON string literal, so the body is a quoted
            // string, not an object; e.g. ABC1 becomes "ABC1" with quotes, and a null order number
            // becomes null.
            String json1 = gsonAlipay.toJson(OrderMainNumber);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json1);
            Observable<BaseNetEntity<Object>> observable;
            if (isOrder) {
                observable = RetrofitProvide.getRetrofitService().aliPayCreateOrderOne(body);
            } else {
                observable = RetrofitProvide.getRetrofitService().aliPayCreateOrder(body);
            }
            observable.compose(RxSchedulers.<BaseNetEntity<Object>>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onHandleSuccess(String msg, Object result) {
                            // The response data's string form is passed to the Alipay SDK as the
                            // order info.
                            alipay(result.toString());
                        }

                        @Override
                        protected void onHandleError(int code, String msg) {
                            super.onHandleError(code, msg);
                            // Order-creation errors only toast and send no PayBus, so the user
                            // stays on this screen and can tap pay again.
                            ToastUtils.showToast(msg);
                        }
                    });
        } else if (rlWechat.isSelected()) {
            //微信
            Gson gsonwx = new Gson();
            // Same quoted-string body as the Alipay branch; the response is parsed as WxPayEntity.
            String json1 = gsonwx.toJson(OrderMainNumber);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json1);
            Observable<BaseNetEntity<WxPayEntity>> observable;
            if (isOrder) {
                observable = RetrofitProvide.getRetrofitService().appCreatePrepayAndSignOne(body);
            } else {
                observable = RetrofitProvide.getRetrofitService().appCreatePrepayAndSign(body);
            }
            observable.compose(RxSchedulers.<BaseNetEntity<WxPayEntity>>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<WxPayEntity>() {
                        // The returned prepay and signature fields go unchanged into the PayReq
                        // built by wxpay.
                        @Override
                        protected void onHandleSuccess(String msg, WxPayEntity wxPayEntity) {
                            //调起微信支付
                            wxpay(wxPayEntity);
                        }

                        @Override
                        protected void onHandleError(int code, String msg) {
                            super.onHandleError(code, msg);
                            ToastUtils.showToast(msg);
                        }
                    });
        }

    }

    /**
     * Created with the activity on the main thread, so it handles messages on the main looper;
     * this lets the worker thread's Alipay result update the UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Alipay statuses are mapped to "1" or "0" so they share showPayResult
                        // with results that come through PayStatusBus.
                        showPayResult("支付宝", "1","支付成功");
                    } else {
                        showPayResult("支付宝", "0",   "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Tag marking Alipay results; the handler ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map is
     * posted to mHandler instead of returned.
     */
    private void alipay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtil.log("msp" + result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created on the first WeChat payment, registered with the app id once, and reused afterwards.
     */
    IWXAPI msgApi;

    private void wxpay(WxPayEntity wxpay) {
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp(MaiBaoApp.WXAPPID);
        }
        // Every request field, the signature included, is copied from the server response; nothing
        // is computed on the device.
        PayReq request = new PayReq();
        request.appId = wxpay.getAppId();
        request.partnerId = wxpay.getMch_id();
        request.prepayId = wxpay.getPrepay_id();
        request.packageValue = wxpay.getXpackage();
        request.nonceStr = wxpay.getNonceStr();
        request.timeStamp = wxpay.getTimeStamp();
        request.sign = wxpay.getPaySign();
        // sendReq only hands the request to WeChat; the payment outcome is not returned here.
        msgApi.sendReq(request);
    }

    /**
     * Toasts the status name, sends PayBus, which finishes this screen through its subscription,
     * and opens the result screen; any status other than "1", e.g. "0" or "2", shows the failure
     * view.
     */
    private void showPayResult(String payStyle, String payStatus,String payStatusName) {
        ToastUtils.showToast(payStatusName);
        RxBus.getInstance().send(new PayBus());
        // 支付结果 0：失败，1：成功
        PayResultActivit.launch(this, "1".equals(payStatus),amount);
    }

}
