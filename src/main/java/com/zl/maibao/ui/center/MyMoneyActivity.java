/*
 * Shows the user's balance and fanYong entries and starts a withdrawal, getting a WeChat openId
 * first when none is cached. updateViews fires two requests: fanYong fills mySplit with text
 * entries, and getUserMoney fills tvMoney and moneyEntity. Tapping withdraw either opens
 * PutForwardActivity at once or sends a WeChat authorization request. The resulting WechatLoginBus
 * event reaches the RxBus consumer set up in initViews, which calls wechatPutForward. That method
 * exchanges the code for an openId, caches it and opens PutForwardActivity. The steps share code,
 * isFirst and moneyEntity.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBarNoLine;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.WechatLoginBus;
import com.zl.maibao.entity.FanYongEntity;
import com.zl.maibao.entity.OpenIdEntity;
import com.zl.maibao.entity.UserMoneyEntity;
import com.zl.maibao.widget.SplitIndexView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyMoneyActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBarNoLine mToolbar;
    @BindView(R.id.mySplit)
    SplitIndexView mySplit;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.itemPutforward)
    ListItemView itemPutforward;
    @BindView(R.id.itemDetail)
    ListItemView itemDetail;
    /**
     * money is the launch extra used as a fallback balance. code holds the latest authorization
     * code taken from a WechatLoginBus event.
     */
    String money, code;
    UserMoneyEntity moneyEntity;
    IWXAPI msgApi;
    /**
     * Starts true, so a WechatLoginBus event that arrives before any tap on withdraw is also
     * handled once.
     */
    boolean isFirst = true;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_money;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "余额");
        money = getIntent().getStringExtra("money");
        // Created and registered with MaiBaoApp.WXAPPID once per instance; sendReq in onClick
        // depends on this having run.
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp(MaiBaoApp.WXAPPID);
        }

        // The bus subscription goes into the same composite disposable as this screen's network
        // requests.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThreed(WechatLoginBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Only the first WechatLoginBus event after each authorization request is
                // handled. isFirst is cleared even when the code is empty, and set again by the
                // next tap on withdraw.
                if (isFirst) {
                    isFirst = false;
                    WechatLoginBus loginBus = (WechatLoginBus) o;
                    code = loginBus.code;
                    if (!TextUtils.isEmpty(code)) {
                        wechatPutForward();
                    }
                }
            }
        }));
    }

    @Override
    protected void updateViews() {
        // Both requests start together; their responses may arrive in either order, and each fills
        // only its own views.
        getCoin();
        getMessage();
    }

    public void getMessage() {
        Observable<BaseNetEntity<UserMoneyEntity>> observable = RetrofitProvide.getRetrofitService()
                .getUserMoney(MaiBaoApp.getID(), MaiBaoApp.getToken());
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<UserMoneyEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, UserMoneyEntity moneyEntity) {
                        // Both withdrawal paths read moneyEntity.getMoney() once this response
                        // has arrived. Until then moneyEntity is null and they pass the balance
                        // the screen was launched with.
                        MyMoneyActivity.this.moneyEntity = moneyEntity;
                        tvMoney.setText("¥" + moneyEntity.getMoney());
                    }
                });
    }

    public void getCoin() {
        // The loading dialog is opened here only, not in getMessage.
        LoadingDialog.showDialog(this);
        Observable<BaseNetEntity<List<FanYongEntity>>> observable = RetrofitProvide.getRetrofitService()
                .fanYong(MaiBaoApp.getToken());
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<List<FanYongEntity>>() {
                    @Override
                    protected void onHandleSuccess(String msg, List<FanYongEntity> fanYongEntities) {
                        // A null or empty response still passes an empty list to setmList.
                        List<String> mlist = new ArrayList<>();
                        if (fanYongEntities != null && fanYongEntities.size() > 0) {
                            for (int i = 0; i < fanYongEntities.size(); i++) {
                                FanYongEntity fanYongEntity = fanYongEntities.get(i);
                                // Title and money are joined with no separator.
                                mlist.add(fanYongEntity.getTitle() + fanYongEntity.getMoney());
                            }
                        }
                        mySplit.setmList(mlist);
                    }

                });
    }


    @OnClick({R.id.itemDetail, R.id.itemPutforward})
    public void onClick(View view) {
        if (view.getId() == R.id.itemDetail) {
            CashDeatilListActivity.launch(this, false);
        } else if (view.getId() == R.id.itemPutforward) {
            //判断是否有openId
            String openId = ACache.get(this).getAsString("openId");
            // With no cached openId, a WeChat authorization request is sent instead of opening the
            // withdrawal screen; the reply arrives later as a WechatLoginBus event.
            if (TextUtils.isEmpty(openId)) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // Set before sendReq so the reply's bus event is accepted. Several taps before a
                // reply still let only one event through after the last reset.
                isFirst = true;
                msgApi.sendReq(req);

            } else {
                // With a cached openId the withdrawal screen opens at once.
                PutForwardActivity.launch(this, moneyEntity == null ? money : moneyEntity.getMoney());
            }
        }
    }


    /**
     * Exchanges the authorization code for an openId using the user's token. code must already be
     * set by the bus consumer, which is the only caller here.
     */
    public void wechatPutForward() {
        Observable<BaseNetEntity<OpenIdEntity>> observable = RetrofitProvide.getRetrofitService()
                .LoginByCode(code,MaiBaoApp.getToken());
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<OpenIdEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, OpenIdEntity openIdEntity) {
                        // Cached before the withdrawal screen opens, so later withdraw taps skip
                        // authorization.
                        ACache.get(MyMoneyActivity.this).put("openId", openIdEntity.getOpenId());
                        //存入openId，跳转到提现
                        PutForwardActivity.launch(MyMoneyActivity.this, moneyEntity == null ? money : moneyEntity.getMoney());
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        super.onHandleError(code, msg);
                        // Runs after the base handler. It clears any cached openId so the next
                        // withdraw tap asks WeChat again.
                        ACache.get(MyMoneyActivity.this).remove("openId");
                    }

                });
    }

    /**
     * The "money" extra is used only as the fallback balance for PutForwardActivity; tvMoney shows
     * nothing until getUserMoney responds.
     */
    public static void launch(Context context, String money) {
        Intent intent = new Intent(context, MyMoneyActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }
}
