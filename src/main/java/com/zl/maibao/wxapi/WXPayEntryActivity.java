package com.zl.maibao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.util.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.maibao.bus.PayStatusBus;

/**
 * WeChat calls this screen back after a payment. The result goes to PayActivity as a
 * PayStatusBus: status "1" paid, "0" not paid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, MaiBaoApp.WXAPPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                RxBus.getInstance().send(new PayStatusBus("微信", "1", "支付成功"));
            } else {
                RxBus.getInstance().send(new PayStatusBus("微信", "0", "支付失败"));
            }
        }
        finish();
    }
}
