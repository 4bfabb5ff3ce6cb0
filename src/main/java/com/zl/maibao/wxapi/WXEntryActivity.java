/*
 * onCreate and onNewIntent both pass the current intent to a WeChat API object built with the
 * app's id, which calls back onReq or onResp on this activity. Every callback ends by finishing
 * the screen. A request is ignored, and a response is checked for type and success before anything
 * is posted.
 */
package com.zl.maibao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.util.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.maibao.bus.WechatLoginBus;

/**
 * WeChat calls this screen back after an authorization or a share. A granted authorization posts
 * its code as a WechatLoginBus.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api must be set here, because onNewIntent uses it with no null check.
        api = WXAPIFactory.createWXAPI(this, MaiBaoApp.WXAPPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the intent being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getInstance().send(new WechatLoginBus(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
